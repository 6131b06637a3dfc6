/*
 * Shows a merchant's profile using the merchant detail held by the host MerchantActivity: name,
 * address, phone, a photo strip, category, delivery mode, hours and licence documents. initView
 * sets up a horizontal photo list. If the activity already has the detail, initView passes it to
 * setMerchantInfo, which fills the views and attaches the click handlers. Most handlers use the
 * merchant captured when they were attached, but the photo strip's "more" cell reads the
 * merchantInfo field. If the activity returns null, the views stay unfilled.
 */
package com.syvozo.takeout.ui.merchant.info

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.databinding.TakeoutFragmentMerchantInfoBinding
import com.syvozo.takeout.databinding.TakeoutItemPcitureBinding
import com.syvozo.takeout.entity.MerchantDetail
import com.syvozo.takeout.entity.PicItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.merchant.home.MerchantActivity

class MerchantInfoFragment : TakeoutBaseFragment<MerchantInfoPresenter, TakeoutFragmentMerchantInfoBinding>(), IMerchantInfoView {

    /**
     * An empty string marks the trailing "more" cell, which hides the cover and opens the album
     * screen for this shop. Any other string is an image URL, loaded as a 200x200 crop and
     * previewed full screen on tap.
     */
    private val pictureAdapter by lazy {
        object : BindingQuickAdapter<String, TakeoutItemPcitureBinding>() {
            override fun convert(holder: BindingHolder<TakeoutItemPcitureBinding>, item: String) {
                if (item.isEmpty()) {
                    holder.binding.ivCover.visibility = View.GONE
                    holder.binding.llMore.setOnClickListener {
                        ARouter.getInstance().build("/takeout/AlbumViewActivity")
                                .withString("shopId", merchantInfo?.shopId)
                                .navigation()
                    }
                } else {
                    holder.binding.ivCover.visibility = View.VISIBLE
                    PicLoader.with(context)
                            .load(item)
                            .urlCropStyle(UrlCropStyle.SMALL200x200)
                            .into(holder.binding.ivCover)
                    holder.binding.ivCover.setOnClickListener {
                        MediaPreviewer.previewImage(requireActivity(), item)
                    }
                }
            }
        }
    }
    /**
     * Set by setMerchantInfo and read only when the "more" cell is tapped, so the shop id is taken
     * at tap time; it is null if no merchant was set.
     */
    private var merchantInfo: MerchantDetail? = null

    override fun initView() {
        binding.rvPictures.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvPictures.adapter = pictureAdapter
        (requireActivity() as MerchantActivity).getMerchantInfo()?.let { setMerchantInfo(it) }
    }

    override fun initVariable() {
    }

    override fun loadData() {
    }

    private fun setMerchantInfo(merchant: MerchantDetail) {
        merchantInfo = merchant
        binding.tvShopName.text = merchant.shopName
        binding.tvAddress.text = merchant.address
        // With no call info the phone icon is hidden; otherwise tapping it opens a rounded call
        // popup that is destroyed on dismiss.
        if (merchant.callInfo.isEmpty()) {
            binding.ivCall.visibility = View.GONE
        } else {
            binding.ivCall.visibility = View.VISIBLE
            binding.ivCall.setOnClickListener {
                XPopup.Builder(requireContext())
                        .borderRadius(DisplayUtils.dp2px(12f))
                        .isDestroyOnDismiss(true)
                        .asCustom(MakeCallPopup(requireContext(), merchant.callInfo, "联系电话",
                                resources.getColor(R.color.res_colorTextMain)))
                        .show()
            }
        }
        if (merchant.showPictures.isEmpty()) {
            binding.rvPictures.visibility = View.GONE
        } else {
            binding.rvPictures.visibility = View.VISIBLE
            // The strip shows at most three photos plus the marker: 5 pictures become [p0, p1, p2,
            // ""], so the fourth cell is the "more" entry. Three or fewer pictures are shown as
            // given, with no "more" cell.
            if (merchant.showPictures.size > 3) {
                val pics = arrayListOf<String>()
                pics.addAll(merchant.showPictures.subList(0, 3))
                pics.add("") //多余3张加 “查看更多”标识
                pictureAdapter.setNewInstance(pics)
            } else {
                pictureAdapter.setNewInstance(merchant.showPictures)
            }
        }
        binding.tvMerchantType.text = "商家品类：${merchant.cateName}"

        if (merchant.isDeliveryByMerchant) {
            binding.tvPostType.text = "商家配送"
            binding.tvPostType.setTextColor(Color.parseColor("#244AC4"))
        } else {
            binding.tvPostType.text = "平台配送"
            binding.tvPostType.setTextColor(Color.parseColor("#D97800"))
        }
        // The list is rebuilt on each tap. The business, food and sanitary licence images that are
        // present are added, then each non-empty entry of the comma-separated extra licences.
        // Every path is turned into a full URL, and the qualification screen opens even if the
        // list is empty.
        binding.tvQualification.setOnClickListener {
            val pics = arrayListOf<PicItem>()
            if (!merchant.bizLicensePic.isNullOrEmpty()) {
                val pic = merchant.bizLicensePic.toString()
                pics.add(PicItem("营业执照", RouteProvider.main.getWholePicUrl(pic)))
            }
            if (!merchant.foodSafetyLicensePic.isNullOrEmpty()) {
                val pic = RouteProvider.main.getWholePicUrl(merchant.foodSafetyLicensePic.toString())
                pics.add(PicItem("食品经营许可证", pic))
            }
            if (!merchant.sanitaryLicense.isNullOrEmpty()) {
                val pic = RouteProvider.main.getWholePicUrl(merchant.sanitaryLicense.toString())
                pics.add(PicItem("卫生许可证", pic))
            }
            merchant.moreLicense?.split(",")?.forEach {
                if (it.isNotEmpty()) {
                    val pic = RouteProvider.main.getWholePicUrl(it)
                    pics.add(PicItem("其他资质", pic))
                }
            }
            ARouter.getInstance().build("/takeout/MerchantQualificationActivity")
                    .withParcelableArrayList("images", pics)
                    .navigation()
        }

        binding.tvWorkingTime.text = "营业时间：${merchant.deliveryTimeForShow}"
        binding.tvAddress.setOnClickListener {
            // Missing coordinates fall back to 0.0, so a merchant without lat or lon is sent to
            // the map chooser at (0, 0).
            val point = LatLng(merchant.lat ?: 0.0, merchant.lon ?: 0.0)
            MapHelper.selectThirdMap(requireContext(), point, merchant.address.toString())
        }
    }
}
