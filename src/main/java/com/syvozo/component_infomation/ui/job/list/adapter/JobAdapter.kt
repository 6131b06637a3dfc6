/*
 * Binds one job entry to one list row. It fills in the title and salary, and builds a label strip
 * from education, experience and comma-separated welfare names. It also shows company and contact
 * text and loads a circular avatar through PicLoader.
 */
package com.syvozo.component_infomation.ui.job.list.adapter

import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemJobBinding
import com.syvozo.component_infomation.entity.JobDataItem
import com.syvozo.component_infomation.route.RouteProvider

class JobAdapter : BindingQuickAdapter<JobDataItem, InfoItemJobBinding>() {

    init {
        // Registers the row container for child-click callbacks, so taps on it are reported
        // through the adapter's child-click listener.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BindingHolder<InfoItemJobBinding>, item: JobDataItem) {
        with(holder.binding) {
            tvTitle.text = item.title
            tvPrice.text = item.salary

            // Labels keep this order: education, experience, then each welfare name. For example,
            // welfareNames "meal,bus" adds two labels and null adds none.
            val list = arrayListOf<String>()
            list.add(item.educationName.toString())
            list.add(item.experience.toString())
            item.welfareNames?.let {
                val valuesList = it.split(",")
                list.addAll(valuesList)
            }
            labels.setLabels(list)

            tvCompanyInfo.text = "${item.companyName}·${item.companySize}"
            tvHrName.text = item.nickName
            tvAddress.text = item.cityName

            // A null cover becomes an empty path before the full URL is built, and the default
            // avatar shows while loading and on error.
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(item.contactCover.orEmpty()))
                .holder(R.drawable.res_icon_avatar_default)
                .error(R.drawable.res_icon_avatar_default)
                .asCircle()
                .into(ivAvatar)
        }
    }
}
