/*
 * Drives the form for listing or editing a business transfer. The presenter supplies the store,
 * lot, source, floor and city pickers, the list of matching options and, in edit mode, the saved
 * detail, which goes to reShowInfo. All five pickers share this activity as their confirm
 * listener: showPopup records the open one, and onConfirm writes its choice into publishBody. The
 * map address, the cover and extra media come back through onActivityResult. On submit,
 * getPublishBody merges the typed fields and the checked matching ids into that same publishBody,
 * and publish runs only if isOK passes.
 */
package com.syvozo.component_infomation.ui.trunbusiness.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.appcore.utils.CameraUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.pickphoto.PickMediaCallback
import com.torroria.uires.popupwindows.pickphoto.PickMediaPopup
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.component_infomation.DecimalDigitsInputFilter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityAddBusinessBinding
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishPicItem
import com.syvozo.component_infomation.entity.PublishResellBusinessBody
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.popups.AreaPickPopup
import com.syvozo.component_infomation.popups.FloorPickPopup
import com.syvozo.component_infomation.popups.SinglePickPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.setFilter
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.toPriceAmount
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter
import com.syvozo.component_infomation.ui.adapter.MediaSelectedAdapter
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher

/**
 * Publishes or (with an "id" extra) edits a business transfer. Rent and transfer fee are typed in yuan.
 */
@Route(path = "/information/AddTurnBusinessActivity")
class AddTurnBusinessActivity : InfoBaseActivity<AddTurnBusinessPresenter, InfoActivityAddBusinessBinding>(),
    IAddTurnBusinessView, MediaSelectedAdapter.AddListener, OnConfirmListener {

    /**
     * Picker results are compared with resultCode; the camera and map codes are compared with
     * requestCode. The popup codes only tag which picker is open for onConfirm, so they must stay
     * distinct from each other and from 0, the idle value.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val RESULT_CODE_VIDEO = 102
        private const val REQUEST_MAP_ADDRESS = 103
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val RESULT_CODE_IMAGE_COVER = 105
        private const val POPUP_CODE_HAS_STORE = 200
        private const val POPUP_CODE_SHOP_FLOOR = 201
        private const val POPUP_CODE_SOURCE_FROM = 202
        private const val POPUP_CODE_SHOP_AREA = 204
        private const val POPUP_CODE_SHOP_LOT_TYPE = 205
    }

    /**
     * Each popup is built lazily on first tap or when the presenter delivers its list, with this
     * activity as its confirm listener. asCustom returns a BasePopupView, hence the casts.
     */
    private val floorPopup by lazy { XPopup.Builder(this).asCustom(FloorPickPopup(this, this)) as FloorPickPopup }
    private val areaPopup by lazy { XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup }
    private val hasStorePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "门店", this)) as SinglePickPopup
    }
    private val addressLevelPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "地段", this)) as SinglePickPopup
    }
    private val sourcePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "来源", this)) as SinglePickPopup
    }

    /**
     * A checkable list of matching options. showMatching fills it, reShowInfo restores its checks,
     * and getPublishBody reads the checked ids.
     */
    private val configAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_turn_business_normal), true)
    }
    /**
     * Holds the non-cover media. Picker and camera results are appended to it, and reShowInfo
     * replaces its list.
     */
    private val coverAdapter by lazy { MediaSelectedAdapter(9, R.drawable.info_icon_must_turn_business, this) }
    /**
     * Set only from the "id" extra; when it is non-null, loadData fetches the saved business for
     * editing.
     */
    private var id: String? = null
    /**
     * Code of the popup last opened by showPopup. onConfirm resets it to 0 after handling, so a
     * stray confirm matches no branch.
     */
    private var popupRequestCode = 0
    /**
     * Keeps popup and map choices between events. getPublishBody adds the typed fields to this
     * same instance, and reShowInfo swaps in one built from the saved detail.
     */
    private var publishBody = PublishResellBusinessBody()
    /**
     * The cover is kept apart from coverAdapter. A null value shows the add slot, and
     * getUploadItems puts the cover at the head of the upload list.
     */
    private var coverPicItem: PublishPicItem? = null

    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        // Only the area, rent and transfer-fee fields get input filters; the lease-term field
        // takes unfiltered text.
        binding.etUpAreas.setFilter(DecimalDigitsInputFilter(6, 2))
        binding.tvRentPrice.setFilter(DecimalDigitsInputFilter(7, 2))
        binding.etMonthly.setFilter(DecimalDigitsInputFilter(9, 2))
        binding.rvConfigs.apply {
            // The matching options are laid out five per row.
            layoutManager = NoScrollGridLayoutManager(this@AddTurnBusinessActivity, 5)
            adapter = configAdapter
        }
        binding.rvPictures.apply {
            layoutManager = LinearLayoutManager(this@AddTurnBusinessActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = coverAdapter
        }
        binding.tvHasShop.setOnClickListener { showPopup(POPUP_CODE_HAS_STORE, hasStorePopup) }
        binding.tvArea.setOnClickListener { showPopup(POPUP_CODE_SHOP_AREA, areaPopup) }
        binding.tvAddressLevel.setOnClickListener { showPopup(POPUP_CODE_SHOP_LOT_TYPE, addressLevelPopup) }
        binding.tvFloor.setOnClickListener { showPopup(POPUP_CODE_SHOP_FLOOR, floorPopup) }
        binding.tvSourceFrom.setOnClickListener { showPopup(POPUP_CODE_SOURCE_FROM, sourcePopup) }
        // The chosen place comes back under REQUEST_MAP_ADDRESS, and onActivityResult copies it
        // into the label and publishBody.
        binding.tvAddress.setOnClickListener {
            MapHelper.selectAddress(this, "选择店铺地址", "输入地址关键词", REQUEST_MAP_ADDRESS)
        }
        // With no cover yet, the tap opens the picker in cover mode with a limit of one, so
        // results come back under the cover codes. Once a cover exists, the tap previews it
        // instead.
        binding.clAddCover.setOnClickListener {
            if (coverPicItem == null) {
                showPickPopup(true, 1)
            } else {
                MediaPreviewer.previewImage(this, coverPicItem?.url.toString())
            }
        }
        // Clearing drops only the cover reference; coverAdapter keeps its media.
        binding.ivClear.setOnClickListener {
            coverPicItem = null
            showCover()
        }
        binding.tvSubmit.setOnClickListener {
            // getPublishBody runs before isOK, so the check sees the current form.
            if (!getPublishBody().isOK()) return@setOnClickListener
            mPresenter?.publish()
        }
        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the limit; for example, 40 characters give
                // "40/500".
                binding.tvCount.text = "${s?.length}/500"
            }
        })
    }

    private fun showPopup(code: Int, popup: BasePopupView) {
        // The code must be set before show(), because onConfirm relies on it to identify the
        // popup.
        popupRequestCode = code
        popup.show()
    }

    override fun loadData() {
        // Starts with an empty media list; in edit mode reShowInfo replaces it.
        coverAdapter.setNewInstance(mutableListOf())
        mPresenter?.getParamsData()
        id?.let { mPresenter?.getBusiness(it) }
    }

    /**
     * isCover decides which code a gallery or camera choice reports back with. The popup is
     * destroyed on dismiss, so each call builds a fresh one.
     */
    private fun showPickPopup(isCover: Boolean, maxCount: Int) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .isDestroyOnDismiss(true)
            .asCustom(PickMediaPopup(this, !isCover, object : PickMediaCallback {
                override fun onCancel() {
                }

                override fun onGallery() {
                    MediaPicker.pickImage(if (isCover) RESULT_CODE_IMAGE_COVER else RESULT_CODE_IMAGE, maxCount)
                }

                override fun onTakePhoto() {
                    CameraUtils.takePhoto(
                        this@AddTurnBusinessActivity,
                        if (isCover) REQUEST_CODE_TAKE_PHOTO_COVER else REQUEST_CODE_TAKE_PHOTO
                    )
                }

                override fun onVideo() {
                    // Video picks always report RESULT_CODE_VIDEO, so they land in coverAdapter
                    // and never in coverPicItem.
                    MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                }
            }))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results come by resultCode, camera and map results by requestCode.
        when (resultCode) {
            RESULT_CODE_IMAGE, RESULT_CODE_VIDEO -> {
                // Each returned path is wrapped in a PublishPicItem and appended after the media
                // already listed.
                coverAdapter.addData(MediaPicker.obtainData(data).map { PublishPicItem(it, null) })
            }

            RESULT_CODE_IMAGE_COVER -> {
                // Only the first returned path becomes the cover.
                coverPicItem = PublishPicItem(MediaPicker.obtainData(data).first(), null)
                showCover()
            }
        }
        // The camera entries act only on RESULT_OK and read the path from CameraUtils. The map
        // entry checks no result code and returns early when getCheckedPoi yields null.
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> if (resultCode == RESULT_OK) CameraUtils.getSourcePath()?.let { coverAdapter.addData(PublishPicItem(it, null)) }
            REQUEST_CODE_TAKE_PHOTO_COVER -> if (resultCode == RESULT_OK) CameraUtils.getSourcePath()?.let {
                coverPicItem = PublishPicItem(it, null)
                showCover()
            }

            REQUEST_MAP_ADDRESS -> {
                val poi = MapHelper.getCheckedPoi(data) ?: return
                binding.tvAddress.text = poi?.poiName
                // The place name fills both the label and address. The coordinates are stored as
                // strings; for example, a latitude of 31.23 becomes "31.23".
                publishBody.address = poi?.poiName
                publishBody.latitude = poi?.latLng?.latitude?.toString()
                publishBody.longitude = poi?.latLng?.longitude?.toString()
            }
        }
    }

    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }

    /**
     * Copies the typed fields into publishBody; popup and map choices are already in it.
     */
    override fun getPublishBody(): PublishResellBusinessBody {
        return publishBody.apply {
            houseName = binding.etHouseTitle.text.toString()
            industryId = binding.etIndustry.text.toString()
            builtUpArea = binding.etUpAreas.text.toString()
            // Rent and fee text pass through toPriceAmount and then toFixDouble; reShowInfo
            // converts them back to text with fitYuanPriceWithZero.
            rent = binding.tvRentPrice.text.toString().toPriceAmount().toFixDouble()
            transferFee = binding.etMonthly.text.toString().toPriceAmount().toFixDouble()
            leaseTerm = binding.tvRentDuration.text.toString()
            description = binding.etDescription.text.toString()
            nickName = binding.etContact.text.toString()
            phone = binding.etPhone.text.toString()
            // Checked ids are joined with commas; for example, ids 3 and 7 give "3,7". reShowInfo
            // splits the saved string on the same comma to restore the checks.
            matchingIds = configAdapter.getCheckedIds().joinToString(",")
            userId = RouteProvider.user.userId
            coverItem = coverPicItem
            // toMutableList gives the body its own list, so later changes to the adapter do not
            // alter showItems.
            showItems = coverAdapter.getAllItems().toMutableList()
        }
    }

    override fun showFilters(filterData: FilterDataMap) {
        // Only the floor part of the filter map is used here, and it feeds floorPopup.
        floorPopup.setData(filterData.floor)
    }

    override fun setAddressLevelData(data: MutableList<IPickerViewData>) {
        addressLevelPopup.setData(data)
    }

    override fun setHasStore(data: MutableList<IPickerViewData>) {
        hasStorePopup.setData(data)
    }

    override fun setSourceFrom(data: MutableList<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    override fun showMatching(data: List<MatchingItem>) {
        configAdapter.setNewInstance(data.toMutableList())
    }

    override fun reShowInfo(data: BusinessDetail) {
        // Replacing the body carries over saved ids such as the city, lot, floor and coordinates,
        // so an edit does not need every popup or the map reopened.
        publishBody = data.buildPublishBody()
        binding.etHouseTitle.setText(data.houseName)
        binding.etIndustry.setText(data.industryName)
        // In the detail, hasStore is a Boolean that maps to one of two fixed labels; a popup pick
        // instead stores the FilterValue's paramsValue.
        binding.tvHasShop.text = if (data.hasStore) "有店面" else "无店面"
        binding.tvArea.text = data.cityName
        binding.tvAddress.text = data.address
        binding.etUpAreas.setText(data.builtUpArea)
        // The floor and total floors share one label; for example, floor 3 of 12 shows "3/12".
        binding.tvFloor.text = "${data.floor}/${data.highest}"
        binding.tvAddressLevel.text = data.lotName
        binding.tvRentDuration.setText(data.leaseTerm)
        binding.tvRentPrice.setText(data.rent.fitYuanPriceWithZero())
        binding.etMonthly.setText(data.transferFee.fitYuanPriceWithZero())
        coverPicItem = data.convertCoverItem()
        showCover()
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
        // Restores the checks from the comma-joined ids that getPublishBody produces.
        configAdapter.setChecked(data.matchingIds?.split(","))
        binding.etDescription.setText(data.description)
        binding.etContact.setText(data.nickName)
        binding.etPhone.setText(data.phone)
        binding.tvSourceFrom.text = data.sourceName
    }

    override fun publishSuccess() {
        toastMessage("发布成功，请等待审核")
        finish()
    }

    override fun getUploadItems(): MutableList<PublishPicItem> {
        // The cover goes first; it must be set.
        return mutableListOf(coverPicItem!!).apply { addAll(coverAdapter.getAllItems()) }
    }

    /**
     * A failed cast or a missing city leaves both the label and the matching body field null.
     */
    override fun onConfirm() {
        when (popupRequestCode) {
            POPUP_CODE_HAS_STORE -> {
                val value = hasStorePopup.getSource() as? FilterValue
                binding.tvHasShop.text = value?.title
                publishBody.hasStore = value?.paramsValue
            }

            POPUP_CODE_SHOP_FLOOR -> {
                binding.tvFloor.text = floorPopup.getFloorStr()
                // The floor popup fills two body fields, the chosen floor and the total floor
                // count, while its label text comes from getFloorStr.
                publishBody.floor = floorPopup.getFloor()
                publishBody.highest = floorPopup.getTotalFloor()
            }

            POPUP_CODE_SOURCE_FROM -> {
                val value = sourcePopup.getSource() as? FilterValue
                binding.tvSourceFrom.text = value?.title
                publishBody.source = value?.paramsValue
            }

            POPUP_CODE_SHOP_AREA -> {
                val city = areaPopup.city
                binding.tvArea.text = city?.cityName
                publishBody.cityId = city?.id
            }

            POPUP_CODE_SHOP_LOT_TYPE -> {
                val value = addressLevelPopup.getSource() as? FilterValue
                binding.tvAddressLevel.text = value?.title
                publishBody.lot = value?.paramsValue
            }
        }
        popupRequestCode = 0
    }

    /**
     * Switches between the add slot and the preview. INVISIBLE keeps the add slot's layout space
     * while the cover shows. The preview loads getShowPath with the SMALL200x200 crop.
     */
    private fun showCover() {
        if (coverPicItem == null) {
            binding.clAddCover.visibility = View.VISIBLE
            binding.clCover.visibility = View.GONE
        } else {
            binding.clAddCover.visibility = View.INVISIBLE
            binding.clCover.visibility = View.VISIBLE
            PicLoader.with(this)
                .load(coverPicItem?.getShowPath().toString())
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
        }
    }
}
