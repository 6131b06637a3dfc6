/*
 * Binds one rental-house search result: a 320x320 cover, the house name with the keyword through
 * showHighLightWord, the city as description, a tag row and a price line. The price comes from
 * UnitConvert.fenConvert with the rent and 1. The value 面议 is shown as it is, and any other value
 * is wrapped as 租金…元/月, with span sizes that enlarge the number.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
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
import java.util.ArrayList

class LeaseHouseProvider : BaseItemProvider<SocialSearchItem>() {
    override val layoutId: Int get() {
        return R.layout.main_item_social_search_lease_house
    }

    override val itemViewType: Int get() {
        return BusinessType.LEASE_HOUSE.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<RoundImageView>(R.id.iv_image))
        }

        showHighLightWord(
            helper.getView<TextView>(R.id.tv_title),
            item.houseName.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        helper.setText(R.id.tv_description, item.cityName)

        // Tags are added in display order: area, only when builtUpArea is set; then the
        // room/hall/toilet layout; then the rent type, when getRentTypeForShow returns non-empty
        // text.
        val tags = ArrayList<String?>()

        item.builtUpArea?.let {
            tags.add("$it㎡")
        }
        tags.add("${item.roomNo}室${item.hallNo}厅${item.toiletNo}卫")

        if (!TextUtils.isEmpty(item.getRentTypeForShow()))
            tags.add(item.getRentTypeForShow())

        if (tags.isNotEmpty())
            helper.getView<LabelsView>(R.id.lv_tags).setLabels(tags)

        // A null result clears tv_price.
        val price = UnitConvert.fenConvert(item.rent.toString(), 1)

        if (price != null) {
            val priceTitle: CharSequence = if ("面议" == price) price
            else {
                // For price "3500" the text is 租金3500元/月. Chars 0–2 (租金) are 9dp, chars 2–6 (the
                // number) are 17dp, and 6 to the end (元/月) is 9dp. The number span starts at 2
                // because 租金 is two characters.
                SpannableString("租金$price" + "元/月").apply {
                    setSpan(
                        AbsoluteSizeSpan(9, true), 0, 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(17, true), 2, price.length + 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(9, true), price.length + 2, length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            helper.setText(R.id.tv_price, priceTitle)
        } else {
            helper.setText(R.id.tv_price, "")
        }
    }
}
