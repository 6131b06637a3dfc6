/*
 * Shows shop categories as icon-and-name cells, keeping the selection in each ShopCategory's
 * checked flag rather than in the adapter. checkItem rewrites those flags, redraws and scrolls,
 * while showIndicator sets one adapter-wide flag that convert reads for the selected row's
 * indicator.
 */
package com.syvozo.takeout.ui.index.category.classified.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemClassifiedCategoryBinding
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.route.RouteProvider

class CategoryAdapter : BindingQuickAdapter<ShopCategory, TakeoutItemClassifiedCategoryBinding>() {

    init {
        // Makes taps on the container arrive through the adapter's child-click callback.
        addChildClickViewIds(R.id.container)
    }

    private var showIndicator = false

    fun showIndicator(show: Boolean) {
        // Skips the full redraw when the flag is unchanged.
        if (show == showIndicator) return
        showIndicator = show
        notifyDataSetChanged()
    }

    override fun convert(holder: BindingHolder<TakeoutItemClassifiedCategoryBinding>, item: ShopCategory) {
        PicLoader.with(context)
            .load(RouteProvider.getMain().getWholePicUrl(item.icon))
            .urlCropStyle(UrlCropStyle.SMALL120x120)
            .asCircle()
            .enableAnimation(false)
            .into(holder.binding.ivIcon)
        holder.binding.tvName.text = item.name
        if (item.checked) {
            holder.binding.tvName.setTextColor(Color.parseColor("#FF6101"))
            holder.binding.ivIcon.setBackgroundResource(R.drawable.takeout_bg_category_item_selected)
        } else {
            holder.binding.tvName.setTextColor(context.resources.getColor(R.color.res_colorTextMinor))
            holder.binding.ivIcon.setBackgroundResource(R.drawable.takeout_bg_category_item_normal)
        }
        // The indicator needs both the adapter flag and the row's checked state, and INVISIBLE
        // keeps its space so row size stays the same.
        if (showIndicator && item.checked) {
            holder.binding.viewIndicator.visibility = View.VISIBLE
        } else {
            holder.binding.viewIndicator.visibility = View.INVISIBLE
        }
    }

    fun checkItem(cateId: String) {
        // Stays 0 when no category matches, so all items end up unchecked and the list goes to row
        // 0; with several matches the last index wins.
        var index = 0
        data.forEachIndexed { i, category ->
            category.checked = cateId.equals(category.cateId)
            if (category.checked) {
                index = i
            }
        }
        // The list must be attached and use CenterChooseLinearLayoutManager, or the cast below
        // fails.
        recyclerView.scrollToPosition(index)
        notifyDataSetChanged()
        (recyclerView.layoutManager as CenterChooseLinearLayoutManager)
            .smoothScrollToPosition(recyclerView,RecyclerView.State(),index)
    }
}
