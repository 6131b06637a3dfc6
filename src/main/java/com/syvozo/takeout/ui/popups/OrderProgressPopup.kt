/*
 * Shows an order's progress as a centred popup holding a vertical list of status steps, one row
 * per OrderProcessItem. The list comes in through the constructor, and initPopupContent hands a
 * mutable copy of it to a lazily built adapter. The adapter's convert picks each row's marker and
 * connecting line from the row's position and from the size of that same list. The close icon only
 * dismisses the popup.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.NoScrollLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemOrderProgressBinding
import com.syvozo.takeout.entity.OrderProcessItem

class OrderProgressPopup(context: Context, private val data: List<OrderProcessItem>) : CenterPopupView(context) {

    private val progressAdapter by lazy {
        object :
            BindingQuickAdapter<OrderProcessItem, TakeoutItemOrderProgressBinding>() {
            override fun convert(
                holder: BindingHolder<TakeoutItemOrderProgressBinding>,
                item: OrderProcessItem
            ) {
                holder.binding.apply {
                    // The first row gets a grey dot while its time is null or empty and the
                    // finished icon once it has one; every later row always gets the orange dot.
                    if (holder.bindingAdapterPosition == 0) {
                        if (item.timeForShow.isNullOrEmpty()) {
                            viewTag.setBackgroundResource(R.drawable.takeout_bg_dot_cccccc)
                        } else {
                            viewTag.setBackgroundResource(R.drawable.takeout_icon_process_finish)
                        }
                    } else {
                        viewTag.setBackgroundResource(R.drawable.takeout_bg_dot_ff6101)
                    }

                    // This compares against the constructor list's size, which matches the
                    // adapter's size only because initPopupContent loads a copy of that list; with
                    // three steps, only position 2 hides its line.
                    if (holder.bindingAdapterPosition == data.size - 1) {
                        viewLine.visibility = View.GONE
                    } else {
                        viewLine.visibility = View.VISIBLE
                    }
                    tvStateName.text = item.statusForShow
                    tvStateDes.text = item.description
                    tvActionTime.text = item.timeForShow
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_order_status


    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.rv_progress).apply {
            layoutManager = NoScrollLinearLayoutManager(context)
            adapter = progressAdapter
        }
        // The data is loaded after the adapter is attached, so convert runs for each step once the
        // list lays out.
        progressAdapter.setNewInstance(data.toMutableList())
    }

}
