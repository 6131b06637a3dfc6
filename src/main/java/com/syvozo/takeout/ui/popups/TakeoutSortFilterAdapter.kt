/*
 * Binds sort-option rows as text coloured by their selection state, with updateSelect keeping a
 * single row selected.
 */
package com.syvozo.takeout.ui.popups

import android.graphics.Color

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemSearchSortFilterBinding
import com.syvozo.takeout.entity.TakeOutSearchSortItem

class TakeoutSortFilterAdapter :
    BindingQuickAdapter<TakeOutSearchSortItem, TakeoutItemSearchSortFilterBinding>() {

    override fun convert(
        holder: BindingHolder<TakeoutItemSearchSortFilterBinding>,
        item: TakeOutSearchSortItem
    ) {
        holder.getBinding_2().root.text = item.text
        var resId = "#666666"
        if (item.select) {
            resId = "#DE2C2F"
        }
        holder.getBinding_2().root.setTextColor(Color.parseColor(resId))
    }

    /**
     * Marks only the row at currentIndex as selected, so an index outside the data leaves every
     * row unselected. notifyDataSetChanged rebinds all rows so that convert repaints their
     * colours.
     */
    fun updateSelect(currentIndex: Int) {
        data.forEachIndexed { index, item ->
            item.select = index == currentIndex
        }
        notifyDataSetChanged()
    }
}
