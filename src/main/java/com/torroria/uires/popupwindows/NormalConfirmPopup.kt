package com.torroria.uires.popupwindows

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.R

/**
 * A null cancelText hides the cancel button and divider, leaving only confirm. A null content or
 * subContent hides its text view.
 *
 * Callers also name the same things otherwise: message (content), yesText / btnRight (confirmText),
 * noText (cancelText), listener / confirm / confirmClick / onConfirmClick / okAction (the confirm
 * action, also given as a trailing lambda); showCancel / isConfirm false hide the cancel button;
 * autoDismiss / dismiss false keep the popup open after confirm.
 */
class NormalConfirmPopup(
    context: Context,
    content: String? = null,
    private val subContent: String? = null,
    confirmText: String? = "确认",
    cancelText: String? = "取消",
    private val orangeStyle: Boolean = false,
    confirmListener: View.OnClickListener? = null,
    message: String? = null,
    yesText: String? = null,
    btnRight: String? = null,
    noText: String? = null,
    showCancel: Boolean = true,
    isConfirm: Boolean = true,
    autoDismiss: Boolean = true,
    dismiss: Boolean = true,
    confirm: View.OnClickListener? = null,
    confirmClick: View.OnClickListener? = null,
    onConfirmClick: View.OnClickListener? = null,
    okAction: View.OnClickListener? = null,
    listener: View.OnClickListener? = null
) : CenterPopupView(context) {
    private val content = content ?: message
    private val confirmText = yesText ?: btnRight ?: confirmText ?: "确认"
    private val cancelText = if (showCancel && isConfirm) noText ?: cancelText else null
    private val dismissOnConfirm = autoDismiss && dismiss
    private val confirmListener = confirmListener ?: listener ?: confirm ?: confirmClick ?: onConfirmClick ?: okAction

    override fun getImplLayoutId(): Int = R.layout.res_popup_confirm

    override fun initPopupContent() {
        super.initPopupContent()
        val btnConfirm = contentView.findViewById<TextView>(R.id.btn_confirm)
        val btnCancel = contentView.findViewById<TextView>(R.id.btn_cancel)
        val tvDivider = contentView.findViewById<View>(R.id.divider)
        btnConfirm.text = confirmText
        btnCancel.text = cancelText
        if (cancelText == null) {
            btnCancel.visibility = GONE
            tvDivider.visibility = GONE
        } else {
            btnCancel.visibility = View.VISIBLE
            tvDivider.visibility = View.VISIBLE
        }

        // The listener runs before dismiss, while the popup is still showing.
        btnConfirm.setOnClickListener {
            confirmListener?.onClick(it)
            if (dismissOnConfirm) dismiss()
        }
        btnCancel.setOnClickListener { dismiss() }

        // Only backgrounds and the cancel text color change. The confirm text keeps the layout's
        // color.
        if (orangeStyle) {
            btnCancel.setBackgroundResource(R.drawable.res_stateful_ripple_orange_stoke_round)
            btnConfirm.setBackgroundResource(R.drawable.res_stateful_ripple_orange_round)
            btnCancel.setTextColor(resources.getColor(R.color.btn_orange_normal))
        }

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = contentView.findViewById<TextView>(R.id.tv_sub_title)
        // Only null hides the title. An empty string leaves a visible, empty view.
        if (this.content == null) {
            tvTitle.visibility = GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = this.content
        }

        if (this.subContent == null) {
            tvSubTitle.visibility = GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = this.subContent
        }
    }

}
