/*
 * Lists phone contacts in a bottom sheet. Tapping an entry starts a call through
 * ContactUtils.makeCall and closes the popup. Every row and the cancel button use textColor, and
 * the title view is shown only for a non-empty title. phones is handed to the adapter in
 * initPopupContent, and each row's divider depends on both the title and the row position.
 */
package com.torroria.uires.popupwindows

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.appcore.utils.system.ContactUtils
import com.torroria.uires.R
import com.torroria.uires.databinding.ResItemMakeCallBinding
import com.torroria.uires.entity.CallContact
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter

class MakeCallPopup(
    context: Context,
    private val phones: MutableList<CallContact>,
    private val title: String? = null,
    var textColor: Int = Color.parseColor("#2C7AED")
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.res_popup_call

    private val concatAdapter by lazy {
        object : BindingQuickAdapter<CallContact, ResItemMakeCallBinding>() {
            override fun convert(
                holder: BindingHolder<ResItemMakeCallBinding>,
                item: CallContact
            ) {
                holder.binding.tvCall.text = "${item.name}：${item.phone}"
                // textColor is read at bind time, so a change after display reaches only rows
                // bound later. The cancel button gets the color once, in initPopupContent.
                holder.binding.tvCall.setTextColor(textColor)
                holder.binding.tvCall.setOnClickListener {
                    ContactUtils.makeCall(context, item.phone)
                    dismiss()
                }
                // Without a title, the first row has nothing above it, so its divider is hidden.
                // With a title, every row, including the first, keeps its divider.
                if (title.isNullOrEmpty() && holder.bindingAdapterPosition == 0) {
                    holder.binding.vvDivider.visibility = View.GONE
                } else {
                    holder.binding.vvDivider.visibility = View.VISIBLE
                }
            }

        }
    }


    override fun initPopupContent() {
        super.initPopupContent()
        val rvContacts = popupContentView.findViewById<RecyclerView>(R.id.rv_contacts)
        val tvCancel = popupContentView.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = popupContentView.findViewById<TextView>(R.id.tv_title)
        rvContacts.layoutManager = LinearLayoutManager(context)
        rvContacts.adapter = concatAdapter
        concatAdapter.setNewInstance(phones)
        if (title.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
        tvCancel.setTextColor(textColor)
        tvCancel.setOnClickListener {
            dismiss()
        }
    }


}
