/*
 * Bottom sheet offering camera, gallery, optional video and cancel rows. Each row forwards to one
 * PickMediaCallback method and then dismisses the popup.
 */
package com.torroria.uires.popupwindows.pickphoto

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.R

class PickMediaPopup(
    context: Context,
    private val showVideo: Boolean = true,
    val callback: PickMediaCallback
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.res_popup_pick_media

    override fun onCreate() {
        super.onCreate()
        // With showVideo false, the video row is only hidden. Its click listener below is still
        // attached, but a GONE view receives no taps.
        if (!showVideo) {
            popupContentView.findViewById<TextView>(R.id.tv_video).visibility = View.GONE
        }
        popupContentView.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            callback.onTakePhoto()
            dismiss()
        }

        popupContentView.findViewById<TextView>(R.id.tv_gallery).setOnClickListener {
            callback.onGallery()
            dismiss()
        }

        popupContentView.findViewById<TextView>(R.id.tv_video).setOnClickListener {
            callback.onVideo()
            dismiss()
        }

        // Within this class, onCancel is called only from this row.
        popupContentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }
}
