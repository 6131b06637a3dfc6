/*
 * Shows filter items as checkboxes where any number may be checked, keeps each item's checked flag
 * in step with its box, and reports the chosen ids as one string.
 */
package com.syvozo.takeout.ui.popups

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemFilterChooseItemBinding
import com.syvozo.takeout.entity.FilterItem

class DiscountAdapter: BindingQuickAdapter<FilterItem, TakeoutItemFilterChooseItemBinding>() {

    override fun convert(holder: BindingHolder<TakeoutItemFilterChooseItemBinding>, item: FilterItem) {
        holder.binding.apply {
            cbItem.text = item.promotionInfoName
            cbItem.setOnClickListener {
                // The state is stored on the item so that rebinding restores the box from the
                // data.
                item.checked = cbItem.isChecked
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            cbItem.isChecked = item.checked
        }
    }

    fun reset() {
        data.forEach {
            it.checked = false
        }
        notifyDataSetChanged()
    }

    fun getCheckedId(): String {
        val checkedListId = mutableListOf<String?>()
        data.forEach {
            if (it.checked) checkedListId.add(it.promotionInfoId)
        }
        // Checked ids in list order, e.g. "3,7"; an empty string when nothing is checked.
        return checkedListId.joinToString(",")
    }
}
