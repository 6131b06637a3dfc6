/*
 * Shows a bottom sheet listing SelectItem titles, lets the user pick one, and passes the pick to
 * listener.onConfirm when confirm is tapped. The selection is tracked by title in checkItem.
 * Tapping a row calls setChecked, which stores the first item with that title and redraws the list
 * so each row's checked state is recomputed. initPopupContent binds the views and the adapter. A
 * confirm color set before binding is kept in confirmTextColor and applied at that point.
 */
package com.torroria.uires.popupwindows

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.R
import com.torroria.uires.databinding.ResItemSelectPopupBinding
import com.torroria.uires.databinding.ResPopupSelectListBinding
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager

class BottomSingleCheckPopup(
    context: Context,
    val title: String,
    items: List<SelectItem>,
    val listener: ChooseToolCountListener
) : BottomPopupView(context) {
    val data: List<SelectItem> = items

    internal var checkItem: SelectItem? = null

    override fun getImplLayoutId(): Int = R.layout.res_popup_select_list

    private var binding: ResPopupSelectListBinding? = null
    private var confirmTextColor: Int? = null
    private val typeAdapter by lazy {
        object : BindingQuickAdapter<SelectItem, ResItemSelectPopupBinding>() {
            override fun convert(
                holder: BindingHolder<ResItemSelectPopupBinding>,
                item: SelectItem
            ) {
                holder.binding.root.text = item.title
                // Rows are compared by title, so two items that share a title both show as
                // checked.
                holder.binding.root.isChecked = checkItem?.title == item.title
                holder.binding.clContainer.setOnClickListener {
                    setChecked(item.title)
                }
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // binding stays null until this runs, so a color set earlier is applied here.
        binding = ResPopupSelectListBinding.bind(findViewById(R.id.cl_container))
        confirmTextColor?.let { binding?.tvConfirm?.setTextColor(it) }
        binding?.tvTitle?.text = title
        binding?.rvToolCount?.adapter = typeAdapter
        binding?.rvToolCount?.layoutManager = CenterChooseLinearLayoutManager(context)
        typeAdapter.setNewInstance(data.toMutableList())
        binding?.tvConfirm?.setOnClickListener {
            // With nothing checked yet, confirm does nothing and the popup stays open.
            checkItem?.let {
                listener.onConfirm(it)
                dismiss()
            }
        }
        binding?.ivClose?.setOnClickListener { dismiss() }
    }

    /**
     * An unknown title leaves checkItem and the list unchanged. The return exits the whole method
     * after the first match, so later items with the same title are never chosen.
     */
    fun setChecked(title: String) {
        data.forEach { item ->
            if (title == item.title) {
                checkItem = item
                typeAdapter.notifyDataSetChanged()
                return
            }
        }
    }

    fun setConfirmTextColor(colorInt: Int) {
        confirmTextColor = colorInt
        binding?.tvConfirm?.setTextColor(colorInt)
    }

    abstract class SelectItem {
        abstract fun getTitle(): String

        /**
         * The JVM name keeps this getter's signature from clashing with the abstract getTitle().
         */
        @get:JvmName("titleProp")
        val title: String get() = getTitle()
    }

    interface ChooseToolCountListener {
        fun onConfirm(item: SelectItem?)
    }

}
