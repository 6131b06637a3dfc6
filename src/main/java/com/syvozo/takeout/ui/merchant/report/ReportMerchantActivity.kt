/*
 * Collects and sends a merchant report. loadData asks the presenter for the reasons, which come
 * back through showReasons and are held until the reason row opens a single-choice popup. submit
 * checks the chosen reason, the trimmed text, the phone (prefilled from the logged-in user) and
 * the pictures kept by UploadPictures, then hands them to the presenter. The presenter's answer,
 * reportSuccess, closes the screen. Picture picking returns through onActivityResult, which passes
 * each result on to UploadPictures.
 */
package com.syvozo.takeout.ui.merchant.report

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.regex.RegexUtils
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityReportMerchantBinding
import com.syvozo.takeout.entity.ReportMerchant
import com.syvozo.takeout.entity.ReportReason
import com.syvozo.takeout.entity.UpLoadImage
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.report.adapter.ReportImgAdapter
import com.syvozo.takeout.widget.UploadPictures

/**
 * 举报商家: a reason, what happened (up to 200 words), up to 3 pictures and a phone to reach the
 * reporter, for the shop given by the "shopId" extra.
 */
@Route(path = "/takeout/ReportMerchantActivity")
class ReportMerchantActivity : TakeoutBaseActivity<ReportMerchantPresenter, TakeoutActivityReportMerchantBinding>(),
    IReportMerchantView {

    /**
     * Stays empty without the extra; submit then sends a null shop id, since toIntOrNull of a
     * non-number is null.
     */
    private var shopId: String = ""
    private var reasons: List<ReportReason> = emptyList()
    private var reason: ReportReason? = null
    /**
     * Starts with one empty UpLoadImage, the add tile, which UploadPictures takes out and puts
     * back at the end as pictures come and go.
     */
    private val imgAdapter by lazy { ReportImgAdapter(arrayListOf(UpLoadImage())) }
    /**
     * The gallery answers with result code 1101 and the camera with request code 1102.
     */
    private val uploadPictures by lazy { UploadPictures(this, imgAdapter, MAX_PICTURES, RESULT_CODE_IMAGE) }

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId") ?: ""
    }

    override fun initView() {
        title = "举报商家"
        binding.ctlSelect.setOnClickListener { showReasonPopup() }
        binding.tvShowInputTextLength.text = "0/$MAX_WORDS"
        binding.etReportContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the character count, e.g. 37 typed characters give "37/200"; it only shows
                // the count, and submit is what refuses more than 200.
                binding.tvShowInputTextLength.text = "${s?.length ?: 0}/$MAX_WORDS"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etMobile.setText(RouteProvider.user.mobile)
        // One column per picture allowed, so the three pictures share a single row.
        binding.rvReportImg.layoutManager = GridLayoutManager(this, MAX_PICTURES)
        binding.rvReportImg.adapter = imgAdapter
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // the picker slot
                R.id.tv_upload -> uploadPictures.showPicker()
                R.id.iv_delete -> {
                    uploadPictures.delete(position)
                }
            }
        }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun loadData() {
        mPresenter?.getReportReasons()
    }

    override fun showReasons(reasons: List<ReportReason>) {
        this.reasons = reasons
    }

    private fun showReasonPopup() {
        // If the first fetch failed or has not answered yet, a tap fetches again instead of
        // opening an empty popup; the user taps once more after the reasons arrive.
        if (reasons.isEmpty()) {
            mPresenter?.getReportReasons()
            return
        }
        XPopup.Builder(this)
            .asCustom(BottomSingleCheckPopup(this, "举报类型", reasons, object : BottomSingleCheckPopup.ChooseToolCountListener {
                override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
                    // The popup hands back its SelectItem, taken here as the ReportReason it was
                    // built from.
                    reason = item as ReportReason
                    binding.tvSelectType.text = item.title
                }
            }))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super first, then UploadPictures picks out the gallery and camera results that carry its
        // codes.
        uploadPictures.onActivityResult(requestCode, resultCode, data)
    }

    private fun submit() {
        val content = binding.etReportContent.text.toString().trim()
        val mobile = binding.etMobile.text.toString().trim()
        // Copied to a local so the null check below lets chosen be used as non-null in the else
        // branch, which a var property would not allow.
        val chosen = reason
        // Only the first failing check is shown, in this order: a reason, non-empty text, at most
        // 200 characters after trimming (201 is refused), then a phone that passes
        // RegexUtils.isMobileSimple.
        when {
            chosen == null -> toastMessage("请选择举报类型")
            content.isEmpty() -> toastMessage("请填写举报内容")
            content.length > MAX_WORDS -> toastMessage("举报内容最多${MAX_WORDS}个字")
            !RegexUtils.isMobileSimple(mobile) -> toastMessage("请填写正确的手机号")
            else -> mPresenter?.report(ReportMerchant(content, mobile, null, chosen.complaintReasonId,
                RouteProvider.user.userName, shopId.toIntOrNull(), RouteProvider.user.userId?.toIntOrNull()), uploadPictures.paths())
        }
    }

    override fun reportSuccess() {
        toastMessage("举报成功，我们会尽快处理")
        finish()
    }

    companion object {
        private const val MAX_WORDS = 200
        private const val MAX_PICTURES = 3
        private const val RESULT_CODE_IMAGE = 1101
    }
}
