/*
 * Shows a price filter popup that offers preset ranges in a two-column grid alongside typed
 * minimum and maximum fields, coloured according to one of six style constants. Picking a preset
 * clears the typed fields, and tapping either field unchecks every preset, so normally only one
 * input mode is active. Confirm validates the typed bounds before notifying the listener, and
 * getChecked turns the current state into an IFilterValue. setData must run before the popup
 * content is initialised, because the title is read only at that point.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.widget.fontviews.FontEditText
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFilterBinding
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.fitFilterPrice

/**
 * 描述：价格筛选弹窗，可选预设区间或手动输入最低/最高价格
 */

class FilterPricePopup(
    context: Context,
    private val style: Int,
    private val listener: ActionListener,
    private val useYuanUnit: Boolean = true,
) : PartShadowPopupView(context) {

    /**
     * Style codes choose the drawables and colours used by the items and the confirm button; any
     * other value matches no branch, so the layout defaults stay.
     */
    companion object {

        const val STYLE_RESELL_HOUSE = 0

        const val STYLE_RESELL_MARKET = 1

        const val STYLE_LEASE_HOUSE = 2

        const val STYLE_LEASE_SHOP = 3

        const val STYLE_TURN_BUSINESS = 4

        const val STYLE_TURN_SHOP = 5
    }

    /**
     * Multiplier that turns typed numbers into yuan: 1 when the fields are in yuan, and 10000 when
     * they are in ten-thousand-yuan units, so typing 50 then means 500000.
     */
    private var unitFloat = 1L

    /**
     * Read once in initPopupContent, so a title passed to setData after the content is built is
     * not shown.
     */
    private var titleString = "售价"

    /**
     * Created lazily on first use by either setData or initPopupContent, so both work on the same
     * instance.
     */
    private val filterAdapter by lazy {
        object : BindingQuickAdapter<IFilterValue, InfoItemFilterBinding>() {
            override fun convert(holder: BindingQuickAdapter.BindingHolder<InfoItemFilterBinding>, item: IFilterValue) {
                holder.binding.tvTitle.text = item.showName
                holder.binding.tvTitle.setOnClickListener {
                    // Single selection by value: every entry whose valueStr matches the tapped one
                    // becomes checked and all others are cleared, so duplicate valueStr entries
                    // would all be checked together.
                    data.forEach {
                        it.isChecked = item.valueStr == it.valueStr
                    }
                    // Clears the typed bounds so that a preset and a manual range are not both
                    // shown as active.
                    minPriceView?.setText("")
                    maxPriceView?.setText("")
                    // A full refresh is needed because the row that was previously checked may be
                    // anywhere in the list.
                    notifyDataSetChanged()
                }
                // The heavy font marks the selection, and the isChecked flag below lets the
                // state-list drawable and colours switch to their checked state.
                if (item.isChecked) {
                    holder.binding.tvTitle.setFontStyle(TextFontStyle.HEAVY)
                } else {
                    holder.binding.tvTitle.setFontStyle(TextFontStyle.NORMAL)
                }
                holder.binding.tvTitle.isChecked = item.isChecked
                when (style) {
                    STYLE_RESELL_HOUSE -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_house_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_idle_house))
                    }
                    STYLE_RESELL_MARKET -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_market_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_idle_market))
                    }
                    STYLE_LEASE_HOUSE -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_house_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_lease_house))
                    }
                    STYLE_LEASE_SHOP -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_shop_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_lease_shop))
                    }
                    STYLE_TURN_BUSINESS -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_business_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_turn_business))
                    }
                    STYLE_TURN_SHOP -> {
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_shop_round4)
                        holder.binding.tvTitle.setTextColor(this@FilterPricePopup.resources.getColorStateList(R.color.info_color_check_item_turn_shop))
                    }
                }
            }
        }
    }

    /**
     * Fixes the unit multiplier once, since useYuanUnit cannot change after construction.
     */
    init {
        unitFloat = if (useYuanUnit) {
            1L
        } else {
            10000L
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val rvFilter: RecyclerView = findViewById(R.id.rv_filter)
        val tvReset: FontTextView = findViewById(R.id.tv_reset)
        val tvConfirm: FontTextView = findViewById(R.id.tv_confirm)
        minPriceView = findViewById(R.id.et_min)
        maxPriceView = findViewById(R.id.et_max)
        findViewById<FontTextView>(R.id.tv_title).apply {
            text = titleString
        }
        // The hints name the same unit that unitFloat assumes, so the user types in the unit
        // getChecked will scale.
        if (useYuanUnit) {
            minPriceView?.hint = "最低价格（元）"
            maxPriceView?.hint = "最高价格（元）"
        } else {
            minPriceView?.hint = "最低价格（万元）"
            maxPriceView?.hint = "最高价格（万元）"
        }
        // Every style uses white text on the confirm button except STYLE_LEASE_SHOP, which uses
        // the main text colour.
        when (style) {
            STYLE_RESELL_HOUSE -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_RESELL_MARKET -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_market_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_HOUSE -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_SHOP -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            STYLE_TURN_BUSINESS -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_business_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_TURN_SHOP -> {
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
        }

        rvFilter.adapter = filterAdapter
        rvFilter.layoutManager = GridLayoutManager(context, 2)
        // Reset clears both presets and typed bounds, tells the listener, then closes the popup.
        tvReset.setOnClickListener {
            filterAdapter.data.forEach {
                it.isChecked = false
            }
            minPriceView?.setText("")
            maxPriceView?.setText("")
            filterAdapter.notifyDataSetChanged()
            listener.onReset()
            dismiss()
        }
        // Tapping a price field switches to manual mode by unchecking every preset.
        minPriceView?.setOnClickListener {
            filterAdapter.data.forEach {
                it.isChecked = false
            }
            filterAdapter.notifyDataSetChanged()
        }
        maxPriceView?.setOnClickListener {
            filterAdapter.data.forEach {
                it.isChecked = false
            }
            filterAdapter.notifyDataSetChanged()
        }

        tvConfirm.setOnClickListener {
            // An empty field reads as 0, which the code treats as no bound on that side.
            val minV = if (minPriceView?.text.isNullOrEmpty()) 0L else minPriceView?.text.toString()
                .toLong()
            val maxV = if (maxPriceView?.text.isNullOrEmpty()) 0L else maxPriceView?.text.toString()
                .toLong()
            // Rejects only when both bounds are set and max is below min: with min 500 and max
            // 200, 200 lies in 1 until 500, so the toast is shown. A max of 0 means no upper bound
            // and is accepted.
            if (maxV in 1 until minV) {
                Toaster.show("最低价格不能大于最高价格")
            } else {
                listener.onConfirm(mutableListOf())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.info_popup_price_filter

    /**
     * Replaces the adapter's whole list; the title default matches the field's initial value.
     */
    fun setData(filterItems: List<IFilterValue>?, title: String = "售价") {
        filterAdapter.setNewInstance(filterItems?.toMutableList())
        titleString = title
    }

    /**
     * Assigned in initPopupContent and null before that, so getChecked then reads both bounds as
     * 0.
     */
    private var minPriceView: FontEditText? = null
    private var maxPriceView: FontEditText? = null

    // Callers read this as a property too.
    @get:JvmName("checkedProp") val checked: IFilterValue? get() = getChecked()

    /**
     * A checked preset always takes priority; otherwise the result is built from the typed bounds
     * after scaling by unitFloat.
     */
    fun getChecked(): IFilterValue? {
        val checked = filterAdapter.data.find { it.isChecked }
        val minV = if (minPriceView?.text.isNullOrEmpty()) 0L else minPriceView?.text.toString()
            .toLong()
        val maxV = if (maxPriceView?.text.isNullOrEmpty()) 0L else maxPriceView?.text.toString()
            .toLong()
        if (checked == null) {
            if (minV > 0) {
                return if (maxV > 0) {
                    // Both bounds are set. For example, with ten-thousand-yuan units, min 50 and
                    // max 100 give the label fitFilterPrice(500000)-fitFilterPrice(1000000) and
                    // the value "50000000,100000000", where each scaled bound is multiplied by
                    // 100.
                    FilterValue(
                        "${fitFilterPrice(minV * unitFloat)}-${fitFilterPrice(maxV * unitFloat)}",
                        "${minV * unitFloat * 100},${maxV * unitFloat * 100}",
                    )
                } else {
                    // Only a minimum is set, so the label reads "and above"; the second field of
                    // the value is 0 because maxV is 0.
                    FilterValue(
                        "${fitFilterPrice(minV * unitFloat)} 以上",
                        "${minV * unitFloat * 100},${maxV * unitFloat}",
                    )
                }
            } else if (maxV > 0) {
                // Only a maximum is set, so the label reads "and below" and the first field of the
                // value is 0.
                return FilterValue(
                    "${fitFilterPrice(maxV * unitFloat)} 以下",
                    "${minV * unitFloat},${maxV * unitFloat * 100}",
                )
            }
            // No preset and no positive typed bound means no price filter.
            return null

        }
        return checked
    }
}
