/*
 * Drop-down filter panel with three label groups (discounts, merchant type and other service),
 * whose selections are written into a SearchFilterParams as the user taps. setFilterData must be
 * called before the popup is created, because onCreate reads filterData once to fill the discount
 * and merchant-type labels. Confirm hands the params to FilterListener.onConfirm. Reset clears the
 * labels and params and calls onReset, while reset() does the same clearing silently.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import android.text.TextUtils

import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupSearchResultAllFilterBinding
import com.syvozo.takeout.entity.FilterData
import com.syvozo.takeout.entity.FilterItem
import com.syvozo.takeout.entity.SearchFilterParams
import com.syvozo.takeout.ui.order.enums.DeliveryType

/**
 * 外卖 - 筛选全部 - 弹窗
 */
class TakeoutSearchResultAllFilterPopup(
    context: Context,
    private val filterListener: FilterListener?
) : PartShadowPopupView(context) {

    private var binding: TakeoutPopupSearchResultAllFilterBinding? = null
    private var filterData: FilterData? = null
    /**
     * Recreated empty in each onCreate and then updated by the label click listeners; it is null
     * until then, and filterParams returns it as it stands.
     */
    private var mFilterParams: SearchFilterParams? = null

    override fun getImplLayoutId(): Int {
        return R.layout.takeout_popup_search_result_all_filter
    }

    override fun onCreate() {
        super.onCreate()
        binding = TakeoutPopupSearchResultAllFilterBinding.bind(
            popupContentView.findViewById(
                R.id.ll_content
            )
        )
        mFilterParams = SearchFilterParams()
        val binding = this.binding ?: return
        val otherServices = context.resources.getStringArray(
            R.array.takeout_filter_other_service
        )
        // Each discount click recomputes the whole comma-separated id list from the current
        // selection rather than toggling a single id.
        binding.lvDiscount.setOnLabelClickListener { _: FontTextView?, _: Any?, _: Int ->
            if (mFilterParams != null) mFilterParams!!.filterLabelIds = discountSelectIds
        }
        // A deselected merchant label clears shopTypeTag; a selected one looks up its id through
        // getMerchantType.
        binding.lvMerchantType.setOnLabelClickListener { view: FontTextView, _: Any?, position: Int ->
            if (mFilterParams != null) mFilterParams!!.shopTypeTag =
                if (view.isSelected) getMerchantType(position) else null
        }
        binding.lvOtherService.setOnLabelClickListener { _: FontTextView?, _: Any?, _: Int ->
            if (mFilterParams != null) mFilterParams!!.deliveryType = selectOtherService
        }
        binding.lvDiscount.setLabels(filterData?.discountItems) { _: FontTextView?, _: Int, item: FilterItem? ->
            item?.promotionInfoName.toString()
        }
        binding.lvMerchantType.setLabels(filterData?.shopTagItems) { _: FontTextView?, _: Int, item: FilterItem? ->
            item?.promotionInfoName.toString()
        }
        binding.lvOtherService.setLabels(listOf(*otherServices))
        binding.btnReset.setOnClickListener {
            // When nothing is set there is nothing to clear, so the popup just closes and onReset
            // is not called.
            if (mFilterParams == null
                || mFilterParams!!.filterLabelIds == null &&
                mFilterParams!!.shopTypeTag == null && mFilterParams!!.deliveryType == null
            ) {
                dismiss()
                return@setOnClickListener
            }
            binding.lvMerchantType.selects = emptyList()
            binding.lvOtherService.selects = emptyList()
            binding.lvDiscount.selects = emptyList()
            if (mFilterParams != null) {
                mFilterParams!!.filterLabelIds = null
                mFilterParams!!.deliveryType = null
                mFilterParams!!.shopTypeTag = null
            }
            filterListener?.onReset()
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            if (mFilterParams != null) {
                filterListener?.onConfirm(mFilterParams!!)
                dismiss()
            }
        }
    }

    /**
     * Maps the first selected other-service label to a delivery type: index 0 gives
     * DeliveryType.MERCHANT.value and 1 gives PLATFORM.value, while any other index or no
     * selection gives null.
     */
    private val selectOtherService: Int?
        get() {
            val binding = binding ?: return null
            val selectLabels = binding.lvOtherService.selectLabels
            if (selectLabels.isEmpty()) return null
            when (selectLabels.first()) {
                0 -> return DeliveryType.MERCHANT.value
                1 -> return DeliveryType.PLATFORM.value
            }
            return null
        }

    /**
     * Joins the ids of the selected discount labels whose promotionInfoId is all digits; for
     * example, selected ids "3" and "12" give "3,12". It returns null when none qualify, so the
     * filter is left unset.
     */
    private val discountSelectIds: String?
        get() {
            val ids: MutableList<Int> = ArrayList()
            binding?.run {
                val labels = lvDiscount.getSelectLabelDatas<FilterItem>()
                labels.forEach {
                    if (TextUtils.isDigitsOnly(it.promotionInfoId)) {
                        ids.add(it.promotionInfoId?.toInt() ?: 0)
                    }
                }
            }
            return if (ids.isEmpty()) null else ids.joinToString(
                separator = ",",
                prefix = "",
                postfix = ""
            ) { it.toString() }
        }

    /**
     * Writes the numeric id of the merchant-type item at position straight into shopTypeTag and
     * returns it; if that id is null or not all digits, the existing shopTypeTag is returned
     * unchanged.
     */
    private fun getMerchantType(position: Int): Int? {
        val promotionInfoId = filterData?.shopTagItems?.get(position)?.promotionInfoId
        if (promotionInfoId != null && TextUtils.isDigitsOnly(promotionInfoId)) {
            mFilterParams?.shopTypeTag = promotionInfoId.toInt()
        }
        return mFilterParams?.shopTypeTag
    }

    val filterParams: SearchFilterParams?
        get() = mFilterParams

    fun setFilterData(filterData: FilterData) {
        this.filterData = filterData
    }

    /**
     * Clears the label selections and all three params fields without notifying the listener or
     * dismissing the popup, unlike the Reset button.
     */
    fun reset() {
        binding?.run {
            lvMerchantType.selects = emptyList()
            lvOtherService.selects = emptyList()
            lvDiscount.selects = emptyList()
        }
        mFilterParams?.filterLabelIds = null
        mFilterParams?.deliveryType = null
        mFilterParams?.shopTypeTag = null
    }

    interface FilterListener {
        fun onConfirm(params: SearchFilterParams)
        fun onReset()
    }
}
