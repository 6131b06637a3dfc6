package com.torroria.uires.popupwindows

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.R

/**
 * A null cancelText hides the cancel button and divider, leaving only confirm. A null content or
 * subContent hides its text view.
 */
class NormalConfirmPopup(
    context: Context,
    private val content: String? = null,
    private val subContent: String? = null,
    private val confirmText: String = "确认",
    private val cancelText: String? = "取消",
    private val orangeStyle: Boolean = false,
    private val confirmListener: View.OnClickListener
) : CenterPopupView(context) {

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
            confirmListener.onClick(it)
            dismiss()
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
