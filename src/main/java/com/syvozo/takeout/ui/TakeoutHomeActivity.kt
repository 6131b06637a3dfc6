/*
 * Hosts the takeout home screen, where a bottom tab bar swaps fragments inside one container.
 * initVariable builds the tab list and the fragment list in matching order, and initView passes
 * the tabs to the bar and shows the first fragment. Both tab callbacks share one switching path,
 * which keeps currentFragment up to date.
 */
package com.syvozo.takeout.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityHomeBinding
import com.syvozo.takeout.entity.TabItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.cart.MainCartFragment
import com.syvozo.takeout.ui.index.TakeoutIndexFragment
import com.syvozo.takeout.ui.order.OrderFragment
import com.syvozo.takeout.ui.vip.BuyVipFragment

@Route(path = "/takeout/TakeoutHomeActivity")
class TakeoutHomeActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityHomeBinding>() {
    private val tabs = ArrayList<CustomTabEntity>()
    private val fragments = mutableListOf<Fragment>()
    private var currentFragment: Fragment?=null

    override fun onStart() {
        super.onStart()
        // Selects the first tab only while no fragment has been recorded as shown.
        if (currentFragment==null){
            binding.ctlNavigation.currentTab=0
        }
    }

    override fun initVariable() {
        // The first tab has an empty title and no icons; a tab's position indexes straight into
        // fragments, so both lists must be built in the same order.
        tabs.add(TabItem("", 0, 0))
        // With showVip true, positions 0 to 3 are index, vip, cart and order; without it, cart is
        // 1 and order is 2.
        val showVip = RouteProvider.main.showVip()
        if (showVip){
            tabs.add(TabItem("会员信息", R.drawable.takeout_icon_tab_vip_selected, R.drawable.takeout_icon_tab_vip_unselected))
        }
        tabs.add(TabItem("购物车", R.drawable.takeout_icon_tab_cart_selected, R.drawable.takeout_icon_tab_cart_unselected))
        tabs.add(TabItem("订单", R.drawable.takeout_icon_tab_order_selected, R.drawable.takeout_icon_tab_order_unselected))
        fragments.add(TakeoutIndexFragment())
        if (showVip){
            fragments.add(BuyVipFragment())
        }
        fragments.add(MainCartFragment())
        fragments.add(OrderFragment())
    }

    override fun initView() {
        binding.ctlNavigation.setTabData(tabs)
        currentFragment = switchFragment(R.id.fl_container, currentFragment, fragments[0])
        binding.ctlNavigation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                // When ivTop is visible, pressing any tab first scrolls the index fragment to the
                // top and sets the icon back to the home image.
                if (binding.ivTop.visibility== View.VISIBLE){
                    (fragments[0] as TakeoutIndexFragment).returnTop()
                    showReturnButton(false)
                }
                currentFragment = switchFragment(R.id.fl_container, currentFragment, fragments[position])
            }

            override fun onTabSelect(position: Int) {
                // A fresh selection runs the same code as a reselection, so it also gets the
                // scroll-to-top step.
                onTabReselect(position)
            }
        })
    }

    /**
     * Changes only the ivTop image and leaves its visibility as it is.
     */
    fun showReturnButton(show:Boolean){
        if (show){
            binding.ivTop.setImageResource(R.drawable.takeout_icon_tab_home_top)
        }else{
            binding.ivTop.setImageResource(R.drawable.takeout_icon_tab_home)
        }
    }

    override fun loadData() {

    }
    override fun isFullScreen(): Boolean = true
}
