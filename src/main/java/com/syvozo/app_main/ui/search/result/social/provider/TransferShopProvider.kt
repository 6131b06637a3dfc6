/*
 * Binds a shop-transfer search result: cover, rent figure, description and highlighted title
 * follow the business-transfer row, and a recommend badge is added. Here the keyword highlight
 * runs without an empty-keyword check. Items reach this provider when their type is
 * BusinessType.RESELL_SHOP.code.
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
import com.syvozo.app_main.utils.showHighLightWord
import me.jessyan.autosize.utils.AutoSizeUtils

class TransferShopProvider : BaseItemProvider<SocialSearchItem>() {

    override val layoutId: Int get() {
        return R.layout.main_item_social_search_transfer_store
    }

    override val itemViewType: Int get() {
        return BusinessType.RESELL_SHOP.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {
        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL320x320)
                .asCircle(AutoSizeUtils.dp2px(context, 8f))
                .into(helper.getView<AppCompatImageView>(R.id.iv_image))
        }
        val rent = item.rent
        // This follows the same rent rule as business transfers: a positive rent is divided by
        // 1000000 and truncated, so 3200000 shows "3". Any other rent shows 面议 with the unit
        // hidden.
        if (rent != null && rent.toInt() > 0) {
            helper.setText(R.id.tv_price, (rent.toInt() / 1000000).toString())
            helper.setGone(R.id.tv_unit, false)
        } else {
            helper.setText(R.id.tv_price, "面议")
            helper.setGone(R.id.tv_unit, true)
        }
        // The badge follows item.isRecommend. setVisible keeps the hidden badge's space, unlike
        // the setGone used for the unit. The call chains because BaseViewHolder setters return the
        // holder.
        helper.setVisible(R.id.iv_recommend, item.isRecommend)
            .setText(R.id.tv_description, item.cityName + " | " + item.builtUpArea.toString() + "㎡")

        showHighLightWord(
            helper.getView(R.id.tv_title),
            item.houseName.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )
    }
}
