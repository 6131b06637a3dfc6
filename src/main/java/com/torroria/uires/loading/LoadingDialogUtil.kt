package com.torroria.uires.loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.torroria.uires.configs.UiConfigs
import com.torroria.uires.databinding.ResDialogLoadingBinding

/**
 * The one loading dialog of the process (layout res_dialog_loading: the UiConfigs dialog loader
 * and a message). Each show names its owner (the screen's class simple name), so a screen hides
 * only its own dialog with hideProgressQuick; hideProgress hides whichever is showing.
 */
object LoadingDialogUtil {
    private var dialog: Dialog? = null
    private var owner: String? = null

    /**
     * Dialog over a dimmed, blocked background; cancelable lets back and outside touches close it.
     */
    fun showWithCover(activity: Activity, msg: String?, cancelable: Boolean, tag: String? = activity.javaClass.simpleName) {
        show(activity, msg, cancelable, true, tag)
    }

    /**
     * With cover false the background stays visible (not dimmed) but still takes no touches.
     */
    fun show(activity: Activity, msg: String?, cancelable: Boolean, cover: Boolean = false, tag: String? = activity.javaClass.simpleName) {
        hideProgress()
        if (activity.isFinishing) return
        val binding = ResDialogLoadingBinding.inflate(activity.layoutInflater)
        binding.progressBar.setImageResource(UiConfigs.defDialogLoadingRes)
        binding.tvMsg.text = msg
        binding.tvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(if (cover) 0.5f else 0f)
            setOnDismissListener { if (dialog === this) clear() }
            show()
        }
        owner = tag
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun hideProgress() {
        val shown = dialog
        clear()
        if (shown?.isShowing == true) shown.dismiss()
    }

    /**
     * Hides the dialog only when tag's screen showed it.
     */
    fun hideProgressQuick(tag: String?) {
        if (tag != null && tag == owner) hideProgress()
    }

    private fun clear() {
        dialog = null
        owner = null
    }
}
