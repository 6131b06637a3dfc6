/*
 * Shows one idle car listing. It reads the listing id from the launching intent, asks the
 * presenter to load it, and fills the image banner, detail rows, publisher block and action
 * buttons once showDetail is called back. Each action button does its work first and then asks the
 * presenter to record the action under the RESELL_CAR business key. Collection state lives in
 * hasCollected. It is seeded from the loaded data and updated by collected(), so each tap on the
 * collect icon sends the current state and the presenter's success reply flips it.
 */
package com.syvozo.component_infomation.ui.idlecar.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleCarDetailBinding
import com.syvozo.component_infomation.entity.IdleCarDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPrice
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showFormatDateDay
import com.syvozo.component_infomation.showFormatDateMon
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter

@Route(path = "/information/IdleCarDetailActivity")
class IdleCarDetailActivity : InfoBaseActivity<IdleCarDetailPresenter, InfoActivityIdleCarDetailBinding>(),
    IIdleCarDetailView {
    /**
     * Listing id sent to the presenter; set in initVariable, so that must run before loadData.
     */
    private var id: String = ""
    /**
     * Current collection state; the collect click handler reads it at tap time, so it always sends
     * the latest value.
     */
    private var hasCollected: Boolean = false

    override fun initVariable() {
        // If the intent carries no "id" extra, the field keeps its initial value.
        id = intent.getStringExtra("id") ?: id
    }

    override fun initView() {
        // swallow clicks on the toolbar area
        binding.clToolbar.setOnClickListener { }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun loadData() {
        mPresenter?.getCarInfo(id)
    }

    override fun showDetail(data: IdleCarDetail) {
        // When the viewer is the user who last updated the listing, the menu is hidden; INVISIBLE
        // keeps its layout space.
        if (RouteProvider.user.userId == data.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }
        //头图
        binding.tvIndicator.text = "1/${data.allImages.size}"
        binding.topBanner.setAdapter(DetailBannerAdapter(this, data.allImages))
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Banner positions start at zero, so selecting position 2 of 5 images shows "3/5".
                binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Opens the full previewer at the tapped image, with the same image list the banner uses.
        binding.topBanner.setOnBannerListener { view, position ->
            MediaPreviewer.previewMedia(this, position, data.allImages)
        }
        //主要信息
        val iconId = if (data.isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
        // Picks the personal or other tag from isSelf and loads it as a 35×20 dp bitmap for the
        // inline title icon.
        val icon = loadResAsBitmap(this, DisplayUtils.dp2px(35f), DisplayUtils.dp2px(20f), iconId)
        val iconSpan = FixImageSpan(icon)
        // The two leading spaces reserve room: the span over index 0 replaces the first space with
        // the icon, and the second space separates it from the title.
        val ss = SpannableString("  ${data.title}")
        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = ss

        binding.tvPrice.text = data.price.fitBigPrice()
        binding.tvMales.text = "${data.mileage} 公里"
        binding.tvRegisterTime.text = data.licenseTime.showFormatDateMon()
        // A null or empty color shows a placeholder text instead of a blank row.
        binding.tvColor.text = if (data.color.isNullOrEmpty()) "未填写" else data.color
        binding.tvMortgage.text = if (data.isMortgage) "有抵押" else "无抵押"
        binding.tvInsure1.text = data.commercialInsuranceTime.showFormatDateDay()
        binding.tvInsure2.text = data.compulsoryInsuranceTime.showFormatDateDay()
        // Each spec label shows its item's matching value; a null item gives the string "null".
        binding.labelSpec.setLabels(data.matchingNames) { view, position, item -> item?.matching.toString() }
        binding.tvDescription.text = data.description


        //发布人信息
        PicLoader.with(this).load(RouteProvider.main.getWholePicUrl(data.contactCover.orEmpty()))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)
        binding.tvName.text = data.nickName
        binding.tvPhone.text = data.phone
        binding.tvCreateTime.text = "发布时间：${data.createTimeForShow}"
        binding.btnChat.setOnClickListener {
            // Opens a chat with the updater's id prefixed by "cu", then records the chat action.
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.RESELL_CAR.key, data.id)
        }
        binding.ivShare.setOnClickListener {
            share(
                RouteProvider.main.shareInfoBaseUrl + data.shareLink,
                data.title.toString(),
                data.description.toString(),
                RouteProvider.main.getWholePicUrl(data.cover.orEmpty())
            )
            mPresenter?.recordShare(Business.RESELL_CAR.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            // The call popup offers a single contact entry holding the listing's phone number.
            val callPop = MakeCallPopup(this, arrayListOf(CallContact("拨打", data.phone.toString())))
            XPopup.Builder(this)
                .asCustom(callPop)
                .show()
            mPresenter?.recordCall(Business.RESELL_CAR.key, data.id)
        }

        //收藏
        hasCollected = data.hasCollection
        binding.ivCollect.setOnClickListener {
            // hasCollected is passed as the isCancel flag: a collected listing sends a cancel, an
            // uncollected one sends a collect.
            mPresenter?.collect(data.id, hasCollected)
        }
        // Applies the loaded state to the icon and stores it in the field.
        collected(hasCollected)
    }

    /**
     * Called from showDetail and from the presenter after a successful collect request; it
     * switches the icon and stores the new state for the next tap.
     */
    override fun collected(collected: Boolean) {
        if (collected)
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_orange)
        else
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        hasCollected = collected
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun withDefaultState(): Boolean {
        return true
    }
}
