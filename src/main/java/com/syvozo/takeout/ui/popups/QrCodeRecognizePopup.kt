/*
 * A bottom sheet offers to recognise a QR code, showing the code's image when it arrives as an
 * event. The sheet registers for events in onCreate and unregisters in onDestroy, so onMessage
 * only runs while it is alive. Tapping the recognise row calls the listener and then dismisses;
 * cancel only dismisses.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.appcore.utils.EventUtils
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.QrCodeShowEvent
import org.greenrobot.eventbus.Subscribe

class QrCodeRecognizePopup(context: Context, val listener: OnConfirmListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.takeout_popup_qr_code_recognize

    override fun onCreate() {
        super.onCreate()
        EventUtils.getDefault().register(this)
        findViewById<View>(R.id.ll_recognize).setOnClickListener {
            // The listener is told before dismiss, so it runs while the popup is still showing.
            listener.onConfirm()
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }


    override fun onDestroy() {
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onMessage(event: QrCodeShowEvent) {
        val bitmap = event.bitmap
        // An event with a null bitmap leaves the previous image in place.
        if (bitmap != null) {
            findViewById<AppCompatImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
        }
    }
}
