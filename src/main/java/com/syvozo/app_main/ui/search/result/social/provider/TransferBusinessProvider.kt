/*
 * Binds a business-transfer search result: a title with an optional keyword highlight, a "city |
 * area㎡" description, a rent figure or the 面议 literal, and a cover rounded by 8dp. Items reach
 * this provider when their type is BusinessType.RESELL_BUSINESS.code.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.showHighLightWord
import me.jessyan.autosize.utils.AutoSizeUtils

class TransferBusinessProvider : BaseItemProvider<SocialSearchItem>() {

    override val layoutId: Int get() {
        return R.layout.main_item_social_search_transfer_business
    }

    override val itemViewType: Int get() {
        return BusinessType.RESELL_BUSINESS.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {
        // Highlighting runs only for a non-empty keyword; otherwise the plain houseName is set as
        // the title.
        if (!TextUtils.isEmpty(item.keyword)) {
            showHighLightWord(
                helper.getView(R.id.tv_title),
                item.houseName.toString(),
                item.keyword.toString(),
                R.color.main_color_DE2C2F
            )
        } else {
            helper.setText(R.id.tv_title, item.houseName)
        }
        helper.setText(R.id.tv_description, item.cityName + " | " + item.builtUpArea.toString() + "㎡")

        val rent = item.rent
        // A positive rent is divided by 1000000 with integer truncation, so 25600000 shows "25". A
        // null, zero or negative rent shows 面议 and hides the unit. Both branches set the unit's
        // visibility, so a reused row never keeps the previous state.
        if (rent != null && rent.toInt() > 0) {
            helper.setText(R.id.tv_price, (rent.toInt() / 1000000).toString())
            helper.setGone(R.id.tv_unit, false)
        } else {
            helper.setText(R.id.tv_price, "面议")
            helper.setGone(R.id.tv_unit, true)
        }

        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .asCircle(AutoSizeUtils.dp2px(context, 8f))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .into(helper.getView<AppCompatImageView>(R.id.iv_image))
        }
    }
}
