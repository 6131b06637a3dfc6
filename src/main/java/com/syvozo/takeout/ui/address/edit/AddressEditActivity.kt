package com.syvozo.takeout.ui.address.edit

import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.map.location.LocateNoticePopup
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityAddressEditBinding
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.AddressUpdateBody
import com.syvozo.takeout.route.RouteProvider

/**
 * Screen for adding or editing one delivery address. An empty addressId means a new address.
 */
class AddressEditActivity :
    TakeoutBaseActivity<AddressEditPresenter, TakeoutActivityAddressEditBinding>(), IAddressEditView {

    override fun withDefaultState(): Boolean = true

    /**
     * Empty means a new address. loadData then skips the detail request, and saving takes the add
     * path.
     */
    private var addressId = ""

    /**
     * Created on first use. It cannot be closed by back or an outside tap, so it stays until
     * onRestart finds location service on.
     */
    private val locateServerPopup: BasePopupView by lazy {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LocateNoticePopup(this, false))
    }

    private var addressUpdateBody = AddressUpdateBody()
    /**
     * Tag codes: "0" none, "1" home, "2" company, "3" school.
     */
    private var tag = "0"

    override fun initVariable() {
        addressId = intent?.getStringExtra("addressId") ?: addressId
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from system settings with location enabled closes the notice. Otherwise it
        // stays up.
        if (AppUtils.hasOpenLocateService()) {
            locateServerPopup.dismiss()
        }
    }

    override fun initView() {
        binding.rbHome.setOnClickListener {
            // Tapping the tag that is already selected clears the group and resets tag to "0", so
            // a tag can be deselected.
            tag = if (tag == "1") {
                binding.rbTags.clearCheck()
                "0"
            } else {
                "1"
            }
        }
        binding.rbCompany.setOnClickListener {
            tag = if (tag == "2") {
                binding.rbTags.clearCheck()
                "0"
            } else {
                "2"
            }
        }
        binding.rbSchool.setOnClickListener {
            tag = if (tag == "3") {
                binding.rbTags.clearCheck()
                "0"
            } else {
                "3"
            }
        }
        binding.clAddress.setOnClickListener {
            if (!AppUtils.hasOpenLocateService()) {
                locateServerPopup.show()
            } else {
                MapHelper.selectAddress(this, "选择收货地址", "请输入您的收货地址", REQUEST_ADDRESS)
            }
        }
        // Form fields overwrite the body on every save. Address, name, region and coordinates come
        // only from showAddress or the map picker. defaultSelected is always sent as "0".
        binding.tvSave.setOnClickListener {
            addressUpdateBody.apply {
                userId = RouteProvider.getUser().userId
                houseNumber = binding.etAddressDetail.text.toString()
                traderName = binding.etContact.text.toString()
                phone = binding.etMobile.text.toString()
                defaultSelected = "0"
                this.tag = this@AddressEditActivity.tag
                gender = if (binding.rbMale.isChecked) "1" else "0"
            }
            // Nothing is sent unless checkInfo() passes.
            if (addressUpdateBody.checkInfo()) {
                mPresenter?.saveAddress(addressUpdateBody)
            }
        }
    }

    override fun loadData() {
        if (addressId.isEmpty()) {
            showContent()
        } else {
            mPresenter?.getAddressDetail(addressId)
        }
    }

    private fun initAddressData(address: Address) {
        // Keeping tag equal to the loaded tag means the first tap on the matching button clears
        // it.
        tag = address.tag
        binding.apply {
            etContact.setText(address.traderName)
            etMobile.setText(address.phone)
            tvAddress.setText(address.address)
            tvAddress.visibility = View.VISIBLE
            tvAddressName.setText(address.addressName)
            etAddressDetail.setText(address.detailAddress)

            if (address.isMale()) {
                rbMale.isChecked = true
            } else {
                rbFemale.isChecked = true
            }
            when (address.tag) {
                "1" -> {
                    rbHome.isChecked = true
                }
                "2" -> {
                    rbCompany.isChecked = true
                }
                "3" -> {
                    rbSchool.isChecked = true
                }
                else -> {
                    // Any tag other than "1" to "3" leaves every tag button unchecked.
                    rbHome.isChecked = false
                    rbCompany.isChecked = false
                    rbSchool.isChecked = false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADDRESS -> {
                // A null result leaves both the form and the body unchanged.
                MapHelper.getCheckedPoi(data)?.let {
                    binding.tvAddress.visibility = View.VISIBLE
                    addressUpdateBody.address = it.poiAddress
                    addressUpdateBody.addressName = it.poiName
                    addressUpdateBody.regionId = it.cityRegionId
                    addressUpdateBody.lat = it.latLng?.latitude.toString()
                    addressUpdateBody.lon = it.latLng?.longitude.toString()
                    binding.tvAddress.setText(it.poiAddress)
                    binding.tvAddressName.setText(it.poiName)
                }
            }
        }
    }

    companion object {
        const val REQUEST_ADDRESS = 100

        fun startEdit(context: Context, addressId: String?) {
            val intent = Intent(context, AddressEditActivity::class.java)
            // A null addressId gives an empty id in initVariable, which opens the screen for a new
            // address.
            intent.putExtra("addressId", addressId)
            context.startActivity(intent)
        }
    }

    override fun editFinished() {
        finish()
    }

    override fun showAddress(data: Address) {
        // The body is replaced as a whole so it carries addressId, which makes saveAddress take
        // the update path.
        addressUpdateBody = AddressUpdateBody(
            data.address,
            data.addressName,
            data.addressId,
            data.defaultSelected,
            data.detailAddress,
            (data.lat ?: 0.0).toString(),
            (data.lat ?: 0.0).toString(),
            data.phone,
            data.regionId,
            data.tag,
            data.traderName,
            data.userId,
            data.gender
        )
        initAddressData(data)
    }

}
