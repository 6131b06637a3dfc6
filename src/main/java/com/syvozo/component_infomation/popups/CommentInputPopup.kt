/*
 * Shows a bottom sheet for typing a comment. The send button only notifies the listener and leaves
 * the sheet open; the listener then pulls the text through getComment.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.widget.fontviews.FontEditText
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.component_infomation.R

class CommentInputPopup(context: Context, private val listener: OnConfirmListener) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.info_input_comment_popup
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(R.id.btn_send).setOnClickListener {
            listener.onConfirm()
        }
    }

    // Callers read this as a property too.
    @get:JvmName("commentProp") val comment: String get() = getComment()

    /**
     * Reads the edit field on every call, so it returns whatever text is typed at that moment.
     */
    fun getComment(): String = findViewById<FontEditText>(R.id.et_comment).text.toString()

}
