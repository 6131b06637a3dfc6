/*
 * Binds each order shortcut to a row with its icon, its title and a count badge.
 */
package com.syvozo.app_main.ui.user.adapter

import android.view.View
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.databinding.MainItemHomeMyOrderBinding
import com.syvozo.app_main.entity.MyOrderFunctionItem

class MyOrderTypeAdapter : BindingQuickAdapter<MyOrderFunctionItem, MainItemHomeMyOrderBinding>() {

	override fun convert(holder: BindingHolder<MainItemHomeMyOrderBinding>, item: MyOrderFunctionItem) {
		holder.binding.ivIcon.setImageResource(item.icon)
		holder.binding.tvTitle.setText(item.title)
		holder.binding.tvOrderCount.setText(item.count.toString())
		// The badge shows only for type 1 items with a positive count, so a type 2 item with count
		// 3 stays hidden, and so does a type 1 item with count 0.
		holder.binding.tvOrderCount.visibility = if (item.count > 0 && item.type == 1) View.VISIBLE else View.GONE
	}
}
