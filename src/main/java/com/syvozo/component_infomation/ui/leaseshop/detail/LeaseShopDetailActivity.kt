/*
 * Shows one lease shop listing. initVariable reads the listing id from the intent, loadData asks
 * the presenter to fetch it, and the presenter calls back showLeaseShopDetail to fill the banner,
 * title, price, facilities, contact and action buttons. The chat, share and call buttons report
 * their events through the presenter alongside the action itself. Collection state lives in
 * hasCollected. A tap on the collect icon sends the current value to the presenter, whose success
 * callback calls collected with the new state, which redraws the icon and stores the value.
 */
package com.syvozo.component_infomation.ui.leaseshop.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityLeaseShopDetailBinding
import com.syvozo.component_infomation.entity.LeaseShopDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitYuan
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter

@Route(path = "/information/LeaseShopDetailActivity")
class LeaseShopDetailActivity :
    InfoBaseActivity<LeaseShopDetailPresenter, InfoActivityLeaseShopDetailBinding>(),
    ILeaseShopDetailView {
    /**
     * Listing id from the intent. It stays empty when the extra is absent and is passed unchanged
     * to getShopInfo.
     */
    private var id = ""

    /**
     * Created on first use in initView and shown in a five-column grid.
     */
    private val adapter: MatchingConfigAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_lease_shop_normal), false)
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initVariable() {
        intent.getStringExtra("id")?.let {
            id = it
        }
    }

    override fun initView() {
        binding.run {
            // An empty listener makes the toolbar clickable, so taps on it are consumed instead of
            // reaching the views beneath it.
            clToolbar.setOnClickListener { }
            ivBack.setOnClickListener { onBackPressed() }
            rvConfigs.layoutManager = NoScrollGridLayoutManager(this@LeaseShopDetailActivity, 5)
            rvConfigs.adapter = adapter
        }
    }

    override fun loadData() {
        mPresenter?.getShopInfo(id)
    }

    override fun showLeaseShopDetail(data: LeaseShopDetail) {
        // The menu is hidden when the viewer is the listing's publisher. INVISIBLE keeps the
        // menu's space in the layout.
        if (RouteProvider.user.userId == data.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }

        // Inside this block, unqualified names resolve against data first, so id in the click
        // handlers below is data.id, not the activity's field.
        data.run {
            binding.topBanner.setAdapter(DetailBannerAdapter(this@LeaseShopDetailActivity, allImages))
            binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Banner positions are zero-based, so with three images the last page shows
                    // 3/3.
                    binding.tvIndicator.text = "${position + 1}/${allImages.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

            })
            binding.topBanner.setOnBannerListener { _, position ->
                MediaPreviewer.previewMedia(this@LeaseShopDetailActivity, position, allImages)
            }

            // The tag drawn before the title is chosen by isSelf and scaled to 35 by 20 dp.
            val drawableId =
                if (isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
            val imageSpan = FixImageSpan(
                loadResAsBitmap(
                    this@LeaseShopDetailActivity,
                    DisplayUtils.dp2px(35f),
                    DisplayUtils.dp2px(20f),
                    drawableId
                )
            )
            // The span covers only index 0. It replaces the first of the two leading spaces with
            // the tag, and the second space leaves a gap before houseName.
            binding.tvTitle.text =
                SpannableString("  $houseName").apply { setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            binding.tvPrice.text = rent.fitYuan()
            binding.tvUpArea.text = "${builtUpArea}".toUpArea()
            binding.tvAddress.text = address
            binding.tvAddressLevel.text = lotName
            binding.tvFloor.text = "${floor}(共${highest}层)"

            // Both branches set visibility explicitly, so the grid and its heading always match
            // whether the current data has facility names.
            if (matchingNames.isNullOrEmpty()) {
                binding.rvConfigs.visibility = View.GONE
                binding.tvConfigTitle.visibility = View.GONE
            } else {
                binding.rvConfigs.visibility = View.VISIBLE
                binding.tvConfigTitle.visibility = View.VISIBLE
            }
            adapter.setNewInstance(matchingNames?.toMutableList())
            binding.tvDescription.text = description
            PicLoader.with(this@LeaseShopDetailActivity)
                .load(RouteProvider.main.getWholePicUrl("$contactCover"))
                .holder(R.drawable.res_icon_avatar_default)
                .error(R.drawable.res_icon_avatar_default)
                .asCircle()
                .into(binding.ivAvatar)
            binding.tvName.text = nickName
            binding.tvPhone.text = phone
            binding.tvCreateTime.text = "发布时间：${createTimeForShow}"

            // Opens chat with the publisher's id prefixed by cu, then records the chat event for
            // this listing.
            binding.btnChat.setOnClickListener {
                RouteProvider.im.chatWith("cu${updateUser}")
                mPresenter?.recordChat(Business.LEASE_SHOP.key, id)
            }
            binding.ivShare.setOnClickListener {
                // The share link is the base URL joined with shareLink, and the cover is expanded
                // to a whole picture URL. The share event is recorded after sharing starts.
                share(
                    "${RouteProvider.main.shareInfoBaseUrl}${shareLink}",
                    "${houseName}", "${description}",
                    RouteProvider.main.getWholePicUrl("${cover}"),
                )
                mPresenter?.recordShare(Business.LEASE_SHOP.key, id)
            }
            binding.btnCall.setOnClickListener {
                // The call is recorded before the popup opens, so it is counted whether or not the
                // user goes on to dial.
                mPresenter?.recordCall(Business.LEASE_SHOP.key, id)
                val call = CallContact("拨打", "${phone}")
                XPopup.Builder(this@LeaseShopDetailActivity)
                    .asCustom(MakeCallPopup(this@LeaseShopDetailActivity, arrayListOf(call)))
                    .show()
            }
            binding.tvAddress.setOnClickListener {
                val ll = LatLng(latitude, longitude)
                MapHelper.selectThirdMap(this@LeaseShopDetailActivity, ll, "${address}")
            }
            // The address icon reuses the address text's handler through performClick, so both
            // open the same map choice.
            binding.ivAddress.setOnClickListener { binding.tvAddress.performClick() }
            // Sets the starting indicator value before any page change has been reported.
            binding.tvIndicator.text = "1/${allImages.size}"

            // The server's collection flag seeds the state before the icon is first drawn. The
            // click handler reads hasCollected at tap time, not when the listener is set.
            hasCollected = hasCollection
            binding.ivCollect.setOnClickListener { mPresenter?.collect(id, hasCollected) }
            collected(hasCollected)
        }
    }

    private var hasCollected = false
    /**
     * Called from showLeaseShopDetail and by the presenter after a successful collect request. It
     * swaps the icon and keeps hasCollected in step, so the next tap sends the opposite request.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_lease_shop)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }

}
