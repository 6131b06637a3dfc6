/*
 * Shows a bottom popup with a title and a non-cyclic wheel listing the items given to setData. On
 * submit it calls the confirm listener with no value and then dismisses. The caller reads the
 * chosen item through getSource or the source property while the wheel still exists.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupSingleCheckBinding

class SinglePickPopup(
    context: Context,
    private var title: String,
    private val confirmListener: OnConfirmListener,
) :
    BottomPopupView(context) {

    private var binding: InfoPopupSingleCheckBinding? = null
    private val sourceItems by lazy { ArrayList<IPickerViewData>() }
    private val sourceAdapter by lazy {
        object : WheelAdapter<IPickerViewData> {
            override fun getItemsCount(): Int {
                return sourceItems.size
            }

            override fun getItem(index: Int): IPickerViewData? {
                // Indexes at or past the end yield null; with an empty list, the wheel's index 0
                // gives null.
                if (sourceItems.size <= index) {
                    return null
                }
                return sourceItems[index]
            }

            override fun indexOf(o: IPickerViewData?): Int {
                return sourceItems.indexOf(o)
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_single_check
    }

    override fun initPopupContent() {
        super.initPopupContent()
        binding = InfoPopupSingleCheckBinding.bind(popupContentView.findViewById(R.id.cl_container))
        binding?.apply {
            tvHouseOrientationTitle.text = title
            tvHouseOrientation.setOnClickListener {
                // The title is only ever set checked here, never unchecked.
                tvHouseOrientationTitle.isChecked = true
            }
            binding?.wheelOrientation?.adapter = sourceAdapter
            // Keeps the wheel from wrapping past the first or last item.
            wheelOrientation.setCyclic(false)
            tvSubmit.setOnClickListener {
                // The listener runs before dismiss and receives nothing, so it must call getSource
                // to learn the selection.
                confirmListener.onConfirm()
                dismiss()
            }
        }
    }

    fun setData(data: List<IPickerViewData>){
        sourceItems.clear()
        sourceItems.addAll(data)
        // Reassigning the adapter makes the wheel pick up the new items; before the content
        // exists, binding is null and only the list changes.
        binding?.wheelOrientation?.adapter = sourceAdapter
    }

    // Callers read this as a property too.
    @get:JvmName("sourceProp") val source: IPickerViewData? get() = getSource()

    /**
     * Returns null before initPopupContent has run; otherwise returns the item at the wheel's
     * current index, or null past the end of the list.
     */
    fun getSource(): IPickerViewData?{
        if(binding == null){
            return null
        }
        return sourceAdapter.getItem(binding!!.wheelOrientation.currentItem)
    }
}
