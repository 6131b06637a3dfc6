/*
 * Form screen that collects a listing (title, city, map address, floor, lot type, source, area,
 * rent, lease term, description, contact, matching options, one cover image and extra gallery
 * media) and hands publishing to AddTurnShopPresenter. publishBody is the shared state: popup
 * confirmations, the map result and reShowInfo write picked values into it directly, while
 * getPublishBody copies the text inputs in only when called. popupRequestCode records which picker
 * popup is open, so the single onConfirm callback knows which popup to read. Picked media returns
 * through onActivityResult, which routes gallery picks by resultCode and camera and map results by
 * requestCode. When started with an id, the presenter loads the existing entry and reShowInfo
 * refills the form.
 */
package com.syvozo.component_infomation.ui.turnshop.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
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
import com.syvozo.component_infomation.databinding.InfoActivityAddTurnShopBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.MatchingItem
import com.syvozo.component_infomation.entity.PublishPicItem
import com.syvozo.component_infomation.entity.PublishTurnShopBody
import com.syvozo.component_infomation.entity.TurnShopDetail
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

@Route(path = "/information/AddTurnShopActivity")
class AddTurnShopActivity : InfoBaseActivity<AddTurnShopPresenter, InfoActivityAddTurnShopBinding>(),
    IAddTurnShopView, MediaSelectedAdapter.AddListener, OnConfirmListener {

    /**
     * The 10x codes tag activity results, split into cover and gallery variants so a result lands
     * in the right place; the 20x codes only mark which popup onConfirm should read.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val RESULT_CODE_VIDEO = 102
        private const val REQUEST_MAP_ADDRESS = 103
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val RESULT_CODE_IMAGE_COVER = 105
        private const val POPUP_CODE_SHOP_FLOOR = 201
        private const val POPUP_CODE_SOURCE_FROM = 202
        private const val POPUP_CODE_SHOP_AREA = 204
        private const val POPUP_CODE_SHOP_LOT_TYPE = 205
    }

    /**
     * Every popup gets this activity as its OnConfirmListener, so they all report to the same
     * onConfirm.
     */
    private val floorPopup by lazy { XPopup.Builder(this).asCustom(FloorPickPopup(this, this)) as FloorPickPopup }
    private val areaPopup by lazy { XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup }
    private val addressLevelPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "地段", this)) as SinglePickPopup
    }
    private val sourcePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "来源", this)) as SinglePickPopup
    }

    private val configAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_turn_shop_normal), true)
    }
    /**
     * Holds the gallery media, not the cover; when the user adds media, it calls back into
     * add(maxCount) through AddListener.
     */
    private val coverAdapter by lazy { MediaSelectedAdapter(9, R.drawable.info_icon_must_turn_shop, this) }
    /**
     * Null means a new listing, and a non-null id makes loadData fetch the existing entry for
     * editing.
     */
    private var id: String? = null
    /**
     * Set just before a popup is shown and cleared to 0 after onConfirm, so a confirmation with no
     * recorded popup matches no branch.
     */
    private var popupRequestCode = 0
    /**
     * Replaced as a whole by reShowInfo, so ids and coordinates from a loaded entry survive unless
     * the user picks new ones.
     */
    private var publishBody = PublishTurnShopBody()
    private var coverPicItem: PublishPicItem? = null

    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        // The area and monthly rent inputs get different decimal filter limits.
        binding.etUpAreas.setFilter(DecimalDigitsInputFilter(6, 2))
        binding.etMonthly.setFilter(DecimalDigitsInputFilter(7, 2))
        binding.rvConfigs.apply {
            layoutManager = NoScrollGridLayoutManager(this@AddTurnShopActivity, 5)
            adapter = configAdapter
        }
        binding.rvPictures.apply {
            layoutManager = LinearLayoutManager(this@AddTurnShopActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = coverAdapter
        }
        binding.tvArea.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_AREA
            areaPopup.show()
        }
        binding.etAddressLevel.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_LOT_TYPE
            addressLevelPopup.show()
        }
        binding.etFloor.setOnClickListener {
            popupRequestCode = POPUP_CODE_SHOP_FLOOR
            floorPopup.show()
        }
        binding.tvSourceFrom.setOnClickListener {
            popupRequestCode = POPUP_CODE_SOURCE_FROM
            sourcePopup.show()
        }
        binding.tvAddress.setOnClickListener {
            MapHelper.selectAddress(
                this,
                "选择店铺地址",
                "输入地址关键词",
                REQUEST_MAP_ADDRESS
            )
        }
        binding.clAddCover.setOnClickListener {
            // The cover slot does double duty: with no cover it opens the picker in cover mode
            // with a limit of 1, otherwise it previews the current cover.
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
        binding.tvSubmit.setOnClickListener {
            // getPublishBody first copies the inputs into publishBody; if isOK rejects the result,
            // the presenter is never asked to publish.
            if (!getPublishBody().isOK()) return@setOnClickListener
            mPresenter?.publish()
        }
        // Show the description length counter
        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // For a 120-character description this shows 120/500.
                binding.tvCount.text = "${s?.length}/500"
            }
        })
    }

    override fun loadData() {
        // Form parameters load on every start, but the stored entry is fetched only when an id was
        // passed; the gallery starts from an empty list.
        id?.let { mPresenter?.getStoreInfo(it) }
        mPresenter?.getParamsData()
        coverAdapter.setNewInstance(mutableListOf())
    }

    /**
     * isCover picks the request codes, so one popup serves both the cover slot and the gallery;
     * the popup receives !isCover, and the video option always uses the gallery code.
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
                        this@AddTurnShopActivity,
                        if (isCover) REQUEST_CODE_TAKE_PHOTO_COVER else REQUEST_CODE_TAKE_PHOTO
                    )
                }

                override fun onVideo() {
                    MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                }

            }))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and video results are told apart by resultCode, matched against the codes passed
        // to MediaPicker; the second when still runs afterwards for camera and map results.
        when (resultCode) {
            RESULT_CODE_IMAGE, RESULT_CODE_VIDEO -> {
                val items = MediaPicker.obtainData(data).map { PublishPicItem(it, null) }
                coverAdapter.addData(items)
            }

            RESULT_CODE_IMAGE_COVER -> {
                val path = MediaPicker.obtainData(data)
                // Only the first picked path becomes the cover, which replaces any earlier cover.
                coverPicItem = PublishPicItem(path.first(), null)
                showCover()
            }
        }
        // Camera and map results are keyed by requestCode and checked against RESULT_OK, because
        // the camera source path may be present even when the capture was cancelled.
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                val path = CameraUtils.getSourcePath()
                if (path != null && resultCode == Activity.RESULT_OK) {
                    coverAdapter.addData(PublishPicItem(path, null))
                }
            }

            REQUEST_MAP_ADDRESS -> {
                // A cancelled map pick leaves the address and coordinates unchanged; this return
                // ends the method, which is safe only because this is the last step.
                if (resultCode != Activity.RESULT_OK) return
                val poi = MapHelper.getCheckedPoi(data)
                binding.tvAddress.text = poi?.poiName
                // The address text and coordinates go straight into publishBody, since
                // getPublishBody does not read tvAddress.
                publishBody.address = poi?.poiName
                publishBody.latitude = poi?.latLng?.latitude
                publishBody.longitude = poi?.latLng?.longitude
            }
            REQUEST_CODE_TAKE_PHOTO_COVER -> {
                val filePath = CameraUtils.getSourcePath()
                if (filePath != null && resultCode == Activity.RESULT_OK) {
                    coverPicItem = PublishPicItem(filePath.toString(), null)
                    showCover()
                }

            }
        }

    }

    /**
     * Called by the gallery adapter with the number of items it still accepts, which becomes the
     * picker limit.
     */
    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }

    /**
     * Overwrites only the fields backed by inputs and adapters on the shared publishBody; values
     * set by popups, the map and reShowInfo stay as they were.
     */
    override fun getPublishBody(): PublishTurnShopBody {
        return publishBody.apply {
            houseName = binding.etShopTitle.text.toString()
            builtUpArea = binding.etUpAreas.text.toString()
            rent = binding.etMonthly.text.toString().toPriceAmount().toFixDouble()
            leaseTerm = binding.etRentDuration.text.toString()
            description = binding.etDescription.text.toString()
            nickName = binding.etContact.text.toString()
            phone = binding.etPhone.text.toString()
            // Checked matching ids are joined with commas, for example ids 3 and 7 become "3,7";
            // reShowInfo splits the same format back.
            matchingIds = configAdapter.getCheckedIds().joinToString(",")
            userId = RouteProvider.getUser().userId
            coverItem = coverPicItem
            showItems = coverAdapter.getAllItems()
        }
    }

    override fun showMatching(data: List<MatchingItem>) {
        configAdapter.setNewInstance(data.toMutableList())
    }

    override fun setSourceFrom(data: List<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    override fun showFilters(filterData: FilterDataMap?) {
        floorPopup.setData(filterData?.floor)
    }

    override fun setAddressLevelData(data: List<IPickerViewData>) {
        addressLevelPopup.setData(data)
    }

    override fun reShowInfo(data: TurnShopDetail) {
        // Replaces publishBody with one built from the loaded detail, so hidden fields such as
        // city id, floor and lot carry over into an edit.
        this.publishBody = data.buildPublishBody()

        binding.etShopTitle.setText(data.houseName)
        binding.tvArea.text = data.cityName
        binding.tvAddress.text = data.address
        binding.etUpAreas.setText(data.builtUpArea.toString())
        binding.etMonthly.setText(data.rent.fitYuanPriceWithZero())
        // Shows the floor over the total floors, e.g. floor 3 of 12 displays as 3/12, the same
        // field the floor popup fills.
        binding.etFloor.setText("${data.floor}/${data.highest}")
        binding.etAddressLevel.setText(data.lotName)
        coverPicItem = data.convertCoverItem()
        showCover()
        // The cover and the gallery are restored separately, matching how getUploadItems later
        // joins them.
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
        configAdapter.setChecked(data.matchingIds?.split(","))
        binding.etRentDuration.setText(data.leaseTerm)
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
     * The cover must already be set; it goes at index 0, followed by the gallery items in adapter
     * order.
     */
    override fun getUploadItems(): MutableList<PublishPicItem> {
        val list = mutableListOf<PublishPicItem>()
        list.add(coverPicItem!!)
        list.addAll(coverAdapter.getAllItems())
        return list
    }

    /**
     * Only the popup recorded in popupRequestCode is read; each branch updates both the visible
     * field and the matching publishBody value.
     */
    override fun onConfirm() {
        when (popupRequestCode) {
            POPUP_CODE_SHOP_FLOOR -> {
                binding.etFloor.setText(floorPopup.getFloorStr())
                publishBody.floor = floorPopup.getFloor()
                publishBody.highest = floorPopup.getTotalFloor()
            }

            POPUP_CODE_SOURCE_FROM -> {
                // The source popup's result is cast safely here, so a non-FilterValue clears both
                // the label and the source.
                val value = sourcePopup.getSource() as? FilterValue
                binding.tvSourceFrom.text = value?.title
                publishBody.source = value?.paramsValue
            }

            POPUP_CODE_SHOP_AREA -> {
                // Only the picked city's name and id are kept.
                val city = areaPopup.city
                binding.tvArea.text = city?.cityName
                publishBody.cityId = city?.id
            }
            POPUP_CODE_SHOP_LOT_TYPE -> {
                val value = addressLevelPopup.getSource() as FilterValue
                binding.etAddressLevel.setText(value.title)
                publishBody.lot = value.paramsValue
            }
        }
        popupRequestCode = 0
    }

    /**
     * The add-cover slot becomes INVISIBLE rather than GONE while a cover is shown, so it keeps
     * its layout space under the cover view.
     */
    private fun showCover() {
        if (coverPicItem == null) {
            binding.clAddCover.visibility = View.VISIBLE
            binding.clCover.visibility = View.GONE
        } else {
            binding.clAddCover.visibility = View.INVISIBLE
            binding.clCover.visibility = View.VISIBLE
            // Loads the cover's display path with the small 200x200 crop style.
            PicLoader.with(this)
                .load(coverPicItem?.getShowPath().toString())
                .urlCropStyle(UrlCropStyle.SMALL200x200)
                .into(binding.ivCover)
        }
    }

}
