/*
 * Shows filter items as checkboxes allowing at most one choice, and returns the checked item's id
 * for the shop type filter, with a fixed value when none is checked.
 */
package com.syvozo.takeout.ui.popups

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemFilterChooseItemBinding
import com.syvozo.takeout.entity.FilterItem

class ShopTypeAdapter: BindingQuickAdapter<FilterItem, TakeoutItemFilterChooseItemBinding>() {

    override fun convert(holder: BindingHolder<TakeoutItemFilterChooseItemBinding>, item: FilterItem) {
        holder.binding.apply {
            cbItem.text = item.promotionInfoName
            cbItem.setOnClickListener {
                checkPosition(holder.bindingAdapterPosition)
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

    // single choice: toggles the clicked item and unchecks all others
    private fun checkPosition(position: Int) {
        data.forEachIndexed { index, filterItem ->
            if (index == position) {
                filterItem.checked = !filterItem.checked
            } else {
                filterItem.checked = false
            }
        }
        // The whole list is refreshed because the previously checked row may be anywhere in it.
        notifyDataSetChanged()
    }

    fun getCheckedId(): String? {
        data.forEach {
            // Returns the first checked item's id; clicks keep at most one checked, but items
            // passed in may already carry several flags.
            if (it.checked) return it.promotionInfoId
        }
        // With nothing checked this returns "1" rather than null, so the popup's null check never
        // leaves out the shopTypeTag key.
        return "1"
    }
}
