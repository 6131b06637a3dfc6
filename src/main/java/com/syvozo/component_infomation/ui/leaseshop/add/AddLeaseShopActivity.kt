/*
 * Runs a form for publishing a shop lease listing, or editing one when an id arrives in the
 * intent. The presenter supplies picker options and, for an edit, the saved listing, which
 * reShowInfo writes back into the views. The four picker popups share one onConfirm callback,
 * routed by popupRequestCode, which each click handler sets just before showing its popup. Picked
 * media comes back through onActivityResult and lands either in the single cover item or in the
 * gallery adapter. On submit, getPublishBody copies the text fields into publishBody, which
 * already holds the picker and map values, and publish runs only when isOK() passes.
 */
package com.syvozo.component_infomation.ui.leaseshop.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.XPopup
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
import com.syvozo.component_infomation.databinding.InfoActivityAddLeaseShopBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishLeaseShopBody
import com.syvozo.component_infomation.entity.PublishPicItem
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

@Route(path = "/information/AddLeaseShopActivity")
class AddLeaseShopActivity :
    InfoBaseActivity<AddLeaseShopPresenter, InfoActivityAddLeaseShopBinding>(), IAddLeaseShopView,
    MediaSelectedAdapter.AddListener, OnConfirmListener {
    /**
     * The RESULT_CODE_ values are handed to MediaPicker and matched against resultCode in
     * onActivityResult, while the REQUEST_ values are matched against requestCode; both when
     * blocks run for every result.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val RESULT_CODE_VIDEO = 102
        private const val RESULT_CODE_IMAGE_COVER = 105
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val REQUEST_MAP_ADDRESS = 103
        private const val POPUP_CODE_SHOP_FLOOR = 201 //弹出层请求码
        private const val POPUP_CODE_SOURCE_FROM = 202//弹出层请求码
        private const val POPUP_CODE_SHOP_AREA = 203//弹出层请求码
        private const val POPUP_CODE_SHOP_LOT_TYPE = 204//弹出层请求码
    }

    /**
     * Holds values from the pickers, the map and reShowInfo; getPublishBody overwrites only the
     * text-field-backed properties, so floor, city, source, lot and address persist until submit.
     */
    private var publishBody: PublishLeaseShopBody = PublishLeaseShopBody()

    /**
     * When the extra is missing this stays null, loadData skips getShopInfo, and the form starts
     * empty as a new listing.
     */
    private var id: String? = null
    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    /**
     * Each popup is built once and receives this activity as its confirm listener, so setData
     * calls made before it is first shown are kept for every later show.
     */
    private val floorPopup by lazy {
        XPopup.Builder(this).asCustom(FloorPickPopup(this, this)) as FloorPickPopup
    }

    private val areaPopup by lazy {
        XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup
    }

    private val lotTypePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "地段", this)) as SinglePickPopup
    }

    private val sourcePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "来源", this)) as SinglePickPopup
    }

    private val configAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_lease_shop_normal), true)
    }
    /**
     * Null means no cover is chosen; showCover toggles the add and preview panels from this value,
     * and getUploadItems puts it first.
     */
    private var coverPicItem: PublishPicItem? = null
    private val coverAdapter by lazy {
        // Holds the non-cover media items; its add slot calls back add(maxCount) on this activity.
        MediaSelectedAdapter(9, R.drawable.info_icon_must_lease_shop, this)
    }

    override fun initView() {
        binding.etUpAreas.setFilter(DecimalDigitsInputFilter(6, 2))
        binding.etMonthly.setFilter(DecimalDigitsInputFilter(11, 2))
        binding.rvConfigs.layoutManager = NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = configAdapter
        binding.rvPictures.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPictures.adapter = coverAdapter
        // Each handler records which popup it opens, because all four report to the same
        // onConfirm, which reads this code to know whose value to take.
        binding.etFloor.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_FLOOR
            floorPopup.show()
        }

        binding.tvArea.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_AREA
            areaPopup.show()
        }

        binding.tvSourceFrom.setOnClickListener {
            popupRequestCode = POPUP_CODE_SOURCE_FROM
            sourcePopup.show()
        }

        binding.etAddressLevel.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_LOT_TYPE
            lotTypePopup.show()
        }
        // With no cover yet, the tap opens the picker in cover mode limited to one item; once a
        // cover exists, the same tap previews it instead.
        binding.clAddCover.setOnClickListener {
            if (coverPicItem == null) {
                showPickPopup(true, 1)
            } else {
                MediaPreviewer.previewImage(this, coverPicItem?.url.toString())
            }
        }
        binding.ivClear.setOnClickListener {
            coverPicItem = null
            showCover()
        }
        binding.tvAddress.setOnClickListener {
            MapHelper.selectAddress(
                this,
                "选择店铺地址",
                "输入地址关键词",
                REQUEST_MAP_ADDRESS
            )
        }
        // getPublishBody both refreshes publishBody from the fields and returns it, so the
        // validity check always sees the current input.
        binding.tvSubmit.setOnClickListener {
            if (!getPublishBody().isOK()) {
                return@setOnClickListener
            } else {
                mPresenter?.publish()
            }
        }
        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text = "${s?.length}/500"
            }
        })
    }

    override fun loadData() {
        // The saved listing is requested only for an edit; the gallery adapter is reset to an
        // empty list and the picker options are requested in both cases.
        id?.let { mPresenter?.getShopInfo(it) }
        coverAdapter.setNewInstance(arrayListOf())
        mPresenter?.getParamsData()
    }

    /**
     * isCover picks the request code for the gallery and camera choices, so their results go to
     * the cover or to the gallery list; the video choice always uses RESULT_CODE_VIDEO and always
     * feeds the gallery list. The popup is destroyed on dismiss, so each call builds a new one.
     */
    private fun showPickPopup(isCover: Boolean, maxCount: Int) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .isDestroyOnDismiss(true)
            .asCustom(
                PickMediaPopup(this, !isCover, object : PickMediaCallback {
                    override fun onGallery() {
                        MediaPicker.pickImage(if (isCover) RESULT_CODE_IMAGE_COVER else RESULT_CODE_IMAGE, maxCount)
                    }

                    override fun onTakePhoto() {
                        CameraUtils.takePhoto(this@AddLeaseShopActivity, if (isCover) REQUEST_CODE_TAKE_PHOTO_COVER else REQUEST_CODE_TAKE_PHOTO)
                    }

                    override fun onVideo() {
                        MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                    }

                    override fun onCancel() {

                    }

                })
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery images and videos are both appended to coverAdapter; a cover pick keeps only the
        // first item returned.
        when (resultCode) {
            RESULT_CODE_IMAGE -> {
                val selected: List<PublishPicItem> =
                    MediaPicker.obtainData(data).map { PublishPicItem(it) }
                coverAdapter.addData(selected)
            }
            RESULT_CODE_VIDEO -> {
                val selected: List<PublishPicItem> =
                    MediaPicker.obtainData(data).map { PublishPicItem(it) }
                coverAdapter.addData(selected)
            }
            RESULT_CODE_IMAGE_COVER -> {
                MediaPicker.obtainData(data).let {
                    coverPicItem = PublishPicItem(it.first())
                    showCover()
                }
            }
        }
        // The camera writes to a path that CameraUtils reports afterwards; the photo is used only
        // when that path exists and the result is RESULT_OK.
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                val path: String? = CameraUtils.getSourcePath()
                if (path != null && resultCode == RESULT_OK) {
                    coverAdapter.addData(PublishPicItem(path))
                }
            }
            REQUEST_CODE_TAKE_PHOTO_COVER -> {
                val path: String? = CameraUtils.getSourcePath()
                if (path != null && resultCode == RESULT_OK) {
                    coverPicItem = PublishPicItem(path)
                    showCover()
                }
            }
            // Every field is set through a null-safe chain. If no POI comes back, the shown
            // address, address, latitude and longitude keep their current values.
            REQUEST_MAP_ADDRESS -> {
                val address = MapHelper.getCheckedPoi(data) ?: return
                binding.tvAddress.text = address?.poiName
                publishBody.address = address?.poiName
                publishBody.latitude = address?.latLng?.latitude?.toString()
                publishBody.longitude = address?.latLng?.longitude?.toString()
            }
        }
    }

    /**
     * Called by MediaSelectedAdapter when its add slot is tapped; the count it passes becomes the
     * picker limit.
     */
    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }


    override fun showMatching(data: List<MatchingItem>) {
        configAdapter.setNewInstance(data.toMutableList())
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    override fun setSourceFrom(data: List<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    override fun setLotTypes(data: List<IPickerViewData>) {
        lotTypePopup.setData(data)
    }

    override fun showFilters(filterData: FilterDataMap?) {
        // A null filterData passes null floor options to the popup.
        floorPopup.setData(filterData?.floor)
    }

    /**
     * Rent goes through toPriceAmount and then toFixDouble before storing; checked config ids are
     * joined with commas, so checked ids 3 and 7 become "3,7". Each call overwrites these
     * properties from the current views.
     */
    override fun getPublishBody(): PublishLeaseShopBody {
        with(publishBody) {
            houseName = binding.etHouseTitle.text.toString()
            builtUpArea = binding.etUpAreas.text.toString()
            rent = binding.etMonthly.text.toString().toPriceAmount().toFixDouble()
            description = binding.etDescription.text.toString()
            nickName = binding.etContact.text.toString()
            phone = binding.etPhone.text.toString()
            matchingIds = configAdapter.checkedIds.joinToString(",")
            userId = RouteProvider.user.userId
            coverItem = coverPicItem
            showItems = coverAdapter.getAllItems()
        }
        return publishBody
    }

    override fun reShowInfo(data: LeaseShopDetail) {
        // Replacing publishBody here means picker-held values such as floor, city, lot and source
        // start from the saved record, even though only their labels are shown.
        publishBody = data.buildPublishBody()
        binding.etHouseTitle.setText(data.houseName)
        binding.tvArea.setText(data.cityName)
        binding.tvAddress.setText(data.address)
        binding.etUpAreas.setText(data.builtUpArea.toString())
        // Floor and building height share one field, so 3 and 12 display as "3/12".
        binding.etFloor.setText("${data.floor}/${data.highest}")
        binding.etAddressLevel.setText(data.lotName)
        binding.etMonthly.setText(data.rent.fitYuanPriceWithZero())
        coverPicItem = data.convertCoverItem()
        showCover()
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
        // Splitting on commas mirrors the join in getPublishBody, so a saved "3,7" re-checks ids 3
        // and 7.
        configAdapter.setChecked(data.matchingIds?.split(","))
        binding.etDescription.setText(data.description)
        binding.etContact.setText(data.nickName)
        binding.etPhone.setText(data.phone)
        binding.tvSourceFrom.setText(data.sourceName)
    }

    override fun publishSuccess() {
        toastMessage("发布成功，请等待审核")
        finish()
    }

    /**
     * The cover always goes first, then the gallery items in adapter order; a cover plus two
     * gallery images yields three items with the cover at index 0. coverPicItem is dereferenced
     * with !!, so a cover must be set before this is called.
     */
    override fun getUploadItems(): MutableList<PublishPicItem> {
        val data = mutableListOf<PublishPicItem>()
        data.add(coverPicItem!!)
        data.addAll(coverAdapter.getAllItems())
        return data
    }

    /**
     * Zero means no popup is waiting for confirmation.
     */
    private var popupRequestCode = 0

    override fun onConfirm() {
        // Source and lot values are cast to FilterValue; any other type leaves both the label and
        // the body value null.
        when (popupRequestCode) {
            POPUP_CODE_SHOP_FLOOR -> {
                binding.etFloor.setText(floorPopup.floorStr)
                publishBody.floor = floorPopup.floor
                publishBody.highest = floorPopup.totalFloor
            }
            POPUP_CODE_SOURCE_FROM -> {
                val source = sourcePopup.source as? FilterValue
                binding.tvSourceFrom.setText(source?.title)
                publishBody.source = source?.paramsValue
            }
            POPUP_CODE_SHOP_AREA -> {
                val city = areaPopup.city
                binding.tvArea.setText(city?.cityName)
                publishBody.cityId = city?.id
            }
            POPUP_CODE_SHOP_LOT_TYPE -> {
                val value = lotTypePopup.source as? FilterValue
                binding.etAddressLevel.setText(value?.title)
                publishBody.lot = value?.paramsValue
            }
        }
        // Resetting to zero makes a confirm that arrives without a preceding popup click change
        // nothing.
        popupRequestCode = 0
    }

    /**
     * INVISIBLE keeps the add panel's space while the preview is shown; with no cover the preview
     * is GONE and takes no space. The cover image loads from showPath using the 200x200 crop
     * style.
     */
    private fun showCover() {
        if (coverPicItem == null) {
            binding.clAddCover.visibility = View.VISIBLE
            binding.clCover.visibility = View.GONE
        } else {
            binding.clAddCover.visibility = View.INVISIBLE
            binding.clCover.visibility = View.VISIBLE
            PicLoader.with(this).load(coverPicItem?.showPath.toString())
                .urlCropStyle(UrlCropStyle.SMALL200x200).into(binding.ivCover)
        }
    }
}
