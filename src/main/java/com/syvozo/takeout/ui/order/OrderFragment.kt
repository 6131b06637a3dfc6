/*
 * Hosts the order list: two search entry points that open the order search screen, and a ViewPager
 * of order pages linked to a tab layout. initView wires the pager, tabs, indicator and text
 * styles. loadData then selects the first page.
 */
package com.syvozo.takeout.ui.order

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutFragmentOrderBinding
import com.syvozo.takeout.ui.order.detail.adapter.OrderPageAdapter

class OrderFragment : TakeoutBaseFragment<TakeoutBasePresenter<*>, TakeoutFragmentOrderBinding>() {

    override fun initVariable() {}


    override fun initView() {
        binding.let {
            // The search text and the top search bar open the same search route, both behind
            // withLogin.
            it.tvSearchContent.setOnClickListener {
                ARouter.getInstance().build("/takeout/SearchMyOrdersActivity").withLogin().navigation(
                    requireContext()
                )
            }
            it.ctlTopSearch.setOnClickListener {
                ARouter.getInstance().build("/takeout/SearchMyOrdersActivity").withLogin().navigation(
                    requireContext()
                )
            }
            it.vpContainer.adapter =
                OrderPageAdapter(childFragmentManager)
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            it.vpContainer.offscreenPageLimit = 3
            // Builds the tabs from the pager adapter, so the pager's adapter must be set first.
            it.tabLayout.setupWithViewPager(it.vpContainer)
            // The indicator is bound to the tab layout before it is configured. The drawable is
            // asserted non-null and sized 17 by 8 dp.
            val indicator = CustomIndicator::class.java.newInstance()
            indicator.bindTabLayout(it.tabLayout)
            indicator
                .setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.takeout_icon_order_list_bottom_select)!!)
                .setWidth(DisplayUtils.dp2px(17f))
                .setHeight(DisplayUtils.dp2px(8f))
                .bind()
            val baseText = BaseText::class.java.newInstance()
            baseText.bindTabLayout(it.tabLayout)
            // Normal and selected tabs use the same size and style.
            baseText.setNormalTextSize(15f)
                .setNormalTextStyle(TextFontStyle.NORMAL)
                .setSelectTextSize(15f)
                .setSelectTextStyle(TextFontStyle.NORMAL)
                .bind()
        }
    }

    override fun loadData() {
        binding.vpContainer.setCurrentItem(0)
    }

}
