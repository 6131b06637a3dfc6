/*
 * Binds one job search result into its row. The job title goes with the search keyword to
 * showHighLightWord; company, contact, city and salary are set as text; and the cover is loaded
 * into the recruiter avatar. A tag list built from education, the work-year range and welfare
 * names is then handed to the LabelsView, rebuilt on every convert call.
 */
package com.syvozo.app_main.ui.search.result.social.provider

import android.widget.TextView
import com.allen.library.CircleImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.labels.LabelsView
import com.syvozo.app_main.R
import com.syvozo.app_main.entity.SocialSearchItem
import com.syvozo.app_main.entity.element.BusinessType
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.showHighLightWord
import java.util.ArrayList

class JobProvider : BaseItemProvider<SocialSearchItem>() {
    override val layoutId: Int get() {
        return R.layout.main_item_social_search_find_job
    }

    // 多类型、多布局，需实现此方法

    override val itemViewType: Int get() {
        return BusinessType.WORK.code
    }

    override fun convert(helper: BaseViewHolder, item: SocialSearchItem) {

        showHighLightWord(
            helper.getView<TextView>(R.id.tv_job_name),
            item.title.toString(),
            item.keyword.toString(),
            R.color.main_color_DE2C2F
        )

        helper.setText(R.id.tv_company_name, item.companyName)
            .setText(R.id.tv_contact, item.nickName)
            .setText(R.id.tv_area_info, item.cityName)

        item.cover?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .into(helper.getView<CircleImageView>(R.id.iv_hr_avatar))
        }

        helper.setText(R.id.tv_salary_info, item.salary)
        val tags = ArrayList<String>()
        item.educationName?.let { tags.add(it) }
        // The year range is always added, with each missing bound shown as 0; e.g. min 1 and max
        // null gives "1-0年".
        tags.add("${item.minWorkYear ?: 0}-${item.maxWorkYear ?: 0}年")
        item.welfareNames?.run {
            // Comma-separated welfare names become one tag each, e.g. "五险,双休" gives two tags. A
            // string without a comma is a single tag.
            if (this.contains(",")) {
                tags.addAll(split(","))
            } else {
                tags.add(this)
            }
        }
        helper.getView<LabelsView>(R.id.lv_tags).setLabels(tags)

    }

}
