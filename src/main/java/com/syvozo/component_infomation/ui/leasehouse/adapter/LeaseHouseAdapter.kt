/*
 * Binds each lease house entry into a list row by loading its cover as a small cropped image,
 * writing the names, city and price, and showing area and room layout as labels. Taps are
 * registered through the container view.
 */
package com.syvozo.component_infomation.ui.leasehouse.adapter

import android.view.View
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemLeaseHouseBinding
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.fitYuanWithSmallUnit
import com.syvozo.component_infomation.toUpArea

class LeaseHouseAdapter : BindingQuickAdapter<LeaseHouseItem, InfoItemLeaseHouseBinding>() {
    init {
        // Registering the container as a child click view sends row taps to the adapter's child
        // click listener, not the item click listener.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemLeaseHouseBinding>, item: LeaseHouseItem) {
        val binding = holder.binding
        PicLoader.with(context)
            .load(item.getCover())
            .urlCropStyle(UrlCropStyle.SMALL200x200)
            .into(binding.ivCover)
        binding.tvCarName.text = StringBuilder()
            .append(item.rentalName)
            .append("   |   ")
            .append(item.houseName)
        binding.tvArea.text = item.cityName
        // A rent of zero or less hides the price title and unit, but the price text is still set
        // below from the same value.
        if ((item.rent) <= 0) {
            binding.tvPriceTitle.visibility = View.GONE
            binding.tvPriceUnit.visibility = View.GONE
        } else {
            binding.tvPriceTitle.visibility = View.VISIBLE
            binding.tvPriceUnit.visibility = View.VISIBLE
        }
        binding.tvPrice.text = fitYuanWithSmallUnit(item.rent)
        // Builds the layout text from the three counts; for example roomNo 2, hallNo 1 and
        // toiletNo 1 give "2室1厅1卫".
        val s = StringBuilder().append(item.roomNo).append("室").append(item.hallNo)
            .append("厅").append(item.toiletNo).append("卫").toString()
        // The area label comes first and is null when builtUpArea is null; the layout text is
        // always second.
        val list = arrayListOf<String?>(item.builtUpArea?.toUpArea(), s)
        binding.roomLabels.setLabels(list)
    }
}
