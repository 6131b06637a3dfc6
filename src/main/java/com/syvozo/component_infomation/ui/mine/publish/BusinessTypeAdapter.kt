/*
 * Drives the horizontal business-type chip row of InfoMinePostActivity. A selected chip is drawn
 * checked and heavy. Tapping an unselected chip moves the selection to it and pushes its type to
 * every list fragment in the activity's pageAdapter.
 */
package com.syvozo.component_infomation.ui.mine.publish

import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.databinding.InfoItemMypostFilterBinding
import com.syvozo.component_infomation.entity.BusinessItem
import com.syvozo.component_infomation.ui.mine.list.MyMultiListFragment

class BusinessTypeAdapter(private val activity: InfoMinePostActivity) :
    BindingQuickAdapter<BusinessItem, InfoItemMypostFilterBinding>() {

    override fun convert(holder: BindingHolder<InfoItemMypostFilterBinding>, item: BusinessItem) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvTitle.isChecked = item.selected
        if (item.selected)
            holder.binding.tvTitle.setFontStyle(TextFontStyle.HEAVY)
        else
            holder.binding.tvTitle.setFontStyle(TextFontStyle.NORMAL)

        holder.binding.tvTitle.setOnClickListener {
            // Tapping the chip that is already selected does nothing, so the fragments are not
            // told the same type again.
            if (!item.selected) {
                data.forEach { entry ->
                    entry.selected = item.type == entry.type
                }
                activity.pageAdapter.fragments.forEach {
                    (it as MyMultiListFragment).setBusinessType(item.type)
                }
                // Redraws every chip, because both the old and the new chip changed state.
                notifyDataSetChanged()
            }
        }
    }
}
