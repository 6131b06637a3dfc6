/*
 * Binds merchant rows in the search suggestion list, highlighting the typed keyword in the shop
 * name and showing delivery time, distance and minimum order price. setKeyword should be called
 * with the current input before rows are bound so the highlight matches it.
 */
package com.syvozo.app_main.ui.search.adapter

import android.text.TextUtils
import android.view.View
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainItemSearchRetrievalTipsDefaultBinding
import com.syvozo.app_main.entity.Merchant
import com.syvozo.app_main.utils.showHighLightWord

class AutoAssociationAdapter : BindingQuickAdapter<Merchant, MainItemSearchRetrievalTipsDefaultBinding>() {

    private var mKeyword: String? = null

    fun setKeyword(text: String) {
        // Blank or all-space input becomes an empty keyword, so "  " gives ""; any other text is
        // kept as typed, spaces included.
        mKeyword = if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.replace(" ", ""))) {
            ""
        } else text
    }

    override fun convert(holder: BindingHolder<MainItemSearchRetrievalTipsDefaultBinding>, item: Merchant) {
        item.shopName?.let {
            holder.binding.tvSearchTitle.showHighLightWord(it, mKeyword.toString(), R.color.main_color_DE2C2F)
        }
        holder.binding.tvEstimateTime.visibility = if (item.durationForShow != null) View.VISIBLE else View.GONE
        holder.binding.tvEstimateDistance.visibility = if (item.distanceForShow != null) View.VISIBLE else View.GONE
        // The divider and detail icon need a non-empty distance, while the distance text shows for
        // any non-null value, including an empty one.
        holder.binding.divider.visibility = if (item.distanceForShow != null && !TextUtils.isEmpty(item.distanceForShow)) View.VISIBLE else View.GONE
        holder.binding.ivViewDetail.visibility = if (item.distanceForShow != null && !TextUtils.isEmpty(item.distanceForShow)) View.VISIBLE else View.GONE
        holder.binding.tvEstimateTime.text = item.durationForShow
        holder.binding.tvEstimateDistance.text = item.distanceForShow
        holder.binding.tvDeliveryPrice.text = "起送¥${item.deliveryMinOrderPriceForShow}  ${item.getDeliveryPrice()}"
    }
}
