/*
 * Entry screen with two tabs, red packets and coupons, in a ViewPager whose pages come from
 * DiscountCouponPageAdapter. The starting tab is read from the intent, and mCurrent then follows
 * the selected page. The history-link and instruction-link labels and targets all depend on
 * mCurrent. The presenter loads unused counts and calls back into showCount, which adds each count
 * to its tab title.
 */
package com.syvozo.takeout.ui.coupons

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.tablayout.BaseIndicator
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityCouponAndRedpacketHomeBinding
import com.syvozo.takeout.entity.CouponCount
import com.syvozo.takeout.route.RouteProvider

/**
 * 优惠券 & 红包入口页面
 */
@Route(path = "/takeout/CouponAndRedPacketHomeActivity")
class CouponAndRedPacketActivity :
        TakeoutBaseActivity<CouponAndRedPacketPresenter, TakeoutActivityCouponAndRedpacketHomeBinding>(),
        ICouponAndRedPacketView {
    companion object {

        /**
         * Intent extra key for the starting tab; it takes TAB_REDPACKET or TAB_COUPON.
         */
        const val VIEW_TAB = "VIEW_TAB"

        /**
         * These values are also page indices, so they must match the page order in
         * DiscountCouponPageAdapter.
         */
        const val TAB_REDPACKET = 0 // 红包tab
        const val TAB_COUPON = 1 // 优惠券tab
    }

    override fun isFullScreen() = true

    /**
     * Index of the selected page; the history and instruction click handlers read it when clicked.
     */
    private var mCurrent = TAB_REDPACKET // 初始位置

    /**
     * Set once the tabs are built, so a second initTab call does nothing.
     */
    private var hasInitTab: Boolean = false

    override fun initVariable() {
        // If the extra is missing, the screen opens on the red packet tab.
        mCurrent = intent.getIntExtra(VIEW_TAB, TAB_REDPACKET)
    }

    override fun loadData() {
        // The result arrives later through showCount.
        mPresenter?.queryUserIndexData()
    }

    override fun initView() {
        // 返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 查看历史 红包时候则是查看历史红包，优惠券时候则是查看历史优惠券
        binding.tvViewHistory.setOnClickListener {
            // Passes the tab index as DATA_TYPE, so the history screen gets 0 for red packets and
            // 1 for coupons.
            ARouter.getInstance().build("/takeout/HistoryDataActivity")
                    .withLogin()
                    .withInt("DATA_TYPE", mCurrent)
                    .navigation()
        }

        // Sets the labels for the starting tab here because the page listener is added after the
        // starting page is chosen and does not fire for it.
        when (mCurrent) {
            TAB_REDPACKET -> {
                binding.tvViewHistory.text = "查看历史红包"
                binding.tvViewInstruction.text = "平台红包说明"
                binding.tvViewInstruction.setOnClickListener {
                    HtmlActivity.start("平台红包说明", RouteProvider.main.redPacketIntroUrl)
                }
            }
            TAB_COUPON -> {
                binding.tvViewHistory.text = "查看历史券"
                binding.tvViewInstruction.text = "平台券说明"
            }
        }

        // 平台券说明 、 平台红包说明
        binding.tvViewInstruction.setOnClickListener {
            when (mCurrent) {
                TAB_REDPACKET -> {
                    HtmlActivity.start("平台红包说明", RouteProvider.main.redPacketIntroUrl)
                }
                TAB_COUPON -> {
                    HtmlActivity.start("平台券说明", RouteProvider.main.couponIntroUrl)
                }
            }
        }

        initTab()

    }

    private fun initTab() {
        if (hasInitTab) return
        binding.vpContainer.adapter = DiscountCouponPageAdapter(supportFragmentManager)
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        binding.vpContainer.offscreenPageLimit = 2
        binding.tabLayout.setupWithViewPager(binding.vpContainer)
        // Opens the ViewPager on the tab taken from the intent.
        binding.vpContainer.currentItem = mCurrent
        // 需要动态更改 查看历史和优惠券说明
        binding.vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_REDPACKET -> {
                        binding.tvViewHistory.text = "查看历史红包"
                        binding.tvViewInstruction.text = "平台红包说明"
                    }
                    TAB_COUPON -> {
                        binding.tvViewHistory.text = "查看历史券"
                        binding.tvViewInstruction.text = "平台券说明"
                    }
                }
                // Keeps mCurrent in step with swipes and tab taps.
                mCurrent = position
            }
        })
        // Creates the tab indicator by reflection, binds it to the tab layout, and gives it a 34
        // by 4 dp drawable.
        val indicator: BaseIndicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabLayout)
        (indicator as CustomIndicator)
                .setDrawable(ContextCompat.getDrawable(this@CouponAndRedPacketActivity, R.drawable.takeout_indicator_coupon_redpacket)!!)
                .setWidth_2(DisplayUtils.dp2px(34f))
                .setHeight_2(DisplayUtils.dp2px(4f))
                .bind()
        hasInitTab = true
    }

    /**
     * A count of zero keeps the adapter's plain title; a count of 3 red packets changes the first
     * tab to "红包（3）".
     */
    override fun showCount(data: CouponCount) {
        if (data.unusedRedEnvelopeCount > 0) {
            binding.tabLayout.getTabAt(TAB_REDPACKET)?.text = "红包（${data.unusedRedEnvelopeCount}）"
        }
        if (data.unusedCouponCount > 0) {
            binding.tabLayout.getTabAt(TAB_COUPON)?.text = "券（${data.unusedCouponCount}）"
        }
    }
}
