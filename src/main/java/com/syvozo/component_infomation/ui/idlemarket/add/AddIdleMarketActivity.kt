/*
 * Drives the form for listing or editing a second-hand item. The presenter fills the category,
 * condition, source and city pickers and, in edit mode, sends the saved detail to reShowInfo; the
 * user types the rest and picks one cover plus extra media. All four pickers share this activity
 * as their confirm listener, so showPopup records which one is open and onConfirm writes the
 * chosen id into publishBody. Media choices come back through onActivityResult into either
 * coverPicItem or coverAdapter. On submit, getPublishBody merges the typed fields into that same
 * publishBody, and publish runs only if isOK passes.
 */
package com.syvozo.component_infomation.ui.idlemarket.add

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
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.pickphoto.PickMediaCallback
import com.torroria.uires.popupwindows.pickphoto.PickMediaPopup
import com.syvozo.component_infomation.DecimalDigitsInputFilter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityAddIdleThingsBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.entity.PublishPicItem
import com.syvozo.component_infomation.entity.PublishReSellMarketBody
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.popups.AreaPickPopup
import com.syvozo.component_infomation.popups.SinglePickPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.setFilter
import com.syvozo.component_infomation.toFixDouble
import com.syvozo.component_infomation.toPriceAmount
import com.syvozo.component_infomation.ui.adapter.MediaSelectedAdapter
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher

/**
 * Publishes or (with an "id" extra) edits a second-hand item. Prices are typed in yuan.
 */
@Route(path = "/information/AddIdleMarketActivity")
class AddIdleMarketActivity : InfoBaseActivity<AddIdleMarketPresenter, InfoActivityAddIdleThingsBinding>(),
    IAddIdleMarketView, MediaSelectedAdapter.AddListener, OnConfirmListener {

    /**
     * The picker codes are compared with resultCode and the camera codes with requestCode, so the
     * two groups are read from different parameters. The popup codes only tag which picker is
     * open; they must stay distinct from each other and from 0, the idle value.
     */
    companion object {
        private const val RESULT_CODE_IMAGE = 100
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val RESULT_CODE_VIDEO = 102
        private const val REQUEST_CODE_TAKE_PHOTO_COVER = 104
        private const val RESULT_CODE_IMAGE_COVER = 105
        private const val POPUP_CODE_CLASSIFY = 200
        private const val POPUP_CODE_OLD_NEW = 201
        private const val POPUP_CODE_SOURCE_FROM = 202
        private const val POPUP_CODE_AREA = 203
    }

    /**
     * Each popup is built lazily on first use, which is either a tap or the presenter delivering
     * its list. Each one gets this activity as its confirm listener. asCustom returns a
     * BasePopupView, hence the cast back to the concrete popup type.
     */
    private val areaPopup by lazy { XPopup.Builder(this).asCustom(AreaPickPopup(this, this)) as AreaPickPopup }
    private val classifyPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "分类", this)) as SinglePickPopup
    }
    private val oldNewPopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "新旧", this)) as SinglePickPopup
    }
    private val sourcePopup by lazy {
        XPopup.Builder(this).asCustom(SinglePickPopup(this, "来源", this)) as SinglePickPopup
    }
    /**
     * Holds the non-cover media. Picker and camera results are appended to it, and reShowInfo
     * replaces its whole list.
     */
    private val coverAdapter by lazy { MediaSelectedAdapter(9, R.drawable.info_icon_must_idle_market, this) }
    /**
     * Set only from the "id" extra; when it is non-null, loadData also fetches the saved detail
     * for editing.
     */
    private var id: String? = null
    /**
     * Code of the popup last opened by showPopup. onConfirm reads it and then resets it to 0, so a
     * later confirm that did not go through showPopup matches no branch.
     */
    private var popupRequestCode = 0
    /**
     * Keeps popup choices between confirms. getPublishBody adds the typed fields to this same
     * instance, and reShowInfo swaps in one built from the saved detail.
     */
    private var publishBody = PublishReSellMarketBody()
    /**
     * The cover is kept apart from coverAdapter. A null value shows the add slot, and
     * getUploadItems puts the cover at the head of the upload list.
     */
    private var coverPicItem: PublishPicItem? = null

    override fun initVariable() {
        id = intent.getStringExtra("id")
    }

    override fun initView() {
        // Both price fields get identical DecimalDigitsInputFilter limits.
        binding.etPrice.setFilter(DecimalDigitsInputFilter(7, 2))
        binding.etOriginPrice.setFilter(DecimalDigitsInputFilter(7, 2))
        binding.rvPictures.apply {
            layoutManager = LinearLayoutManager(this@AddIdleMarketActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = coverAdapter
        }
        binding.tvType.setOnClickListener { showPopup(POPUP_CODE_CLASSIFY, classifyPopup) }
        binding.tvNewPercent.setOnClickListener { showPopup(POPUP_CODE_OLD_NEW, oldNewPopup) }
        binding.tvArea.setOnClickListener { showPopup(POPUP_CODE_AREA, areaPopup) }
        binding.tvSourceFrom.setOnClickListener { showPopup(POPUP_CODE_SOURCE_FROM, sourcePopup) }
        // With no cover yet, the tap opens the picker in cover mode with a limit of one, so
        // results come back under the cover codes. Once a cover exists, the same tap previews it
        // instead.
        binding.clAddCover.setOnClickListener {
            if (coverPicItem == null) {
                showPickPopup(true, 1)
            } else {
                MediaPreviewer.previewImage(this, coverPicItem?.url.toString())
            }
        }
        // Clearing only drops the cover reference and brings back the add slot; the media in
        // coverAdapter are untouched.
        binding.ivClear.setOnClickListener {
            coverPicItem = null
            showCover()
        }
        binding.tvSubmit.setOnClickListener {
            // getPublishBody runs first, so publishBody holds the current form before isOK checks
            // it.
            if (!getPublishBody().isOK()) return@setOnClickListener
            mPresenter?.publish()
        }
        binding.etDescription.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the limit; for example, 12 typed characters
                // give "12/500".
                binding.tvCount.text = "${s?.length}/500"
            }
        })
    }

    /**
     * The code must be recorded before show(), because the shared onConfirm uses it to tell which
     * popup fired.
     */
    private fun showPopup(code: Int, popup: BasePopupView) {
        popupRequestCode = code
        popup.show()
    }

    override fun loadData() {
        // Starts with an empty media list; in edit mode reShowInfo replaces it once the detail
        // arrives.
        coverAdapter.setNewInstance(mutableListOf())
        mPresenter?.getParamsData()
        id?.let { mPresenter?.getDetail(it) }
    }

    /**
     * isCover decides which result or request code a gallery or camera choice reports back with.
     * The popup is destroyed on dismiss, so each call builds a fresh one.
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
                        this@AddIdleMarketActivity,
                        if (isCover) REQUEST_CODE_TAKE_PHOTO_COVER else REQUEST_CODE_TAKE_PHOTO
                    )
                }

                // Video picks always report RESULT_CODE_VIDEO, so they go to coverAdapter and
                // never to coverPicItem.
                override fun onVideo() {
                    MediaPicker.pickVideo(RESULT_CODE_VIDEO, maxCount, true)
                }
            }))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results come by resultCode, camera results by requestCode.
        when (resultCode) {
            RESULT_CODE_IMAGE, RESULT_CODE_VIDEO -> {
                // Each returned path becomes a PublishPicItem with a null second argument and is
                // appended after the media already listed.
                coverAdapter.addData(MediaPicker.obtainData(data).map { PublishPicItem(it, null) })
            }

            RESULT_CODE_IMAGE_COVER -> {
                // Only the first returned path becomes the cover.
                coverPicItem = PublishPicItem(MediaPicker.obtainData(data).first(), null)
                showCover()
            }
        }
        // RESULT_OK is -1, and none of the picker codes equals it, so a picker result never also
        // enters this camera branch. The photo path is read back from CameraUtils, not from data.
        if (resultCode == RESULT_OK) when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> CameraUtils.getSourcePath()?.let { coverAdapter.addData(PublishPicItem(it, null)) }
            REQUEST_CODE_TAKE_PHOTO_COVER -> CameraUtils.getSourcePath()?.let {
                coverPicItem = PublishPicItem(it, null)
                showCover()
            }
        }
    }

    override fun add(maxCount: Int) {
        showPickPopup(false, maxCount)
    }

    override fun setClassifiedData(data: List<IPickerViewData>) {
        classifyPopup.setData(data)
    }

    override fun setOldNewData(data: List<IPickerViewData>) {
        oldNewPopup.setData(data)
    }

    override fun setSourceFrom(data: List<IPickerViewData>) {
        sourcePopup.setData(data)
    }

    override fun setAreaData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    /**
     * Copies the typed fields into publishBody; popup choices are already in it.
     */
    override fun getPublishBody(): PublishReSellMarketBody {
        return publishBody.apply {
            title = binding.etTitle.text.toString()
            // Typed price text passes through toPriceAmount and then toFixDouble before it is
            // stored; reShowInfo turns stored prices back into text with fitYuanPriceWithZero.
            price = binding.etPrice.text.toString().toPriceAmount().toFixDouble()
            oldPrice = binding.etOriginPrice.text.toString().toPriceAmount().toFixDouble()
            description = binding.etDescription.text.toString()
            nickName = binding.etContact.text.toString()
            phone = binding.etPhone.text.toString()
            userId = RouteProvider.user.userId
            coverItem = coverPicItem
            showItems = coverAdapter.getAllItems()
        }
    }

    override fun reShowInfo(data: IdleThingsDetail) {
        // Replacing the body carries over the saved choice ids, so an edit does not need every
        // popup reopened. The typed fields are copied again from the views when the user submits.
        publishBody = data.buildPublishBody()
        binding.etTitle.setText(data.title)
        binding.etPrice.setText(data.price.fitYuanPriceWithZero())
        binding.etOriginPrice.setText(data.oldPrice.fitYuanPriceWithZero())
        binding.tvType.text = data.classifyName
        binding.tvNewPercent.text = data.oldOrNewName
        binding.tvArea.text = data.cityName
        // coverPicItem is set before showCover so that the preview shows the loaded cover.
        coverPicItem = data.convertCoverItem()
        showCover()
        coverAdapter.setNewInstance(data.convertPublishPicItems().toMutableList())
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
            POPUP_CODE_CLASSIFY -> {
                val value = classifyPopup.getSource() as? ClassifiedItem
                binding.tvType.text = value?.classifyName
                publishBody.classifyId = value?.id
            }

            POPUP_CODE_OLD_NEW -> {
                val value = oldNewPopup.getSource() as? FilterValue
                binding.tvNewPercent.text = value?.title
                publishBody.oldOrNews = value?.paramsValue
            }

            POPUP_CODE_SOURCE_FROM -> {
                val value = sourcePopup.getSource() as? FilterValue
                binding.tvSourceFrom.text = value?.title
                publishBody.source = value?.paramsValue
            }

            POPUP_CODE_AREA -> {
                val city = areaPopup.city
                binding.tvArea.text = city?.cityName
                publishBody.cityId = city?.id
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
