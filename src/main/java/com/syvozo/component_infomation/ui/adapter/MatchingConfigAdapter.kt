/*
 * Shows matching options as icon-and-title cells and tracks which ones are checked through each
 * item's checked flag. Preselected ids are kept in a list so that they apply whether setChecked
 * runs before or after the data arrives. Tapping toggles an item only when the adapter was built
 * with enable set. getCheckedIds collects the ids of the currently checked items.
 */
package com.syvozo.component_infomation.ui.adapter

import androidx.annotation.ColorInt
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMatchingConfigBinding
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.route.RouteProvider

class MatchingConfigAdapter(
    @ColorInt val checkTextColor: Int,
    private val enable: Boolean = false
) : BindingQuickAdapter<MatchingItem, InfoItemMatchingConfigBinding>() {

    /**
     * Ids to mark as checked, kept so a later setNewInstance can reapply them to fresh data.
     */
    private var reShowSelectedMatchingIds = arrayListOf<String>()

    override fun convert(
        holder: BindingHolder<InfoItemMatchingConfigBinding>,
        item: MatchingItem
    ) {
        holder.binding.run {
            // A checked item gets its clickIcon and the supplied colour. An unchecked one gets its
            // plain icon and the minor text colour.
            if (item.checked) {
                PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(item.clickIcon.orEmpty()))
                    .urlCropStyle(UrlCropStyle.SMALL80x80)
                    .into(ivIcon)
                ivTitle.setTextColor(checkTextColor)
            } else {
                PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(item.icon.orEmpty()))
                    .urlCropStyle(UrlCropStyle.SMALL80x80)
                    .into(ivIcon)
                ivTitle.setTextColor(context.resources.getColor(R.color.res_colorTextMinor))
            }

            ivTitle.text = item.matching
            // The click listener is attached only when enable is true. enable never changes, so
            // recycled holders never carry a stale listener.
            if (enable) {
                clContainer.setOnClickListener {
                    // The toggle changes the item itself and then rebinds that one row so the icon
                    // and colour follow.
                    item.checked = !item.checked
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }

    }

    // Callers read this as a property too.
    @get:JvmName("checkedIdsProp") val checkedIds: ArrayList<String> get() = getCheckedIds()

    /**
     * Each call builds a new list. For example, items with ids 1, 2 and 3 where only 2 and 3 are
     * checked return ["2", "3"].
     */
    fun getCheckedIds(): ArrayList<String> {
        val checkedIds = arrayListOf<String>()
        data.forEach {
            if (it.checked) {
                checkedIds.add(it.id.toString())
            }
        }
        return checkedIds
    }

    override fun setNewInstance(list: MutableList<MatchingItem>?) {
        list?.forEach {
            // Each item's checked state is overwritten from the stored ids, so any flag that came
            // with the list is discarded.
            it.checked = reShowSelectedMatchingIds.contains(it.id)
        }
        super.setNewInstance(list)
    }

    /**
     * A null argument clears every selection. If data is already loaded, the rows are updated at
     * once; otherwise the ids wait for setNewInstance.
     */
    fun setChecked(matchingItem: List<String>?) {
        reShowSelectedMatchingIds.clear()
        if (matchingItem != null) {
            reShowSelectedMatchingIds.addAll(matchingItem)
        }
        if (data.isNotEmpty()) {
            data.forEach {
                it.checked = reShowSelectedMatchingIds.contains(it.id)
            }
            notifyDataSetChanged()
        }
    }
}
