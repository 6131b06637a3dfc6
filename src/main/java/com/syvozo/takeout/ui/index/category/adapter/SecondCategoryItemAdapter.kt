/*
 * Fills the nested grid of one first-level category with its children, each showing an icon and
 * name and opening the shop list for that second-level category when tapped.
 */
package com.syvozo.takeout.ui.index.category.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemCategorySecondItemBinding
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.route.RouteProvider

class SecondCategoryItemAdapter(dataList: List<ShopCategory>, private val firstCateId: String, private val firstCateName: String) :
        BindingQuickAdapter<ShopCategory, TakeoutItemCategorySecondItemBinding>() {

    init {
        // toMutableList copies dataList, so later changes to the caller's list do not reach this
        // adapter.
        setNewInstance(dataList.toMutableList())
    }

    override fun convert(holder: BindingHolder<TakeoutItemCategorySecondItemBinding>, item: ShopCategory) {
        // The listener is set again on each bind so the route always carries the bound item's
        // cateId, together with the parent's id and name from the constructor.
        holder.binding.container.setOnClickListener {
            ARouter.getInstance()
                    .build("/takeout/ClassifiedShopActivity")
                    .withString("firstCategoryId", firstCateId)
                    .withString("firstCategoryName", firstCateName)
                    .withString("secondCategoryId", item.cateId)
                    .navigation()
        }
        PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.icon))
                .urlCropStyle(UrlCropStyle.SMALL80x80)
                .into(holder.binding.ivIcon)
        holder.binding.tvName.text = item.name
    }
}
