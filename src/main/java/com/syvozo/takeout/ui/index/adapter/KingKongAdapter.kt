/*
 * Binds one category cell in a grid, loading the icon from its full picture URL at a 120x120 crop
 * and showing the name as the title, with a click that opens a category page.
 */
package com.syvozo.takeout.ui.index.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.databinding.TakeoutItemKingKongBinding
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.route.RouteProvider

class KingKongAdapter : BindingQuickAdapter<ShopCategory, TakeoutItemKingKongBinding>() {
    override fun convert(
        holder: BindingHolder<TakeoutItemKingKongBinding>,
        item: ShopCategory
    ) {
        PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(item.icon))
            .urlCropStyle(UrlCropStyle.SMALL120x120).into(holder.binding.ivIcon)
        holder.binding.tvTitle.text = item.name
        holder.binding.clContainer.setOnClickListener {
            // A cateId of "0" opens the full category list with no extras, while any other id
            // opens the shop list for that category and passes its id and name.
            if (item.cateId == "0") {
                ARouter.getInstance().build("/takeout/ShopCategoryActivity").navigation()
            } else {
                ARouter.getInstance().build("/takeout/ClassifiedShopActivity")
                    .withString("firstCategoryId", item.cateId)
                    .withString("firstCategoryName", item.name)
                    .navigation()
            }
        }
    }
}
