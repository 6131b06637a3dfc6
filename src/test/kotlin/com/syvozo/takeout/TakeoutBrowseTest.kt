package com.syvozo.takeout

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.syvozo.takeout.ui.TakeoutHomeActivity
import com.syvozo.takeout.ui.index.TakeoutIndexFragment
import com.syvozo.takeout.ui.index.adapter.LocalMerchantAdapter
import com.syvozo.takeout.ui.merchant.MerchantCartManager
import com.syvozo.takeout.ui.merchant.home.MerchantActivity
import com.syvozo.takeout.ui.order.create.SingleShopCreateOrderActivity
import com.syvozo.user.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * Part 1's jobs from the home page's takeout entries against the stand-in: the takeout home and its
 * nearby merchants, a merchant's menu, specs, cart and settle.
 */
@RunWith(RobolectricTestRunner::class)
class TakeoutBrowseTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = AppDriver(Host.startStandIn())
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /** Logged in, the home page's king-kong "外卖" opens the takeout home, which locates and lists the city's merchants. */
    private fun takeoutHome(): TakeoutIndexFragment {
        d.smsLogin(SEED)
        val main = d.userTab()
        val tabs = d.view<ViewGroup>(main.window.decorView, "ctl_navigation")
        (tabs.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        tap(main, "外卖")
        val home = d.reach(TakeoutHomeActivity::class.java)
        val index = home.supportFragmentManager.fragments.filterIsInstance<TakeoutIndexFragment>().first()
        d.until { merchants(index).size >= 10 }
        return index
    }

    /** Waits for a shown text, then clicks it or the nearest container listening for clicks. */
    private fun tap(activity: Activity, text: String) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v.parent as? View)?.let { clickable(it) }
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) clickable(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        d.until { find(activity.window.decorView) != null }
        find(activity.window.decorView)!!.performClick()
        d.idle()
    }

    private fun merchants(index: TakeoutIndexFragment) = (index.binding.rvMerchants.adapter as LocalMerchantAdapter).data

    @Test
    fun fromTheHomePageAMerchantsMenuToTheSettleStep() {
        val index = takeoutHome()
        tap(index.requireActivity(), "老街牛肉面")
        val shop = d.reach(MerchantActivity::class.java)
        d.until { MerchantCartManager.instance.cantSettleReason == "购物车是空的" }

        // a food with specs: the spec popup, its largest size costs more
        tap(shop, "选规格")
        tap(shop, "大份    ¥3")
        d.click(shop.window.decorView, "btn_add_cart")
        d.until { MerchantCartManager.instance.getGoodsCount() == 1 }
        assertEquals("22", MerchantCartManager.instance.totalCost)

        // a food sold two at a time goes in twice
        tap(shop, "小吃饮品")
        tap(shop, "2份起购")
        d.until { MerchantCartManager.instance.getGoodsCount() == 3 }
        assertEquals("30", MerchantCartManager.instance.totalCost)

        d.click(shop.window.decorView, "btn_pay")
        d.until { shadowOf(d.app).peekNextStartedActivity()?.component?.className == SingleShopCreateOrderActivity::class.java.name }
        val settle = shadowOf(d.app).nextStartedActivity
        assertEquals("101", settle.getStringExtra("shopId"))
        assertEquals(MerchantCartManager.instance.cartIds, settle.getStringArrayListExtra("cartIds"))
    }

    companion object {
        const val SEED = "13800000001"
    }
}
