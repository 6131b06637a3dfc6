/*
 * Binds one resell-house search result into its row: it loads the cover thumbnail, shows the city,
 * highlights the keyword inside houseName, fills the tag labels with area and layout, and builds a
 * price line with mixed text sizes. The adapter routes an item here when its itemType equals
 * BusinessType.RESELL_HOUSE.code, then calls convert each time the row is bound.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.imageview.RoundImageView
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.UnitConvert
import com.syvozo.app_main.utils.showHighLightWord

class ResellHouseProvider : BaseItemProvider<SocialSearchItem>() {

    override val layoutId: Int get() {
        return R.layout.main_item_social_search_resell_house
    }

    override val itemViewType: Int get() {
        return BusinessType.RESELL_HOUSE.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {
        // The image is requested only when cover is non-null. The value passes through
        // RouteProvider.main.getWholePicUrl first and is loaded at the 320x320 crop style.
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<RoundImageView>(R.id.iv_image))
        }
        helper.setText(R.id.tv_area_info, item.cityName)
        showHighLightWord(
            helper.getView(R.id.tv_title),
            item.houseName.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        // The area goes first, only when known, and the room/hall counts follow it. For example,
        // builtUpArea 89 with counts 3, 2 and 1 gives ["89㎡", "3室2厅1卫"].
        val tags = mutableListOf<String>()
        item.builtUpArea?.let {
            tags.add("${it}㎡")
        }
        tags.add("${item.roomNo}室${item.hallNo}厅${item.toiletNo}卫")
        if (!tags.isNullOrEmpty()) {
            helper.getView<LabelsView>(R.id.lv_tags).setLabels(tags)
        }

        // money is converted with 2 as the second argument. A null result leaves tv_price_title as
        // it was, and the literal 面议 is shown as plain text without size spans.
        val price = UnitConvert.fenConvert(item.money.toString(), 2)
        val spanString = price?.let {
            if (price == "面议") {
                price
            } else {
                // The size spans are in dp: 9 for the two-character prefix, 17 for the number and
                // 9 for the trailing 万. For a price "120.50" the text is 9 characters long, with
                // spans 0–2, 2–8 and 8–9.
                val priceString = "售价${price}万"
                val span = SpannableString(priceString)
                span.setSpan(
                    AbsoluteSizeSpan(9, true),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                span.setSpan(
                    AbsoluteSizeSpan(17, true),
                    2,
                    2 + it.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                span.setSpan(
                    AbsoluteSizeSpan(9, true),
                    2 + it.length,
                    3 + it.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                span
            }
        }
        if (price != null) {
            helper.setText(R.id.tv_price_title, spanString)
        }
    }
}
