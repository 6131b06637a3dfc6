/*
 * Binds one shop-lease search result: a 320x320 cover, the lot name as description, the house name
 * with the keyword through showHighLightWord, a rent line and a single area tag. The rent is
 * converted with toUnitYuan. The value 面议 is shown alone, and any other value becomes 租金…元/月, with
 * the amount enlarged.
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
import com.syvozo.app_main.utils.showHighLightWord
import com.syvozo.app_main.utils.toUnitYuan

class LeaseShopProvider : BaseItemProvider<SocialSearchItem>() {
    override val layoutId: Int get() {
        return R.layout.main_item_social_search_lease_shop
    }

    override val itemViewType: Int get() {
        return BusinessType.LEASE_SHOP.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {

        // When cover is null, nothing is loaded into iv_image here.
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<RoundImageView>(R.id.iv_image))
        }

        // The description line shows lotName, where the house provider shows the city.
        helper.setText(R.id.tv_description, item.lotName)
        showHighLightWord(
            helper.getView<TextView>(R.id.tv_title),
            item.houseName.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        // An empty converted rent clears tv_price.
        val price = item.rent.toUnitYuan()
        // For a converted rent "12000", 租金 covers chars 0–2 at 9dp, the amount covers chars 2–7 at
        // 17dp, and 元/月 runs from 7 to the end at 9dp. The offsets assume the fixed two-character
        // prefix, so changing 租金 means changing every span bound.
        if (!TextUtils.isEmpty(price)) {
            val priceTitle: CharSequence = if ("面议" == price) price
            else {
                SpannableString("租金$price"+"元/月").apply {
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

        // Only the area label is set; when builtUpArea is null the labels view is cleared.
        item.builtUpArea?.let {
            // The area gets a ㎡ suffix, e.g. 80 gives "80㎡".
            helper.getView<LabelsView>(R.id.lv_tags).setLabels(arrayListOf("$it㎡"))
        } ?: helper.getView<LabelsView>(R.id.lv_tags).setLabels(arrayListOf<String>())
    }
}
