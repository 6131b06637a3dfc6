/*
 * Binds each more-function entry to its row, setting the title text from item.name and the icon
 * image resource from item.icon.
 */
package com.syvozo.app_main.ui.user.adapter

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.databinding.MainItemHomeUserMoreFunctionBinding
import com.syvozo.app_main.entity.MoreItem

class MoreFunctionAdapter : BindingQuickAdapter<MoreItem, MainItemHomeUserMoreFunctionBinding>() {
	override fun convert(holder: BindingHolder<MainItemHomeUserMoreFunctionBinding>, item: MoreItem) {
		holder.binding.tvTitle.setText(item.name)
		holder.binding.ivIcon.setImageResource(item.icon)
	}
}
