/*
 * Shows the user's saved addresses and lets them add or delete one. The screen is reached by its
 * route path. The presenter reloads the list on every onResume, so coming back from the edit
 * screen refreshes it, and the result returns through showAddress. A long press asks for
 * confirmation before deleting, and the add button opens the edit screen without an id.
 */
package com.syvozo.takeout.ui.address.manage

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.setUpEmptyView
import com.lxj.xpopup.XPopup
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityAddressManageBinding
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.ui.address.edit.AddressEditActivity

@Route(path = "/takeout/AddressManageActivity")
class AddressManageActivity : TakeoutBaseActivity<AddressManagePresenter, TakeoutActivityAddressManageBinding>(), IAddressManageView {

    /**
     * Created on first use in initView, with this activity passed on for starting the edit screen.
     */
    private val addressAdapter by lazy { AddressAdapter(this) }

    override fun onResume() {
        super.onResume()
        mPresenter?.loadAddresses()
    }

    override fun initVariable() {
    }

    override fun initView() {
        setStateLayout(binding.stateLayout)
        mStateLayout?.setEmpty(R.drawable.res_holder_empty_address)
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.adapter = addressAdapter
        // This message is shown when the adapter has no rows.
        addressAdapter.setUpEmptyView(message = "您还没有添加地址")
        addressAdapter.setOnItemLongClickListener { adapter, _, position ->
            val targetAddress = adapter.data[position] as Address
            XPopup.Builder(this)
                    .borderRadius(DisplayUtils.dp2px(12f))
                    .asConfirm("提示", "是否删除此收货地址？", "取消", "删除", {
                        // addressId is asserted non-null, so a row without an id throws a
                        // NullPointerException here.
                        mPresenter?.deleteAddress(targetAddress.addressId!!)
                    }, {}, false)
                    .show()
            // Returning true consumes the long press.
            true
        }
        binding.tvAddAddress.setOnClickListener {
            // A null id opens the edit screen to create a new address.
            AddressEditActivity.startEdit(this, null)
        }
    }

    override fun loadData() {
    }

    override fun showAddress(data: MutableList<Address>) {
        // Replaces the adapter's whole data set with the loaded list.
        addressAdapter.setNewInstance(data)
    }
}
