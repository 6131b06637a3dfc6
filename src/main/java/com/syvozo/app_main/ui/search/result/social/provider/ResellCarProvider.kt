/*
 * Binds one used-car search result: a 320x320 cover, the title with the keyword through
 * showHighLightWord, the city, the mileage in 万公里, and a price from UnitConvert.fenConvert with
 * the price and 2.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.imageview.RoundImageView
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.UnitConvert
import com.syvozo.app_main.utils.showHighLightWord
import java.math.BigDecimal
import java.math.RoundingMode

class ResellCarProvider : BaseItemProvider<SocialSearchItem>() {
    override val layoutId: Int get() {
        return R.layout.main_item_social_search_resell_car
    }

    override val itemViewType: Int get() {
        return BusinessType.RESELL_CAR.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {

        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<RoundImageView>(R.id.iv_image))
        }

        // Mileage that is null, empty or not all digits becomes 0.0, which displays as "0.0万公里".
        val rawMile = item.mileage?.let {
            if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) it.toDouble() else 0.0

        } ?: 0.0
        // divide keeps the scale of the dividend, which comes from the Double's string form. For
        // example, 123456 becomes "123456.0" (scale 1); dividing by 10000 gives 12.3 under
        // HALF_EVEN, and setScale(2) leaves it at 12.3.
        val mile = BigDecimal(rawMile.toString()).divide(BigDecimal("10000"),RoundingMode.HALF_EVEN)
            .setScale(2, RoundingMode.HALF_DOWN).toDouble()

        showHighLightWord(
            helper.getView<TextView>(R.id.tv_title),
            item.title.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        helper.setText(R.id.tv_area_info, item.cityName)
            .setText(R.id.tv_mile_info, "${mile}万公里")

        val price = UnitConvert.fenConvert(item.price.toString(), 2)

        // 面议 is shown alone; any other result gets a space and 万 appended.
        if (price == "面议") {
            helper.setText(R.id.tv_price_title, price)
        } else {
            helper.setText(R.id.tv_price_title, "$price 万")
        }
    }
}
