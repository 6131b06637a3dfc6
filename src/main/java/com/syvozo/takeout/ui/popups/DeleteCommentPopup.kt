/*
 * Bubble popup anchored to a view with a single delete action; a tap on it is forwarded to the
 * caller's listener and the popup is then dismissed.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.syvozo.takeout.R

class DeleteCommentPopup(context: Context, private val listener: View.OnClickListener) :
    BubbleAttachPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_delete_my_comment

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_delete_comment).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        listener.onClick(v)
        dismiss()
    }
}
