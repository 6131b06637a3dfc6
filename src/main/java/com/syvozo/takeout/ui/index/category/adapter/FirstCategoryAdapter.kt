/*
 * Shows the first-level categories as a menu with one selected row held by index; scrollToIndex
 * moves the selection and convert styles each row by its distance from it.
 */
package com.syvozo.takeout.ui.index.category.adapter

import android.graphics.Color

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemCategoryFirstBinding
import com.syvozo.takeout.entity.ShopCategory

class FirstCategoryAdapter :
        BindingQuickAdapter<ShopCategory, TakeoutItemCategoryFirstBinding>() {
    /**
     * Starts at 0, so the first row is selected until scrollToIndex runs.
     */
    private var selectIndex = 0
    fun scrollToIndex(header: String) {
        data.forEachIndexed { index, shopCategory ->
            if (shopCategory.typeName() == header) {
                shopCategory.checked = true
                selectIndex = index
            } else {
                shopCategory.checked = false
            }
        }
        notifyDataSetChanged()
    }

    init {
        addChildClickViewIds(R.id.tv_typename)
    }

    override fun convert(holder: BindingHolder<TakeoutItemCategoryFirstBinding>, item: ShopCategory) {
        val position = holder.bindingAdapterPosition
        // With selectIndex 3, row 2 gets the before-checked drawable, row 3 the window background,
        // row 4 the after-checked drawable and all others white.
        val backgroundRes: Int = if (position == selectIndex - 1) {
            R.drawable.takeout_bg_category_first_item_before_checked
        } else if (position == selectIndex) {
            R.color.res_windowBackgroundColor
        } else if (position == selectIndex + 1) {
            R.drawable.takeout_bg_category_first_item_after_checked
        } else {
            R.color.res_colorWhite
        }
        if (holder.bindingAdapterPosition == selectIndex) {
            holder.binding.tvTypename.setTextColor(Color.parseColor("#FF6101"))
        } else {
            holder.binding.tvTypename.setTextColor(Color.parseColor("#666666"))
        }
        holder.binding.tvTypename.setBackgroundResource(backgroundRes)
        holder.binding.tvTypename.setText(item.name)
    }
}
