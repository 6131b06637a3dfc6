/*
 * Presents a titled grid of filter values in a popup and reports one chosen value to an
 * ActionListener. The caller fills the popup through setData before its content is initialized.
 * initPopupContent then applies the title, styles the confirm button by the constructor's style
 * and hands the item list to the adapter. Tapping an item only moves the check mark; the listener
 * hears nothing until Confirm (onConfirm with a one-element list, only if something is checked) or
 * Reset (all checks cleared, onReset). checkItem selects by value string from code and confirms at
 * once on a match, and every path that notifies the listener also dismisses the popup.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemFilterBinding
import com.syvozo.component_infomation.entity.IFilterValue

/**
 * style picks the drawable and color set for both the item cells and the confirm button; a value
 * matching none of the STYLE_ constants leaves the layout's own look, because neither when block
 * has an else branch.
 */
class FilterSinglePopup(context: Context, private val style : Int, private val listener: ActionListener) :
    PartShadowPopupView(context) {

    companion object{
        /**
         * 闲置属性-房屋出售
         */
        const val STYLE_RESELL_HOUSE = 0x00
        /**
         * 闲置属性-二手市场
         */
        const val STYLE_RESELL_MARKET = 0x01
        /**
         * 租赁属性-房屋出租
         */
        const val STYLE_LEASE_HOUSE = 0x02
        /**
         * 租赁属性-商铺出租
         */
        const val STYLE_LEASE_SHOP = 0x03
        /**
         * 转让属性-生意转让
         */
        const val STYLE_TURN_BUSINESS = 0x04
        /**
         * 转让属性-商铺转让
         */
        const val STYLE_TURN_SHOP = 0x05
    }
    /**
     * Default title, kept only if setData is never called; it is copied to the title view once,
     * during initPopupContent.
     */
    private var titleString: String = "标题"
    /**
     * Built lazily, on first use in initPopupContent; each cell shows showName and restyles itself
     * from isChecked on every bind.
     */
    private val filterAdapter by lazy {
        object : BindingQuickAdapter<IFilterValue, InfoItemFilterBinding>() {
            override fun convert(holder: BindingHolder<InfoItemFilterBinding>, item: IFilterValue) {
                holder.binding.tvTitle.text = item.showName
                // single choice: only the tapped value stays checked
                holder.binding.tvTitle.setOnClickListener {
                    // Matching is by valueStr, so every item sharing the tapped value string
                    // becomes checked, not just the tapped one.
                    data.forEach {
                        it.isChecked = item.valueStr == it.valueStr
                    }
                    // All rows are rebound because the previously checked row, wherever it sits,
                    // must redraw as unchecked.
                    notifyDataSetChanged()
                }
                // Checked state and font weight are set on every bind, in both branches, because
                // RecyclerView reuses cell views and a reused cell would otherwise keep the
                // previous item's look.
                holder.binding.tvTitle.isChecked = item.isChecked
                if (item.isChecked){
                    holder.binding.tvTitle.setFontStyle(TextFontStyle.HEAVY)
                }else{
                    holder.binding.tvTitle.setFontStyle(TextFontStyle.NORMAL)
                }
                when(style){
                    STYLE_RESELL_HOUSE->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_house_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_idle_house))
                    }
                    STYLE_RESELL_MARKET->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_idle_market_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_idle_market))
                    }
                    STYLE_LEASE_HOUSE->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_house_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_lease_house))
                    }
                    STYLE_LEASE_SHOP->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_lease_shop_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_lease_shop))
                    }
                    STYLE_TURN_BUSINESS->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_business_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_turn_business))
                    }
                    STYLE_TURN_SHOP->{
                        holder.binding.tvTitle.setBackgroundResource(R.drawable.info_bg_checker_turn_shop_round4)
                        holder.binding.tvTitle.setTextColor(resources.getColorStateList(R.color.info_color_check_item_turn_shop))
                    }
                }
            }
        }
    }
    /**
     * Backing list read by getChecked and checkItem; setData appends to it, and this same list is
     * what the adapter receives in initPopupContent.
     */
    private var filterItems: ArrayList<IFilterValue> = arrayListOf()
    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_common_filter
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val rvFilter = findViewById<RecyclerView>(R.id.rv_filter)
        val tvReset = findViewById<FontTextView>(R.id.tv_reset)
        val tvConfirm = findViewById<FontTextView>(R.id.tv_confirm)
        val tvTitle = findViewById<FontTextView>(R.id.tv_title)
        tvTitle.text = titleString
        // Only the confirm button is styled here; the shop-lease style alone uses the main text
        // color rather than white.
        when(style){
            STYLE_RESELL_HOUSE->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_RESELL_MARKET->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_idle_market_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_HOUSE->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_house_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_LEASE_SHOP->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_lease_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            STYLE_TURN_BUSINESS->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_business_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
            STYLE_TURN_SHOP->{
                tvConfirm.setBackgroundResource(R.drawable.info_stateful_ripple_turn_shop_round8)
                tvConfirm.setTextColor(resources.getColor(R.color.res_colorWhite))
            }
        }
        rvFilter.adapter = filterAdapter
        rvFilter.layoutManager = GridLayoutManager(context, 3)
        // The items must already be in filterItems at this point, since this is the only place
        // they are handed to the adapter.
        filterAdapter.setNewInstance(filterItems)
        // Reset clears every check, redraws, calls onReset and closes; it never calls onConfirm.
        tvReset.setOnClickListener {
            for (it in filterAdapter.data){
                it.isChecked = false
            }
            filterAdapter.notifyDataSetChanged()
            listener.onReset()
            dismiss()
        }
        tvConfirm.setOnClickListener {
            // With nothing checked the tap does nothing and the popup stays open; otherwise only
            // the first checked item is sent, wrapped in a one-element list.
            getChecked()?.let {
                val values = arrayListOf(it)
                listener.onConfirm(values)
                dismiss()
            }
        }

    }

    /**
     * Call before the popup content is initialized, since both title and items are read there. A
     * null list leaves the items as they are but still replaces the title; a non-null list is
     * appended to any items already held.
     */
    fun setData(title: String, filterItems: List<IFilterValue>?) {
        filterItems?.let {
            this.filterItems.addAll(it)
        }
        titleString = title
    }

    // Callers read this as a property too.
    @get:JvmName("checkedProp") val checked: IFilterValue? get() = getChecked()

    /**
     * Returns the first item in filterItems whose isChecked is true, or null when none is.
     */
    fun getChecked() :IFilterValue?{
        return filterItems.find { it.isChecked }
    }

    /**
     * For example, with items whose valueStr are "a", "b", "a", checkItem("a") checks the first
     * and third, confirms with the first and dismisses. A value matching nothing unchecks every
     * item and leaves the popup open without calling the listener.
     */
    fun checkItem(value: String?) {
        filterItems.forEach {
            it.isChecked = value == it.valueStr
        }
        filterAdapter.notifyDataSetChanged()
        getChecked()?.let {
            listener.onConfirm(arrayListOf(it))
            dismiss()
        }
    }
}
