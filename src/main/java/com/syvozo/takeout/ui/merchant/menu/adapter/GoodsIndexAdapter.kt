/*
 * Binds FoodCategory rows into a category index list, picking one of two layouts from each row's
 * itemType. The checked flag on each category is the shared state: scrollToSectionHeader sets it,
 * and checked, checkedIndex and before read it. Rows get their backgrounds from their place in the
 * list. Type 0 rows show a cart count from MerchantCartManager, which notifyCount refreshes.
 */
package com.syvozo.takeout.ui.merchant.menu.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.CartGoods
import com.syvozo.takeout.entity.FoodCategory
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.MerchantCartManager

class GoodsIndexAdapter : BaseMultiItemQuickAdapter<FoodCategory, BaseViewHolder>(null) {

    init {
        addChildClickViewIds(R.id.cl_container)
        addItemType(0, R.layout.takeout_item_merchant_goods_type)
        addItemType(1, R.layout.takeout_item_merchant_goods_type_active)
    }


    override fun convert(holder: BaseViewHolder, item: FoodCategory) {
        holder.setText(R.id.tv_typename, item.categoryName)
        // The checked row is white. Otherwise, with five rows and no header or footer, index 0
        // gets the first drawable, index 4 (5-0-0-1) gets the last drawable, and 1 to 3 get the
        // window colour. A single row gets the only-one drawable, and header or footer positions
        // yield null.
        val bgResId = if (item.checked) {
            R.color.res_colorWhite
        } else {
            if (holder.bindingAdapterPosition >= headerLayoutCount && holder.bindingAdapterPosition < itemCount - footerLayoutCount) {
                val index = holder.layoutPosition - headerLayoutCount
                if (data.size == 1) {
                    R.drawable.takeout_bg_goods_type_only_one
                } else {
                    when (index) {
                        0 -> {
                            R.drawable.takeout_bg_goods_type_first
                        }
                        itemCount - footerLayoutCount - headerLayoutCount - 1 -> {
                            R.drawable.takeout_bg_goods_type_last
                        }
                        else -> {
                            R.color.res_windowBackgroundColor
                        }
                    }
                }
            } else {
                null
            }
        }
        // A null result leaves the view's current background untouched.
        bgResId?.run {
            holder.itemView.setBackgroundResource(this)
        }
        val icon = holder.getView<AppCompatImageView>(R.id.iv_type_icon)
        if (item.icon.isNullOrEmpty()) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.icon.toString()))
                .urlCropStyle(UrlCropStyle.SMALL120x120).into(icon)
        }
        // The count is read on every bind, so a rebind is what updates it. INVISIBLE keeps the
        // badge's space, so the row does not shift.
        if (item.itemType == 0) {
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_count)
            val goodsCount: Int =
                MerchantCartManager.getInstance().getGoodsCountByTypeId(item.categoryId)
            if (goodsCount > 0) {
                textView.visibility = View.VISIBLE
                textView.text = "$goodsCount"
            } else {
                textView.visibility = View.INVISIBLE
                textView.text = "$goodsCount"
            }
        }
    }

    /**
     * Null refreshes every row. Otherwise only the row matching by categoryName is rebound,
     * shifted past the headers. Nothing happens when no row matches.
     */
    fun notifyCount(goods: CartGoods?) {
        if (goods == null) {
            notifyDataSetChanged()
        } else {
            val goodsTypeBean =
                data.find { it.categoryName == goods.categoryName } ?: return
            val pos = getItemPosition(goodsTypeBean) + headerLayoutCount
            notifyItemChanged(pos)
        }
    }

    /**
     * Returns the data index of the first checked category, or -1 when none is checked.
     */
    val checkedIndex: Int get() {
        data.forEachIndexed { index, foodCategory ->
            if (foodCategory.checked) {
                return index
            }
        }
        return -1
    }

    /**
     * Checks every category named header and clears the rest. An unknown header leaves none
     * checked.
     */
    fun scrollToSectionHeader(header: String) {//滚动改变当前列表状态
        data.forEach {
            it.checked = it.categoryName == header
        }
        notifyDataSetChanged()
    }

    val checked: FoodCategory? get() = data.find { it.checked }

    /**
     * The end of the list is decided by the isLastOne flag, not by data.size.
     */
    fun getAfter(index: Int): FoodCategory? {
        return if (!data[index].isLastOne) {
            data[index + 1]
        } else {
            null
        }
    }

    /**
     * Steps back from the checked category's own index property. Returns null when nothing is
     * checked or that index is 0.
     */
    val before: FoodCategory? get() {
        val checked = data.find { it.checked }
        val index = checked?.index ?: return null
        return if (index == 0) {
            null
        } else {
            data[index - 1]
        }
    }


}
