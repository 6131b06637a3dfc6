/*
 * Fills a job row for items of type WORK with the job layout. convert sets a 16dp top margin,
 * hides publish, collect and state views, builds the welfare labels, and writes title, salary,
 * company, contact name, city and a circular avatar.
 */
package com.syvozo.component_infomation.ui.home.pages.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMyJobBinding
import com.syvozo.component_infomation.entity.MultiListItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class JobProvider : BaseItemProvider<MultiListItem>() {

    override val itemViewType: Int get() {
        return Business.WORK.value
    }

    override val layoutId: Int get() {
        return R.layout.info_item_my_job
    }

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        val binding = InfoItemMyJobBinding.bind(helper.itemView)

        val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, DisplayUtils.dp2px(16F), 0, 0)
        binding.clContainer.layoutParams = params

        binding.clPublish.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivState.visibility = View.GONE
        // Labels start empty each bind: null welfareNames leaves the list empty, a,b gives two
        // labels, and an empty string gives one empty label because split returns a single empty
        // part.
        val labels = ArrayList<String>()
        item.welfareNames?.split(",")?.let {
            labels.addAll(it)
        }
        binding.labels.setLabels(labels)
        binding.tvTitle.text = item.title
        binding.tvPrice.text = item.salary
        // Company name and number join with a middle dot, so name X and number 50 give X·50.
        binding.tvCompanyInfo.text = "${item.companyName}·${item.number}"
        binding.tvHrName.text = item.nickName
        binding.tvAddress.text = "${item.cityName}"
        // Avatar comes from cover, cropped to 120x120 and drawn as a circle, with the default
        // avatar as placeholder and error image.
        PicLoader.with(context)
            .load(RouteProvider.main.getWholePicUrl("${item.cover}"))
            .urlCropStyle(UrlCropStyle.SMALL120x120)
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)
    }

}
