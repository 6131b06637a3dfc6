/*
 * Binds one job posting row in the personal published or collected list. It builds a label strip
 * from education, work years and comma-separated welfare names, fills the title, salary, company,
 * contact and city texts, and loads the contact avatar. It then switches the publish controls
 * according to the hosting adapter's loadType. The adapter routes an item here when its itemType
 * equals Business.WORK.value, and the mode is read at bind time, so a row reflects the mode in
 * force when it was last bound.
 */
package com.syvozo.component_infomation.ui.mine.list.adapter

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

class MyJobProvider : BaseItemProvider<MultiListItem>() {
    override val itemViewType: Int
        get() = Business.WORK.value

    override val layoutId: Int
        get() = R.layout.info_item_my_job

    override fun convert(helper: BaseViewHolder, item: MultiListItem) {
        // The binding wraps a recycled item view, so every view touched below may still carry
        // state from the item this holder showed before.
        val vb = InfoItemMyJobBinding.bind(helper.itemView)
        //标签
        val labelList = arrayListOf<String>()
        // String templates turn a null education or work year into the literal text "null" rather
        // than dropping the label; education always comes first and work years second.
        labelList.add("${item.educationName}")
        labelList.add("${item.workYear}")
        // Welfare names arrive as one comma-joined string, so "a,b" adds two labels after the
        // first two. A null value skips this step, while an empty string splits into one empty
        // label.
        item.welfareNames?.let {
            val list = it.split(",")
            labelList.addAll(list)
        }
        vb.labels.setLabels(labelList)

        vb.tvTitle.text = item.title
        vb.tvPrice.text = item.salary
        // Company name and number are joined by a middle dot, e.g. name "A" and number 50 give
        // "A·50".
        vb.tvCompanyInfo.text = "${item.companyName}·${item.number}"
        vb.tvHrName.text = item.nickName
        vb.tvAddress.text = "${item.cityName}"

        with(PicLoader.with(context)) {
            // The default avatar serves both as the placeholder while loading and as the fallback
            // on error, and the image is cropped to a circle.
            load(RouteProvider.main.getWholePicUrl("${item.contactCover}"))
                .urlCropStyle(UrlCropStyle.SMALL120x120)
                .holder(R.drawable.res_icon_avatar_default)
                .error(R.drawable.res_icon_avatar_default)
                .asCircle()
                .into(vb.ivAvatar)
        }

        // The cast throws if this provider is attached to any adapter other than
        // MyMultiListAdapter. Only modes 0, 1 and 2 have branches; any other loadType leaves
        // visibility as the previous bind set it.
        when ((getAdapter() as MyMultiListAdapter).loadType) {
            0 -> {
                vb.tvCollect.visibility = View.GONE
                vb.clPublish.visibility = View.VISIBLE
                // Only a "PASS" state gets the 26dp top margin, the state badge and the up/down
                // toggle; every other state gets a 16dp margin and the edit button. Both paths set
                // the margin and these three views because holders are reused.
                if (item.publishState == "PASS") {
                    val layoutParams = (vb.clContainer.layoutParams as ViewGroup.MarginLayoutParams)
                    layoutParams.setMargins(
                        DisplayUtils.dp2px(6f),
                        DisplayUtils.dp2px(26f),
                        DisplayUtils.dp2px(6f),
                        0
                    )
                    // Assigning the params back makes the view request a new layout; changing the
                    // margins in place alone is not guaranteed to be picked up.
                    vb.clContainer.layoutParams = layoutParams
                    vb.ivState.visibility = View.VISIBLE
                    vb.llUpDown.visibility = View.VISIBLE
                    vb.tvEdit.visibility = View.GONE
                } else {
                    val layoutParams = (vb.clContainer.layoutParams as ViewGroup.MarginLayoutParams)
                    layoutParams.setMargins(
                        DisplayUtils.dp2px(6f),
                        DisplayUtils.dp2px(16f),
                        DisplayUtils.dp2px(6f),
                        0
                    )
                    vb.clContainer.layoutParams = layoutParams
                    vb.ivState.visibility = View.GONE
                    vb.llUpDown.visibility = View.GONE
                    vb.tvEdit.visibility = View.VISIBLE
                }
                // isPush chooses the toggle icon, the badge icon and the toggle label together:
                // pushed items show the cancel icon and "下架", the rest show the publish icon and
                // "上架".
                if (item.isPush) {
                    vb.ivUpDown.setImageResource(R.drawable.info_icon_cancel_publish)
                    vb.ivState.setImageResource(R.drawable.info_icon_publishing)
                } else {
                    vb.ivUpDown.setImageResource(R.drawable.info_icon_publish)
                    vb.ivState.setImageResource(R.drawable.info_icon_not_publish)
                }
                vb.tvUpDown.text = if (item.isPush) "下架" else "上架"
            }
            // Mode 1 hides the collect marker, the publish bar and the badge, but leaves the
            // container margin and the edit and toggle views as last set on this holder.
            1 -> {
                vb.tvCollect.visibility = View.GONE
                vb.clPublish.visibility = View.GONE
                vb.ivState.visibility = View.GONE
            }
            // Mode 2, the collected list, shows the collect marker and hides the publish controls.
            2 -> {
                vb.tvCollect.visibility = View.VISIBLE
                vb.clPublish.visibility = View.GONE
                vb.ivState.visibility = View.GONE
            }
        }
    }

}
