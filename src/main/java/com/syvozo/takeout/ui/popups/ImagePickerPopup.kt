/*
 * Bottom sheet offering camera, gallery or cancel. Camera and gallery call the matching listener
 * method and then dismiss. Cancel only dismisses, and so does every tap when the listener is null.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.syvozo.takeout.R

class ImagePickerPopup(context: Context, private val listener: ChooseActionListener?) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.takeout_popup_image_picker

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.take_photo).setOnClickListener {
            listener?.takeFromCamera()
            dismiss()
        }
        findViewById<View>(R.id.tv_from_gallery).setOnClickListener {
            listener?.selectFromGallery()
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The caller implements this to open the chosen image source.
     */
    interface ChooseActionListener {
        fun takeFromCamera()
        fun selectFromGallery()
    }
}
