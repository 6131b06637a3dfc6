/*
 * Binds a resell-market search result: it loads the cover with 8dp corner rounding, highlights the
 * keyword in the title, and joins cityName and oldOrNewName with a middle dot. It then shows the
 * converted price, with a unit label beside it. Items reach this provider when their type is
 * BusinessType.RESELL_MARKET.code.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.UnitConvert
import com.syvozo.app_main.utils.showHighLightWord
import me.jessyan.autosize.utils.AutoSizeUtils

class ResellMarketProvider : BaseItemProvider<SocialSearchItem>() {
    override val layoutId: Int get() {
        return R.layout.main_item_social_search_resell_market
    }

    override val itemViewType: Int get() {
        return BusinessType.RESELL_MARKET.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .asCircle(AutoSizeUtils.dp2px(context, 8f))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<AppCompatImageView>(R.id.iv_image))
        }
        showHighLightWord(
            helper.getView(R.id.tv_title),
            item.title.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )
        helper.setText(R.id.tv_description, "${item.cityName}·${item.oldOrNewName}")
        // Here the price is converted with 1 as the second argument rather than 2. When the result
        // is the literal 面议, the unit view is hidden; otherwise it is shown again, which resets
        // rows the list reuses.
        val price = UnitConvert.fenConvert(item.price.toString(), 1)
        if (price == "面议") {
            helper.setGone(R.id.tv_unit, true)
        } else {
            helper.setGone(R.id.tv_unit, false)
        }
        helper.setText(R.id.tv_price, price)
    }
}
