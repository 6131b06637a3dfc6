/*
 * Bottom-sheet popup that shows four selectable label groups (monthly pay, welfare, years,
 * education) and reports reset and confirm clicks to the ActionListener. The filter map can be
 * supplied before or after the view is inflated. setFilter stores it, and initPopupContent binds
 * the layout, wires the buttons and fills the labels from whatever map is stored. After the user
 * picks labels, the getters read each group's selection as a comma-joined string.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupJobFilterBinding
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue

class FilterJobListPopup(
    context: Context,
    private val actionListener: ActionListener
) : BottomPopupView(context) {

    /**
     * Stays null until initPopupContent binds the layout; every use goes through ?. so calls made
     * earlier do nothing.
     */
    private var binding: InfoPopupJobFilterBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_job_filter
    }

    private var filterDataMap: FilterDataMap? = null
    /**
     * Keeps the map for initPopupContent and fills the groups now only if the binding already
     * exists; each label shows the item's title, so a null item reads "null".
     */
    fun setFilter(filterDataMap: FilterDataMap?) {
        this.filterDataMap = filterDataMap
        filterDataMap?.let {
            binding?.labelMoney?.setLabels(it.monthly) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelWelfare?.setLabels(it.welfare) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelYears?.setLabels(it.years) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelEducation?.setLabels(it.education) { _, _, data ->
                return@setLabels "${data?.title}"
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = InfoPopupJobFilterBinding.bind(
            popupContentView.findViewById(R.id.cl_container)
        )
        binding?.run {

            ivClose.setOnClickListener {
                this@FilterJobListPopup.dismiss()
            }

            // Clears the selections in all four groups, then notifies the listener; the popup
            // stays open.
            tvReset.setOnClickListener {
                binding?.labelYears?.clearAllSelect()
                binding?.labelEducation?.clearAllSelect()
                binding?.labelWelfare?.clearAllSelect()
                binding?.labelMoney?.clearAllSelect()

                actionListener.onReset()
            }
            tvConfirm.setOnClickListener {
                actionListener.onConfirm(arrayListOf())
                this@FilterJobListPopup.dismiss()
            }
        }
        // Setting the labels again is needed because a setFilter call made before inflation found
        // binding null and only stored the map.
        filterDataMap?.let {
            binding?.labelMoney?.setLabels(it.monthly) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelWelfare?.setLabels(it.welfare) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelYears?.setLabels(it.years) { _, _, data ->
                return@setLabels "${data?.title}"
            }
            binding?.labelEducation?.setLabels(it.education) { _, _, data ->
                return@setLabels "${data?.title}"
            }
        }
    }

    /**
     * Joins the selected items' paramsValue with commas, e.g. "1" and "3" give "1,3". The let
     * follows ?. without a safe call, so it also runs when binding is null, and isNullOrEmpty then
     * returns null for both that case and an empty selection.
     */
    fun getMoney(): String? {
        return binding?.labelMoney?.getSelectLabelDatas<FilterValue>().let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it.map {
                    it.paramsValue
                }.joinToString(",")
            }
        }
    }

    /**
     * Same joining and null rule as getMoney, for the welfare group.
     */
    fun getWelfare(): String? {
        return binding?.labelWelfare?.getSelectLabelDatas<FilterValue>().let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it.map {
                    it.paramsValue
                }.joinToString(",")
            }
        }
    }

    /**
     * Same as getMoney, for the years group.
     */
    fun getYears(): String? {
        return binding?.labelYears?.getSelectLabelDatas<FilterValue>().let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it.map {
                    it.paramsValue
                }.joinToString(",")
            }
        }
    }

    /**
     * Same as getMoney, for the education group.
     */
    fun getEducation(): String? {
        return binding?.labelEducation?.getSelectLabelDatas<FilterValue>().let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it.map {
                    it.paramsValue
                }.joinToString(",")
            }
        }
    }

}
