/*
 * Lets the user create or edit a lease-house listing and hands the result to
 * AddLeaseHousePresenter through the IAddLeaseHouseView methods. Form fields, five picker popups,
 * a cover image, a media list and a map address all feed one shared PublishLeaseHouseBody. The
 * popups report back through the activity's single onConfirm, and the tag set just before each
 * popup opens decides which field gets updated. Media, camera and map results come back through
 * onActivityResult. When an "id" extra is present, the presenter loads the saved listing, and
 * reShowInfo swaps in a new body and refills the views.
 */
package com.syvozo.component_infomation.ui.leasehouse.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.syvozo.component_infomation.databinding.InfoActivityAddLeaseHouseBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.HouseConfigs
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishLeaseHouseBody
import com.syvozo.component_infomation.entity.PublishPicItem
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
import com.contrarywind.interfaces.IPickerViewData

/**
 * The activity is the presenter's view, the media adapter's add callback and the one
 * OnConfirmListener that all five popups share.
 */
@Route(path = "/information/AddLeaseHouseActivity")
class AddLeaseHouseActivity : InfoBaseActivity<AddLeaseHousePresenter, InfoActivityAddLeaseHouseBinding>(),
    IAddLeaseHouseView, MediaSelectedAdapter.AddListener, OnConfirmListener {
    /**
     * Each popup is built lazily, on its first click or its first setData call, and gets this
     * activity as its confirm listener; the cast narrows asCustom's return type so the popup's own
     * getters can be called.
     */
    private val houseTypePopup by lazy {
        XPopup.Builder(this).asCustom(HouseTypePickPopup(this, this)) as HouseTypePickPopup
    }
    private val floorPopup by lazy {
        XPopup.Builder(this).asCustom(FloorPickPopup(this, this)) as FloorPickPopup
    }
    private val areaPopup by lazy {
        XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup
    }
    /**
     * The source and lease-type popups are both SinglePickPopup, so onConfirm can tell them apart
     * only by popupRequestCode.
     */
    private val sourcePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "来源", this)) as SinglePickPopup
    }
    private val leaseTypePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "出租类型", this)) as SinglePickPopup
    }

    /**
     * Shown in a five-column grid; its checkedIds are joined into matchingIds on publish, and
     * setChecked restores them from the comma-split string on re-show.
     */
    private val configAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_lease_house_normal), true)
    }

    /**
     * Holds the extra pictures and videos, kept apart from the single cover; getUploadItems lists
     * them after the cover.
     */
    private val coverAdapter by lazy {
        MediaSelectedAdapter(9, R.drawable.info_icon_must_lease_house, this)
    }

    /**
     * Null means no cover is chosen, and showCover then shows the add button instead of the
     * thumbnail.
     */
    private var coverPicItem: PublishPicItem? = null

    /**
     * A non-null id puts the screen in edit mode: loadData fetches that listing.
     */
    private var id: String? = null
    /**
     * Built up bit by bit by popup confirms, the map result and getPublishBody; reShowInfo
     * replaces it wholesale.
     */
    private var publishBody = PublishLeaseHouseBody()

    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        binding.etUpAreas.setFilter(DecimalDigitsInputFilter(6, 2))
        binding.etPrice.setFilter(DecimalDigitsInputFilter(11, 2))

        binding.rvConfigs.layoutManager = NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = configAdapter

        binding.rvPictures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPictures.adapter = coverAdapter

        // Every popup click sets popupRequestCode before show(), so the shared onConfirm knows
        // which popup was confirmed.
        binding.etHouseType.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_TYPE
            houseTypePopup.show()
        }
        binding.etFloor.setOnClickListener {
            popupRequestCode = POPUP_CODE_HOUSE_FLOOR
            floorPopup.show()
        }
        binding.tvArea.setOnClickListener {
            popupRequestCode = POPUP_CODE_AREA
            areaPopup.show()
        }
        binding.tvSourceFrom.setOnClickListener {
            popupRequestCode = POPUP_CODE_SOURCE_FROM
            sourcePopup.show()
        }
        binding.tvLeaseType.setOnClickListener {
            popupRequestCode = POPUP_CODE_LEASE_TYPE
            leaseTypePopup.show()
        }

        // With no cover, this opens the picker in cover mode with a limit of one; once a cover
        // exists, it previews it instead.
        binding.clAddCover.setOnClickListener {
            if (coverPicItem == null) {
                showPickPopup(true, 1)
            } else {
                MediaPreviewer.previewImage(this, coverPicItem?.url.toString())
            }
        }
        // Only the view state and the field are cleared here; publishBody.coverItem catches up on
        // the next getPublishBody call.
        binding.ivClear.setOnClickListener {
            coverPicItem = null
            showCover()
        }

        binding.tvAddress.setOnClickListener {
            MapHelper.selectAddress(
                this,
                "选择房源地址",
                "输入地址关键词",
                REQUEST_MAP_ADDRESS,
            )
        }

        // getPublishBody first copies the current form into publishBody, so validation checks
        // fresh values; when isOK fails, nothing reaches the presenter.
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
     * The saved listing is requested only in edit mode; the media list starts out empty, and
     * picker options are always requested.
     */
    override fun loadData() {
        id?.let { mPresenter?.getHouseInfo(it) }
        coverAdapter.setNewInstance(ArrayList())
        mPresenter?.getParamsData()
    }

    /**
     * @param isCover true 选封面，false 选视频/图片
     */
    private fun showPickPopup(isCover: Boolean, maxCount: Int) {
        // isDestroyOnDismiss builds a fresh popup each time. isCover chooses the codes: gallery
        // uses RESULT_CODE_IMAGE_COVER or RESULT_CODE_IMAGE, camera uses
        // REQUEST_CODE_TAKE_PHOTO_COVER or REQUEST_CODE_TAKE_PHOTO, and video always uses
        // RESULT_CODE_VIDEO.
        XPopup.Builder(this)
            .borderRadius(DisplayUtils.dp2px(12f))
            .isDestroyOnDismiss(true)
            .asCustom(PickMediaPopup(this, !isCover, object : PickMediaCallback {
                override fun onGallery() {
                    // MediaPicker results are matched in onActivityResult by resultCode, not
                    // requestCode, so the code passed here is the one checked there.
                    MediaPicker.pickImage(if (isCover) RESULT_CODE_IMAGE_COVER else RESULT_CODE_IMAGE, maxCount)
                }

                override fun onTakePhoto() {
                    CameraUtils.takePhoto(this@AddLeaseHouseActivity, if (isCover) REQUEST_CODE_TAKE_PHOTO_COVER else REQUEST_CODE_TAKE_PHOTO)
                }

                override fun onVideo() {
                    MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                }

                override fun onCancel() {}
            })).show()
    }

    /**
     * Dispatch runs in two steps: first on resultCode for MediaPicker picks, then on requestCode
     * for the camera and the map. For example, a cover gallery pick comes back with resultCode 105
     * and becomes coverPicItem, while a camera shot with requestCode 101 and RESULT_OK is appended
     * to the media list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_CODE_IMAGE || resultCode == RESULT_CODE_VIDEO) {
            coverAdapter.addData(MediaPicker.obtainData(data).map {
                PublishPicItem(it, null)
            })
        } else if (resultCode == RESULT_CODE_IMAGE_COVER) {
            // Only the first picked item becomes the cover; any further items are dropped.
            coverPicItem = MediaPicker.obtainData(data).map {
                PublishPicItem(it, null)
            }.first()
            showCover()
        }

        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {//拍照的照片
                // The photo is added only when the camera returned RESULT_OK and CameraUtils has a
                // source path.
                if (resultCode == RESULT_OK) CameraUtils.getSourcePath()?.let {
                    coverAdapter.addData(PublishPicItem(it, null))
                }
            }
            REQUEST_CODE_TAKE_PHOTO_COVER -> {
                if (resultCode == RESULT_OK) CameraUtils.getSourcePath()?.let {
                    coverPicItem = PublishPicItem(it.toString(), null)
                    showCover()
                }
            }
            // A null POI keeps the shown address and both coordinates. Coordinates are stored as
            // strings.
            REQUEST_MAP_ADDRESS -> {
                // This return leaves onActivityResult entirely, which skips nothing because the
                // when block is the method's last statement.
                val poi = MapHelper.getCheckedPoi(data) ?: return
                binding.tvAddress.text = poi?.poiName
                publishBody.address = poi?.poiName
                publishBody.latitude = poi?.latLng?.latitude?.toString()
                publishBody.longitude = poi?.latLng?.longitude?.toString()
            }
        }
    }

    override fun showMatching(data: MutableList<MatchingItem>) {
        configAdapter.setNewInstance(data)
    }

    override fun setLeaseType(data: List<IPickerViewData>) {
        leaseTypePopup.setData(data)
    }

    /**
     * The text fields, matching ids, user, cover and media list are overwritten on every call.
     * Values set by popups and the map (orientation, floors, cityId, source, rentalType, address,
     * coordinates) are left alone and stay in the body. Matching ids [3, 7] become "3,7", and no
     * checked ids give "". The price text goes through toPriceAmount and then toFixDouble.
     */
    override fun getPublishBody(): PublishLeaseHouseBody {
        publishBody.houseName = binding.etHouseTitle.text.toString()
        publishBody.builtUpArea = binding.etUpAreas.text.toString()
        publishBody.rent = toFixDouble(binding.etPrice.text.toString().toPriceAmount())
        publishBody.description = binding.etDescription.text.toString()
        publishBody.nickName = binding.etContact.text.toString()
        publishBody.phone = binding.etPhone.text.toString()
        publishBody.matchingIds = configAdapter.checkedIds.joinToString(",")
        publishBody.userId = RouteProvider.getUser().userId
        publishBody.coverItem = coverPicItem
        publishBody.showItems = coverAdapter.getAllItems()
        return publishBody
    }

    override fun publishSuccess() {
        toastMessage("发布成功，请等待审核")
        finish()
    }

    /**
     * The cover always comes first, then the media items in adapter order; coverPicItem!! throws
     * unless a cover has been set before this call.
     */
    override fun getUploadItems(): List<PublishPicItem> {
        val result = ArrayList<PublishPicItem>()
        result.add(coverPicItem!!)
        result.addAll(coverAdapter.getAllItems())
        return result
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    /**
     * The body built from the loaded listing replaces any popup choices confirmed earlier. Only
     * the text views, the cover, the media list and the config checks are refilled; the popups
     * keep their own selections. House type example: roomNo 3, hallNo 2, toiletNo 1 give "3室2厅1卫·"
     * followed by orientationName, and floor 5 of 18 shows as "5/18".
     */
    override fun reShowInfo(data: LeaseHouseDetail) {
        publishBody = data.buildPublishBody()
        binding.tvLeaseType.text = data.rentalName
        binding.etHouseTitle.setText(data.houseName)
        binding.tvArea.text = data.cityName
        binding.tvAddress.text = data.address
        binding.etUpAreas.setText(data.builtUpArea.toString())
        val houseTypeStr = "${data.roomNo}室${data.hallNo}厅${data.toiletNo}卫·${data.orientationName}"
        binding.etHouseType.setText(houseTypeStr)
        binding.etFloor.setText("${data.floor}/${data.highest}")
        binding.etPrice.setText(data.rent.fitYuanPriceWithZero())
        coverPicItem = data.convertCoverItem()
        showCover()
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
        configAdapter.setChecked(data.matchingIds?.split(","))
        binding.etDescription.setText(data.description)
        binding.etContact.setText(data.nickName)
        binding.etPhone.setText(data.phone)
        binding.tvSourceFrom.text = data.sourceName
    }

    override fun setSourceFrom(data: List<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    /**
     * The house-type popup gets the whole config, while the floor popup gets only its floor part.
     */
    override fun showHouseInfoConfig(data: HouseConfigs) {
        houseTypePopup.setData(data)
        floorPopup.setData(data.floor)
    }

    /**
     * 0 means no popup is pending. Click handlers set it, and onConfirm resets it, so a confirm
     * with 0 changes nothing.
     */
    private var popupRequestCode = 0

    /**
     * Routes the confirm to the popup tagged by popupRequestCode. For example, tapping the area
     * field sets 204, and the later confirm shows the city name and stores its id in cityId.
     */
    override fun onConfirm() {
        when (popupRequestCode) {
            POPUP_CODE_HOUSE_TYPE -> {
                // The display string joins the room text and the orientation text with "·", in the
                // same shape that reShowInfo builds.
                binding.etHouseType.setText("${houseTypePopup.getRoomStr()}·${houseTypePopup.getOrientationStr()}")
                publishBody.orientation = houseTypePopup.getOrientation()
                publishBody.roomNo = houseTypePopup.getRoomCount()
                publishBody.hallNo = houseTypePopup.getHallCount()
                publishBody.toiletNo = houseTypePopup.getToiletCount()
            }
            POPUP_CODE_HOUSE_FLOOR -> {
                binding.etFloor.setText(floorPopup.getFloorStr())
                publishBody.floor = floorPopup.getFloor()
                publishBody.highest = floorPopup.getTotalFloor()
            }
            POPUP_CODE_AREA -> {
                val area = areaPopup.getCity()
                binding.tvArea.text = area?.cityName
                publishBody.cityId = area?.id
            }
            POPUP_CODE_SOURCE_FROM -> {
                // If the selection is not a FilterValue, the cast yields null, so both the label
                // and the body field become null.
                val from = sourcePopup.getSource() as? FilterValue
                binding.tvSourceFrom.text = from?.title
                publishBody.source = from?.paramsValue
            }
            POPUP_CODE_LEASE_TYPE -> {
                val from = leaseTypePopup.getSource() as? FilterValue
                binding.tvLeaseType.text = from?.title
                publishBody.rentalType = from?.paramsValue
            }

        }
        popupRequestCode = 0
    }

    /**
     * Called by MediaSelectedAdapter; opens the picker in non-cover mode with the count the
     * adapter supplies.
     */
    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }

    /**
     * When a cover exists, the add button goes INVISIBLE and keeps its layout space, while an
     * empty cover area is GONE. The cover loads from showPath with the SMALL200x200 crop.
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

    /**
     * Codes 100–105 identify activity results, with the RESULT_CODE_ ones compared to resultCode
     * and the REQUEST_ ones to requestCode. Codes 200–204 tag popups for onConfirm. All eleven
     * values are distinct.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val RESULT_CODE_VIDEO = 102
        private const val REQUEST_MAP_ADDRESS = 103
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val RESULT_CODE_IMAGE_COVER = 105
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val POPUP_CODE_HOUSE_TYPE = 200
        private const val POPUP_CODE_HOUSE_FLOOR = 201
        private const val POPUP_CODE_SOURCE_FROM = 202
        private const val POPUP_CODE_LEASE_TYPE = 203
        private const val POPUP_CODE_AREA = 204
    }
}
