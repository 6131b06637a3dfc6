/*
 * Runs the form for publishing a new idle house listing, or editing one when an id extra is
 * passed. The presenter supplies picker options through the setters and, for an edit, the stored
 * listing through reShowInfo, which replaces publishBody. Selections from the popups and the map
 * are written into publishBody as they are confirmed. On submit, getPublishBody copies the typed
 * fields into the same object before the presenter publishes it. Picked photos and videos go into
 * coverAdapter, and the single cover is kept apart in coverPicItem.
 */
package com.syvozo.component_infomation.ui.idlehouse.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.syvozo.component_infomation.databinding.InfoActivityAddIdleHouseBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishPicItem
import com.syvozo.component_infomation.entity.PublishReSellHouseBody
import com.syvozo.component_infomation.fitWan
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.popups.AreaPickPopup
import com.syvozo.component_infomation.popups.FloorPickPopup
import com.syvozo.component_infomation.popups.HouseTypePickPopup
import com.syvozo.component_infomation.popups.SinglePickPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.setFilter
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.toPriceAmount
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter
import com.syvozo.component_infomation.ui.adapter.MediaSelectedAdapter
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher

@Route(path = "/information/AddIdleHouseActivity")
class AddIdleHouseActivity : InfoBaseActivity<AddIdleHousePresenter, InfoActivityAddIdleHouseBinding>(), IAddIdleHouseView,
    MediaSelectedAdapter.AddListener, OnConfirmListener {

    /**
     * Codes 100–105 tag media and map requests, and 200–204 tag which popup is open; the two
     * ranges do not overlap, so a media code never matches a popup branch.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val RESULT_CODE_VIDEO = 102
        private const val REQUEST_MAP_ADDRESS = 103
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val RESULT_CODE_IMAGE_COVER = 105

        private const val POPUP_CODE_HOUSE_TYPE = 200
        private const val POPUP_CODE_HOUSE_FLOOR = 201
        private const val POPUP_CODE_SOURCE_FROM = 202
        private const val POPUP_CODE_HOUSE_AREA = 203
        private const val POPUP_CODE_HOUSE_RENOVATION = 204
    }

    /**
     * Read once from the intent; when it is non-null, loadData asks the presenter for that listing
     * so the form is filled for editing.
     */
    private var id: String? = null
    /**
     * Holds values that have no text field, such as city, rooms, floor and coordinates, between
     * user actions; getPublishBody fills in only the typed fields and leaves these as they are.
     */
    private var publishBody: PublishReSellHouseBody = PublishReSellHouseBody()
    /**
     * Null means no cover is chosen; showCover and the cover click handler both branch on it.
     */
    private var coverPicItem: PublishPicItem? = null

    /**
     * Set just before a popup opens and read by onConfirm to know which popup was confirmed; reset
     * to 0 afterwards.
     */
    private var popupRequestCode = 0

    override fun initVariable() {
        intent.apply {
            id = getStringExtra("id")
        }
    }

    /**
     * Created on first use, so data arriving through setAreasData before any tap builds the popup
     * early; the activity is passed as its confirm listener.
     */
    private val areaPopup: AreaPickPopup by lazy {
        XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    private val houseTypePopup: HouseTypePickPopup by lazy {
        XPopup.Builder(this).asCustom(HouseTypePickPopup(this, this)) as HouseTypePickPopup
    }

    private val floorPopup: FloorPickPopup by lazy {
        XPopup.Builder(this).asCustom(FloorPickPopup(this, this)) as FloorPickPopup
    }

    private val renovationPopup: SinglePickPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, title = "装修", this)) as SinglePickPopup
    }

    private val sourcePopup: SinglePickPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, title = "来源", this)) as SinglePickPopup
    }

    /**
     * Lists the matching options; showMatching loads them, and getCheckedIds and setChecked map
     * the user's choices to and from the comma-joined matchingIds.
     */
    private val configAdapter: MatchingConfigAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_idle_house_normal), true)
    }

    /**
     * Holds the non-cover media; this activity is its AddListener, so its add callback opens the
     * picker in non-cover mode.
     */
    private val coverAdapter: MediaSelectedAdapter by lazy {
        MediaSelectedAdapter(9, R.drawable.info_icon_must_idle_house, this@AddIdleHouseActivity)
    }

    override fun showHouseInfoConfig(data: HouseConfigs) {
        houseTypePopup.setData(data)
        floorPopup.setData(data.floor)
    }

    override fun setSourceFrom(data: List<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    override fun setRenovation(data: List<IPickerViewData>) {
        renovationPopup.setData(data)
    }

    override fun initView() {
        binding.etUpAreas.setFilter(DecimalDigitsInputFilter(6, 2))
        binding.etPrice.setFilter(DecimalDigitsInputFilter(7, 2))
        binding.etSinglePrice.setFilter(DecimalDigitsInputFilter(11, 2))

        // Lays the matching options out in five columns.
        binding.rvConfigs.layoutManager = NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = configAdapter

        binding.rvPictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPictures.adapter = coverAdapter

        binding.tvArea.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_AREA
            areaPopup.show()
        }

        binding.etHouseType.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_TYPE
            houseTypePopup.show()
        }

        binding.etFloor.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_FLOOR
            floorPopup.show()
        }

        binding.tvSourceFrom.setOnClickListener {
            popupRequestCode = POPUP_CODE_SOURCE_FROM
            sourcePopup.show()
        }

        binding.tvRenovation.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_RENOVATION
            renovationPopup.show()
        }

        // With no cover set, it opens the picker in cover mode with a limit of one; once a cover
        // exists, a tap previews it instead.
        binding.clAddCover.setOnClickListener {
            if (coverPicItem == null) {
                showPickPopup(true, 1)
            } else {
                MediaPreviewer.previewImage(this, coverPicItem?.url.toString())
            }
        }

        // Dropping the cover shows the add placeholder again, and the next tap picks a new one.
        binding.ivClear.setOnClickListener {
            coverPicItem = null
            showCover()
        }

        binding.tvAddress.setOnClickListener {
            MapHelper.selectAddress(this, "选择房源地址", "输入地址关键词", REQUEST_MAP_ADDRESS)
        }

        // getPublishBody runs first, so isOK checks the latest input; publish is skipped when the
        // check fails.
        binding.tvSubmit.setOnClickListener {
            if (!getPublishBody().isOK()) return@setOnClickListener
            mPresenter?.publish()
        }

        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text = "${s?.length}/500"
            }
        })

    }

    /**
     * The empty list is installed before any data arrives so adapter calls have a list to work on;
     * the option lists are always requested, but the listing only when an id exists.
     */
    override fun loadData() {
        coverAdapter.setNewInstance(ArrayList())
        mPresenter?.getParamsData()
        id?.let { mPresenter?.getHouseInfo(it) }
    }

    override fun showMatching(data: List<MatchingItem>) {
        configAdapter.setNewInstance(data.toMutableList())
    }


    /**
     * Mutates and returns the same publishBody instance, so values already set by popups or the
     * map stay. Checked ids such as 3 and 7 become "3,7", the format reShowInfo splits back apart.
     */
    override fun getPublishBody(): PublishReSellHouseBody {
        with(publishBody) {
            builtUpArea = binding.etUpAreas.text.toString()
            showItems = coverAdapter.getAllItems()
            coverItem = coverPicItem
            description = binding.etDescription.text.toString()
            houseName = binding.etHouseName.text.toString()
            matchingIds = configAdapter.getCheckedIds().joinToString(",")
            money = binding.etPrice.text.toString().toPriceAmount()
            price = binding.etSinglePrice.text.toString().toFixDouble()
            nickName = binding.etContact.text.toString()
            phone = binding.etPhone.text.toString()
            userId = RouteProvider.user.userId
        }
        return publishBody
    }

    /**
     * Replaces publishBody with one built from the stored listing, so non-text values such as
     * roomNo come from data. For rooms 3, halls 2, toilets 1 and orientation "南", the type label
     * reads "3室2厅1卫·南", and floor 5 of 18 reads "5/18".
     */
    override fun reShowInfo(data: IdleHouseDetail) {
        publishBody = data.buildPublishBody()
        binding.etHouseName.setText(data.houseName)
        binding.tvArea.setText(data.cityName)
        binding.tvAddress.setText(data.address)
        binding.etUpAreas.setText("${data.builtUpArea}")
        binding.etHouseType.setText("${data.roomNo}室${data.hallNo}厅${data.toiletNo}卫·${data.orientationName}")
        binding.etFloor.setText("${data.floor}/${data.highest}")
        binding.tvRenovation.setText(data.renovationName)
        binding.etPrice.setText(data.money.fitWan())
        binding.etSinglePrice.setText(data.price.fitYuanPriceWithZero())
        coverPicItem = data.convertCoverItem()
        showCover()
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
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

    /**
     * The cover is placed at index 0, ahead of the other media in adapter order; a cover must be
     * set before this is called, or the non-null assertion throws.
     */
    override fun getUploadItems(): MutableList<PublishPicItem> {
        return ArrayList<PublishPicItem>().apply {
            add(coverPicItem!!)
            addAll(coverAdapter.getAllItems())
        }
    }

    /**
     * isCover picks the request codes, which decide whether a result lands in coverPicItem or in
     * coverAdapter; the popup is destroyed on dismiss, so each call builds a fresh one.
     */
    private fun showPickPopup(isCover: Boolean, maxCount: Int) {
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .isDestroyOnDismiss(true)
            .asCustom(PickMediaPopup(this, !isCover, object : PickMediaCallback {

                override fun onGallery() {
                    if (isCover) {
                        MediaPicker.pickImage(RESULT_CODE_IMAGE_COVER, maxCount)
                    } else {
                        MediaPicker.pickImage(RESULT_CODE_IMAGE, maxCount)
                    }
                }

                override fun onTakePhoto() {
                    if (isCover) {
                        CameraUtils.takePhoto(this@AddIdleHouseActivity, REQUEST_CODE_TAKE_PHOTO_COVER)
                    } else {
                        CameraUtils.takePhoto(this@AddIdleHouseActivity, REQUEST_CODE_TAKE_PHOTO)
                    }
                }

                override fun onVideo() {
                    // Videos always use the non-cover code, so a picked video is added to the
                    // media list even in cover mode.
                    MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                }

                override fun onCancel() {
                }
            })).show()
    }


    /**
     * Both when blocks run on every result: picker results are matched on resultCode, while camera
     * and map results are matched on requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the media picker reports its results through the result code
        when (resultCode) {
            RESULT_CODE_IMAGE -> {
                MediaPicker.obtainData(data).map { PublishPicItem(it, null) }.also { items ->
                    coverAdapter.addData(items)
                }
            }
            RESULT_CODE_VIDEO -> {
                MediaPicker.obtainData(data).map { PublishPicItem(it, null) }.also { items ->
                    coverAdapter.addData(items)
                }
            }
            RESULT_CODE_IMAGE_COVER -> {
                // Only the first returned path becomes the cover, because the picker was opened
                // with a limit of one in cover mode.
                MediaPicker.obtainData(data).also { items ->
                    coverPicItem = PublishPicItem(items.first(), null)
                    showCover()
                }
            }
        }
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // The photo path comes from CameraUtils, not from the returned intent; nothing is
                // added when it is null or the camera was closed without a photo.
                if (resultCode == RESULT_OK) CameraUtils.sourcePath?.let {
                    coverAdapter.addData(PublishPicItem(it, null))
                }
            }
            REQUEST_CODE_TAKE_PHOTO_COVER -> {
                if (resultCode == RESULT_OK) CameraUtils.sourcePath?.let {
                    coverPicItem = PublishPicItem(it, null)
                    showCover()
                }
            }
            // This runs whatever the result code is. A null poi keeps the address label, the
            // address and both coordinates.
            REQUEST_MAP_ADDRESS -> {
                val poiItem = MapHelper.getCheckedPoi(data) ?: return
                binding.tvAddress.text = poiItem?.poiName
                publishBody.address = poiItem?.poiName
                publishBody.latitude = poiItem?.latLng?.latitude?.toString()
                publishBody.longitude = poiItem?.latLng?.longitude?.toString()
            }
        }
    }

    /**
     * Called by coverAdapter, which passes in the count it allows; this opens the picker in
     * non-cover mode.
     */
    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }

    /**
     * All five popups share this listener, so popupRequestCode decides which one's values to read.
     * For example, tapping the floor field sets 201, and confirming then writes floorStr to the
     * field and floor and totalFloor into publishBody.
     */
    override fun onConfirm() {
        when (popupRequestCode) {
            POPUP_CODE_HOUSE_TYPE -> {
                binding.etHouseType.setText("${houseTypePopup.roomStr}·${houseTypePopup.orientationStr}")
                publishBody.roomNo = houseTypePopup.roomCount
                publishBody.toiletNo = houseTypePopup.toiletCount
                publishBody.hallNo = houseTypePopup.hallCount
                publishBody.orientation = houseTypePopup.orientation
            }
            POPUP_CODE_HOUSE_FLOOR -> {
                binding.etFloor.setText(floorPopup.floorStr)
                publishBody.floor = floorPopup.floor
                publishBody.highest = floorPopup.totalFloor
            }
            POPUP_CODE_HOUSE_RENOVATION -> {
                // A selection that is not a FilterValue yields null, which clears both the label
                // and renovationType.
                val renovation = renovationPopup.source as? FilterValue
                binding.tvRenovation.text = renovation?.title
                publishBody.renovationType = renovation?.paramsValue
            }
            POPUP_CODE_SOURCE_FROM -> {
                val sourceForm = sourcePopup.source as? FilterValue
                binding.tvSourceFrom.text = sourceForm?.title
                publishBody.source = sourceForm?.paramsValue
            }
            POPUP_CODE_HOUSE_AREA -> {
                val city = areaPopup.city
                binding.tvArea.text = city?.cityName
                publishBody.cityId = city?.id
            }
        }
        // The reset keeps a later confirm without a fresh tap from writing stale values.
        popupRequestCode = 0
    }

    /**
     * INVISIBLE keeps the add button's space in the layout while the cover is shown; the cover
     * itself loads with the 200x200 crop style.
     */
    private fun showCover() {
        if (coverPicItem == null) {
            binding.clAddCover.visibility = View.VISIBLE
            binding.clCover.visibility = View.GONE
        } else {
            binding.clAddCover.visibility = View.INVISIBLE
            binding.clCover.visibility = View.VISIBLE
            PicLoader.with(this)
                .load(coverPicItem?.showPath.toString())
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
        }
    }

}
