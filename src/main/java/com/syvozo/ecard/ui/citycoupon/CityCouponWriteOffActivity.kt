/*
 * Shows one city coupon for redemption. The coupon code comes in as the "code" intent extra, and
 * loadData asks the presenter for the coupon detail. The presenter reads the code back through
 * getCouponCode, and the result is drawn by showCouponData. Because code is lateinit and the
 * presenter reads it, initVariable must run before loadData. The screen shows one of three states
 * (used, still valid, or any other status), and only the valid state shows the code text and a QR
 * image.
 */
package com.syvozo.ecard.ui.citycoupon

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.text.Html
import android.view.View

import com.torroria.uires.zxing.activity.ZxingUtils
import com.syvozo.ecard.base.ECarddBaseActivity
import com.syvozo.ecard.databinding.EcardActivityCityCouponWriteOffBinding
import com.syvozo.ecard.entity.CityCouponDetail

/**
 * 优惠券核销
 */
@Route(path = "/ecard/CityCouponWriteOffActivity")
class CityCouponWriteOffActivity :
    ECarddBaseActivity<CityCouponWriteOffPresenter, EcardActivityCityCouponWriteOffBinding>(),
    ICityCouponWriteOffView {

    /**
     * Assigned in initVariable; reading it before then throws, since it is lateinit.
     */
    private lateinit var code: String

    override fun isFullScreen(): Boolean = true

    override fun withDefaultState(): Boolean = true

    override fun initVariable() {
        // A missing extra falls back to an empty string, so getCouponCode never returns null.
        code = intent.getStringExtra("code") ?: ""
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun loadData() {
        // The presenter pulls the code through getCouponCode, so this relies on initVariable
        // having already set it.
        mPresenter?.getCouponDetail()
    }

    override fun getCouponCode() = code

    override fun showCouponData(data: CityCouponDetail) {
        binding.tvTitle.text = data.couponName
        // The used check comes first, so a coupon for which both hasUsed and inDue are true is
        // shown as used.
        if (data.hasUsed()) {
            binding.tvStatus.visibility = View.VISIBLE
            binding.tvUseShop.visibility = View.VISIBLE
            binding.tvStatus.text = "已使用"
            binding.llUseful.visibility = View.GONE
        } else if (data.inDue()) {
            binding.tvStatus.visibility = View.GONE
            binding.tvUseShop.visibility = View.GONE
            binding.llUseful.visibility = View.VISIBLE
            binding.tvCouponCode.text = "券码：${data.couponCode}"
            // Encodes qrCode as a 200x200 QR image, and a null qrCode is encoded as an empty
            // string. The result may be null, and setImageBitmap(null) leaves the view with no
            // image.
            val bitmap: Bitmap? = ZxingUtils.encode(data.qrCode ?: "", 200, 200, null)
            binding.ivCode.setImageBitmap(bitmap)
        } else {
            binding.tvStatus.visibility = View.VISIBLE
            // Any other status takes its label from the entity rather than from fixed text.
            binding.tvStatus.text = data.getStatusName()
            binding.tvUseShop.visibility = View.VISIBLE
            binding.llUseful.visibility = View.GONE
        }
        // The validity period and rules are set in every state, after the branch.
        binding.tvOverdue.text = "${data.startTime} - ${data.expireTime}"
        // useRules is parsed as HTML, so any markup in it shows as styled text.
        binding.tvUseRule.text = Html.fromHtml(data.useRules)
    }
}
