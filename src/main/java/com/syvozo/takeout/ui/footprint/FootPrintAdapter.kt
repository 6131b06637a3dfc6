/*
 * Shows shop footprint entries grouped by day, with one header row before each run of items that
 * share a headerName timestamp. setNewInstance and addData insert those header items, and
 * convertHeader turns the timestamp into a date label or a fixed today label. In edit mode, both
 * item and header rows show a checkbox. Each checkbox click is passed to the shared listener with
 * the row's layoutPosition stored in the view tag. setEdit switches the mode and rebinds every
 * row.
 */
package com.syvozo.takeout.ui.footprint

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRatingBar

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.FootPrintItem
import com.syvozo.takeout.route.RouteProvider

class FootPrintAdapter(val listener: View.OnClickListener) :
    BaseSectionQuickAdapter<FootPrintItem, BaseViewHolder>(
        R.layout.takeout_header_item_my_footprint,
        R.layout.takeout_rv_item_my_footprint
    ), LoadMoreModule {
    /**
     * Read by both convert and convertHeader to decide checkbox visibility, and changed only
     * through setEdit, which refreshes all rows.
     */
    private var isEditMode = false

    override fun convert(helper: BaseViewHolder, item: FootPrintItem) {
        helper.setGone(R.id.iv_check, !isEditMode)
                .getView<ImageView>(R.id.iv_check)
                .setImageResource(
                    if (item.checked) R.drawable.res_icon_checkbox_checked
                    else R.drawable.res_icon_checkbox_unchecked
                )
        helper.setText(R.id.tv_goods_name, item.shopName)
            .setText(R.id.tv_score, item.score?.toString().orEmpty())
            .setText(R.id.tv_region, "${item.cityName} ${item.districtName}")
            .setGone(R.id.rating_star, item.score == null)
        // A null score hides the rating bar and leaves the score text empty; otherwise the bar and
        // the text both show the value.
        item.score?.let {
            helper.getView<AppCompatRatingBar>(R.id.rating_star).rating = it
            helper.getView<FontTextView>(R.id.tv_score).text = it.toString()
        }
        //图片
        item.shopLogoPic?.let {
            PicLoader.with(context)
                .load(RouteProvider.main.getWholePicUrl(it))
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(helper.getView<ImageView>(R.id.iv_goods_picture))
        }
        // The listener receives the clicked checkbox with the row's adapter position in its tag,
        // so it can look the item up in data.
        helper.getView<ImageView>(R.id.iv_check).setOnClickListener {
            it.tag = helper.layoutPosition
            listener.onClick(it)
        }
    }

    fun setEdit(isEdit: Boolean) {
        this.isEditMode = isEdit
        // Leaving edit mode clears the checked flag on every entry, headers included; entering
        // edit mode keeps the existing checks.
        if (!isEdit) for (item in data) item.checked = isEdit
        notifyDataSetChanged()
    }


    override fun convertHeader(helper: BaseViewHolder, item: FootPrintItem) {
        // The header's date is compared to today's date as yyyy-MM-dd strings. A header dated
        // today shows the fixed label; any other day shows its date.
        val date = FormatFactory.DATE.formatTime(item.headerName, "yyyy-MM-dd")
        val today = FormatFactory.DATE.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        val yesterdayOrtherDay =
                if (TextUtils.equals(today, date)) "今天" else date
        helper.setText(R.id.tv_label, yesterdayOrtherDay)

        helper.setGone(R.id.iv_group_check, !isEditMode)
                .setImageResource(
                    R.id.iv_group_check,
                    if (item.checked) R.drawable.res_icon_checkbox_checked
                    else R.drawable.res_icon_checkbox_unchecked
                )
                .getView<ImageView>(R.id.iv_group_check)
                .setOnClickListener {
                    it.tag = helper.layoutPosition
                    listener.onClick(it)
                }
    }


    override fun setNewInstance(data: MutableList<FootPrintItem>?) {
        // Grouping compares each item only with the previous one, so input should be ordered by
        // headerName. The sequence A, A, B, A yields headers before the first A, before B and
        // before the last A.
        var dateHeader: Long = 0
        val list = ArrayList<FootPrintItem>()
        data?.forEach {
            if (dateHeader != it.headerName) {
                list.add(FootPrintItem(isHeader = true, headerName = it.headerName))
                list.add(it)
                dateHeader = it.headerName
            } else {
                list.add(it)
            }
        }
        super.setNewInstance(list)
    }

    override fun addData(newData: Collection<FootPrintItem>) {
        newData.forEach {
            // A new item goes right after the last existing entry with the same headerName. With
            // [H(d1), x], a d1 item lands at index 2; an unknown date appends a new header and
            // then the item.
            val existItem = data.findLast { item -> it.headerName == item.headerName }
            if (existItem != null) {
                addData(data.lastIndexOf(existItem) + 1, it)
            } else {
                addData(FootPrintItem(true, headerName = it.headerName))
                addData(it)
            }
        }
    }

}
