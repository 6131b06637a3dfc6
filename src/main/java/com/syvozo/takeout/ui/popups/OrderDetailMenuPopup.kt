/*
 * Shows a bubble menu with a delete entry and a contact entry. canDelete, fixed at construction,
 * shows or hides the delete button together with its divider. Clicking either button calls the
 * matching listener callback and then dismisses the popup.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.syvozo.takeout.R

class OrderDetailMenuPopup(
    context: Context,
    private val canDelete: Boolean,
    private val listener: MenuActionListener
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_order_detail_menu
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val deleteBtn = findViewById<TextView>(R.id.btn_delete)
        val divider = findViewById<View>(R.id.divider)
        val contactBtn = findViewById<TextView>(R.id.btn_contact)
        // GONE rather than INVISIBLE, so the hidden button and divider take up no space in the
        // bubble.
        if (canDelete) {
            deleteBtn.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        } else {
            deleteBtn.visibility = View.GONE
            divider.visibility = View.GONE
        }
        deleteBtn.setOnClickListener {
            listener.onDelete()
            dismiss()
        }
        contactBtn.setOnClickListener {
            listener.onContact()
            dismiss()
        }
    }


    /**
     * Implemented by the caller. The callbacks take no arguments, so the caller must already hold
     * whatever order they act on.
     */
    interface MenuActionListener {
        fun onDelete()
        fun onContact()
    }
}
