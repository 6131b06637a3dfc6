/*
 * Drop-down filter panel that turns discount picks, one shop type, a delivery choice and a
 * per-person price range into a string query map, rebuilt on each read of categoryFilterMap.
 * initPopupContent wires the views and snapshots two maps: initMap, the defaults, and lastMap, the
 * last applied state. Confirm compares the current map with both to decide between just closing,
 * resetting, or asking the listener to query.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupIndexFilterBinding
import com.syvozo.takeout.entity.FilterData

class IndexFilterPopup(
    context: Context,
    private val actionListener: ActionListener
) : PartShadowPopupView(context) {

    /**
     * Null until initPopupContent binds the content view, so earlier reads of categoryFilterMap
     * hold only adapter and default keys.
     */
    private var binding: TakeoutPopupIndexFilterBinding? = null
    /**
     * Map last sent with a query or reset; confirming an unchanged map just closes the popup.
     */
    private var lastMap = hashMapOf<String, String>()
    /**
     * Map of the untouched filters, taken at first setup and kept while non-empty.
     */
    private var initMap = hashMapOf<String, String>()

    private val discountAdapter by lazy {
        DiscountAdapter()
    }
    private val shopTypeAdapter by lazy {
        ShopTypeAdapter()
    }

    override fun getImplLayoutId() = R.layout.takeout_popup_index_filter

    override fun initPopupContent() {
        super.initPopupContent()
        binding = TakeoutPopupIndexFilterBinding.bind(popupContentView.findViewById(R.id.ll_content))
        binding?.apply {
            rvDiscount.layoutManager = NoScrollGridLayoutManager(context, 3)
            rvDiscount.adapter = discountAdapter

            rvType.layoutManager = NoScrollGridLayoutManager(context, 3)
            rvType.adapter = shopTypeAdapter

            btnReset.setOnClickListener {
                reset(false)
                dismiss()
            }
            // The two delivery radios act as one group: checking one unchecks the other, while
            // both may be left unchecked.
            rbSystemPost.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    rbMerchantsPost.isChecked = false
                }
            }
            rbMerchantsPost.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) rbSystemPost.isChecked = false
            }
            btnConfirm.setOnClickListener {
                val currentQueryMap = categoryFilterMap
                when {
                    valueEquals(currentQueryMap, lastMap)-> dismiss()
                    // Filters moved back to their defaults are handled as a reset, so the listener
                    // gets onResetFilter(false) instead of a query.
                    valueEquals(currentQueryMap, initMap) -> {
                        reset(false)
                        dismiss()
                    }
                    else -> {
                        lastMap = currentQueryMap
                        actionListener.onFilterQuery()
                        dismiss()
                    }
                }
            }
        }
        if (initMap.isEmpty()) initMap = categoryFilterMap
        lastMap = categoryFilterMap
    }



    override fun show(): BasePopupView {
        // Each showing starts at the top of the scroll view; before setup the binding is null and
        // nothing scrolls.
        binding?.scrollView?.scrollTo(0,0)
        return super.show()
    }

    /**
     * Equal sizes plus every key of map1 mapping to an equal value in map2 means equal maps, since
     * a missing key reads as null.
     */
    private fun valueEquals(map1: HashMap<String, String>, map2: HashMap<String, String>): Boolean {
        if (map1.size != map2.size) return false
        map1.forEach { (key, value) ->
            if (value != map2[key]) {
                return false
            }
        }
        return true
    }

    /**
     * Clears every control, records the cleared map as lastMap and always notifies the listener,
     * passing isPullRefresh through.
     */
    fun reset(isPullRefresh: Boolean) {
        binding?.priceStart?.setText("")
        binding?.priceEnd?.setText("")
        discountAdapter.reset()
        shopTypeAdapter.reset()
        binding?.rbMerchantsPost?.isChecked = false
        binding?.rbSystemPost?.isChecked = false
        lastMap = categoryFilterMap
        actionListener.onResetFilter(isPullRefresh = isPullRefresh)
    }

    fun setData(filterData: FilterData) {
        shopTypeAdapter.setNewInstance(filterData.shopTagItems)
        discountAdapter.setNewInstance(filterData.discountItems)
    }

    val categoryFilterMap: HashMap<String, String>
        get() {
            val hashMap = hashMapOf<String, String>()
            val discountId = discountAdapter.getCheckedId()
            if (discountId.isNotEmpty()) {
                hashMap["activityTagTypes"] = discountId
            }
            val shopTypeId = shopTypeAdapter.getCheckedId()
            // ShopTypeAdapter.getCheckedId never returns null, so shopTypeTag is always present.
            if (shopTypeId != null) {
                hashMap["shopTypeTag"] = shopTypeId
            }
            // These keys are always written; deliveryType stays "0" when neither radio is checked,
            // system post gives "1" and merchant post "2".
            hashMap["deliveryMinOrderPriceEqualZero"] = "0"
            hashMap["deliveryType"] = "0"
            binding?.apply {
                when {
                    rbSystemPost.isChecked -> {
                        hashMap["deliveryType"] = "1"
                    }
                    rbMerchantsPost.isChecked -> {
                        hashMap["deliveryType"] = "2"
                    }
                }
                // entered amounts are sent multiplied by 100
                if (priceStart.text.isNullOrEmpty()) {
                    hashMap["minAmountConsumptionPerPerson"] = 0.toString()
                } else {
                    // Whole units typed in, e.g. 12, are sent as "1200".
                    hashMap["minAmountConsumptionPerPerson"] = (priceStart.text.toString().toInt() * 100).toString()
                }
                if (priceEnd.text.isNullOrEmpty()) {
                    hashMap["maxAmountConsumptionPerPerson"] = 9999999.toString()
                } else {
                    hashMap["maxAmountConsumptionPerPerson"] = (priceEnd.text.toString().toInt() * 100).toString()
                }
            }
            return hashMap
        }

    /**
     * Implemented by the host: onFilterQuery follows a confirm with changed filters, onResetFilter
     * follows every reset.
     */
    interface ActionListener {
        fun onResetFilter(isPullRefresh: Boolean)
        fun onFilterQuery()
    }
}
