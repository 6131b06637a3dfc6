/*
 * Bottom sheet with camera, gallery and cancel rows. Each tap calls the matching PickPhotoCallback
 * method and then dismisses, the same flow as PickMediaPopup without a video row.
 */
package com.torroria.uires.popupwindows.pickphoto

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.R

class PickPhotoPopup(
    context: Context,
    val callback: PickPhotoCallback
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.res_popup_pick_photo

    override fun onCreate() {
        super.onCreate()
        // The callback runs before dismiss, so the caller acts while the popup is still showing.
        popupContentView.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            callback.onTakePhoto()
            dismiss()
        }

        popupContentView.findViewById<TextView>(R.id.tv_gallery).setOnClickListener {
            callback.onGallery()
            dismiss()
        }

        popupContentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }
}
