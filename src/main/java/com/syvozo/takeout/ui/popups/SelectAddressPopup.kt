/*
 * A bottom sheet lists delivery addresses so one can be chosen for an order, and it also opens the
 * address editor for a new or existing address. The constructor list, or the one given later
 * through setAddressList, feeds the adapter. Tapping a row updates each item's checked flag in
 * that list, remembers the address id, reports the address through OnItemCheckedCallback and
 * dismisses.
 */
package com.syvozo.takeout.ui.popups

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutPopupSelectAddressBinding
import com.syvozo.takeout.entity.DeliveryAddress
import com.syvozo.takeout.entity.SelectAddressItem
import com.syvozo.takeout.ui.address.edit.AddressEditActivity
import com.syvozo.takeout.ui.order.create.adapter.SelectAddressAdapter

class SelectAddressPopup(context: Context, private var data: List<SelectAddressItem<DeliveryAddress>>, private val callback: OnItemCheckedCallback) :
    BottomPopupView(context) {

    private val addressAdapter by lazy { SelectAddressAdapter() }
    private var binding: TakeoutPopupSelectAddressBinding? = null
    /**
     * Starts empty, so the checkItem call at the end of initPopupContent passes an empty id until
     * a row has been picked in this instance.
     */
    private var checkedAddressId: String = ""

    override fun getImplLayoutId(): Int = R.layout.takeout_popup_select_address

    override fun initPopupContent() {
        super.initPopupContent()

        // The binding is built on the already inflated container rather than inflated again, so it
        // stays null until initPopupContent runs.
        binding = TakeoutPopupSelectAddressBinding.bind(findViewById(R.id.cl_container))
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.rvAddress?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addressAdapter
        }
        addressAdapter.setNewInstance(data.toMutableList())
        binding?.btnAdd?.setOnClickListener {
            AddressEditActivity.startEdit(context, addressId = null)
        }

        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val address = (adapter.data[position] as? SelectAddressItem<*>)?.item as DeliveryAddress
            when (view.id) {
                R.id.cl_container -> {
                    // This walks the data field rather than the adapter, which works because
                    // setAddressList keeps both on the same list. Picking id 7 sets checked true
                    // on the item with id 7 and false on all the others.
                    data.forEach {
                        it.item?.checked = it.item?.addressId == address.addressId
                    }
                    addressAdapter.notifyDataSetChanged()
                    // The id is stored before the callback and checkItem, so both see the new
                    // choice.
                    checkedAddressId = address.addressId.toString()
                    callback.onAddressChecked(address)
                    addressAdapter.checkItem(checkedAddressId)
                    dismiss()
                }
                R.id.btn_edit -> {
                    AddressEditActivity.startEdit(context, addressId = address.addressId)
                }
            }
        }

        addressAdapter.checkItem(checkedAddressId)
    }

    /**
     * Replaces the field as well as the adapter contents, so later row taps update the new items'
     * checked flags.
     */
    fun setAddressList(data: List<SelectAddressItem<DeliveryAddress>>) {
        this.data = data
        addressAdapter.setNewInstance(data.toMutableList())
    }

    interface OnItemCheckedCallback {
        fun onAddressChecked(item: DeliveryAddress)
    }
}
