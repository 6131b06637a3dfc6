/*
 * Shows the user's orders as tabs over a ViewPager filled by OrderPageAdapter, and opens order
 * search when the search bar is tapped. The starting tab comes from the ORDER_TYPE intent extra,
 * which initVariable reads and loadData applies. A page listener keeps mCurrentPosition in step
 * with the selected tab, so getCurrentPagePosition can report it. The tab indicator and tab text
 * styles are bound after the pager is attached to the tab layout.
 */
package com.syvozo.takeout.ui.order.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseIndicator
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityMyOrdersBinding
import com.syvozo.takeout.ui.order.detail.adapter.OrderPageAdapter

/**
 * Des: 订单查看和搜索
 */
@Route(path = "/takeout/OrdersActivity")
class MyOrdersActivity : TakeoutBaseActivity<BasePresenter<*>, TakeoutActivityMyOrdersBinding>(), View.OnClickListener {
    /**
     * -1 means the extra was absent; any other value is used directly as the page index to open,
     * so 2 opens the third tab.
     */
    private var mCurrentType: Int = -1
    private var mCurrentPosition = 0

    companion object {
        const val ORDER_TYPE = "ORDER_TYPE"
    }

    override fun isFullScreen() = true

    override fun initVariable() {
        mCurrentType = intent.getIntExtra(ORDER_TYPE, -1)
    }

    fun getCurrentPagePosition(): Int {
        return mCurrentPosition
    }

    override fun initView() {
        binding.tvSearchContent.setOnClickListener(this)
        binding.ctlTopSearch.setOnClickListener(this)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.vpContainer.adapter = OrderPageAdapter(supportFragmentManager)
        // Keeps up to 3 pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        binding.vpContainer.offscreenPageLimit = 3
        // Tab titles come from the pager's adapter.
        binding.tabLayout.setupWithViewPager(binding.vpContainer)
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // This updates only on selection changes, so it stays 0 until a different page is
                // selected.
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        //指示器
        BaseIndicator
                .get(CustomIndicator::class.java)
                .bindTabLayout(binding.tabLayout)
                .setDrawable(ContextCompat.getDrawable(this, R.drawable.takeout_icon_order_list_bottom_select)!!)
                .setWidth(DisplayUtils.dp2px(17f))
                .setHeight(DisplayUtils.dp2px(8f))
                .bind()
        //Text 样式
        BaseText
                .get(BaseText::class.java)
                .bindTabLayout(binding.tabLayout)
                .setNormalTextSize(15f)
                .setNormalTextStyle(TextFontStyle.NORMAL)
                .setSelectTextSize(15f)
                .setSelectTextStyle(TextFontStyle.NORMAL)
                .bind()
    }

    override fun loadData() {
        // ViewPager clamps an out-of-range value to the nearest valid page.
        if (mCurrentType != -1) {
            binding.vpContainer.currentItem = mCurrentType
        } else {
            binding.vpContainer.currentItem = 0
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the search text and its container open the same search screen.
            R.id.tv_search_content, R.id.ctl_top_search -> {
                ARouter.getInstance().build("/takeout/SearchMyOrdersActivity").withLogin().navigation(this@MyOrdersActivity)
            }
        }
    }
}
