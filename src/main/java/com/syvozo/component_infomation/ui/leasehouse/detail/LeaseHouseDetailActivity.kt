/*
 * Shows the detail screen for one rental listing, identified by the "id" extra. The presenter is
 * asked for the listing only after a location fix succeeds; if locating fails, an error is shown
 * instead. showLeaseHouseDetail then fills the banner, title, facts, facilities grid, map marker,
 * contact card and the chat, share, call and collect buttons. The hasCollected field links the
 * collect button to collected(): the button sends the flag's current value, and collected()
 * redraws the icon and stores the new value. The map view's resume, pause and destroy are
 * forwarded from the activity lifecycle.
 */
package com.syvozo.component_infomation.ui.leasehouse.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.torroria.uires.widget.fontviews.FontTextView
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityLeaseHouseDetailBinding
import com.syvozo.component_infomation.entity.LeaseHouseDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.fitYuan
import com.syvozo.component_infomation.toUpArea
import com.syvozo.component_infomation.fitDistance

@Route(path = "/information/LeaseHouseDetailActivity")
class LeaseHouseDetailActivity : InfoBaseActivity<LeaseHouseDetailPresenter, InfoActivityLeaseHouseDetailBinding>(), ILeaseHouseDetailView {
    /**
     * Stays empty if the intent carries no "id" extra, and that empty value is what getHouseInfo
     * then receives.
     */
    private var houseId: String = ""
    /**
     * Built on first use in initView, once the activity can reach its resources.
     */
    private val adapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_lease_house_normal), false)
    }

    override fun initVariable() {
        // Runs only for a non-null extra, so a missing extra leaves the default in place.
        intent.getStringExtra("id")?.run { houseId = this }
    }

    override fun initView() {
        // Registering a listener makes the toolbar clickable, so touches on it are consumed and
        // don't reach views beneath.
        binding.clToolbar.setOnClickListener { }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Facility names are laid out five per row.
        binding.rvConfigs.layoutManager = NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = adapter
        // Makes the map a static preview; showMarker sets this again.
        binding.mapview.map.uiSettings.isAllGesturesEnabled = false
    }

    override fun loadData() {
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                mPresenter?.getHouseInfo(houseId)
            }

            override fun onFail(code: Int, reason: String) {
                showError("无法获取当前位置")
            }

        })
    }

    override fun showLeaseHouseDetail(data: LeaseHouseDetail) {
        // Hides the menu when the signed-in user is the listing's updateUser; INVISIBLE keeps its
        // layout space.
        if (RouteProvider.user.userId == data.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }
        val p = LatLng(data.latitude, data.longitude)
        showMarker(data.address.toString(), p)

        binding.topBanner.setAdapter(DetailBannerAdapter(this, data.allImages))
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions start at zero, so with 5 images, position 2 shows "3/5".
                binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Sets the first page's counter before any page change is reported.
        binding.tvIndicator.text = "1/${data.allImages.size}"
        // The tapped index opens the previewer on the same image.
        binding.topBanner.setOnBannerListener { _, i ->
            MediaPreviewer.previewMedia(
                this,
                i,
                data.allImages
            )
        }

        // Picks the tag bitmap from isSelf.
        val pImg = if (data.isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
        val span = FixImageSpan(
            loadResAsBitmap(
                this, DisplayUtils.dp2px(35f),
                DisplayUtils.dp2px(20f), pImg
            )
        )
        // Starts with two spaces: the span replaces the first (index 0 to 1) with the tag image,
        // and the second separates the tag from the text.
        val string = SpannableString("  ${data.rentalName} | ${data.houseName}")
        string.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = string
        binding.tvRentMoney.text = "${fitYuan(data.rent)}/月"
        // For example, roomNo 2, hallNo 1 and toiletNo 1 give "2室1厅1卫".
        binding.tvRoomType.text = "${data.roomNo}室${data.hallNo}厅${data.toiletNo}卫"
        // A null area makes let return null, which clears the text.
        binding.tvRoomSpace.text = data.builtUpArea?.let { toUpArea(it) }
        binding.tvRoomOrientation.text = data.orientationName
        // For example, floor 5 of 18 gives "5(共18层)".
        binding.tvRoomFloor.text = "${data.floor}(共${data.highest}层)"
        // A null or empty list hides both the grid and its heading.
        if (data.matchingNames.isNullOrEmpty()) {
            binding.rvConfigs.visibility = View.GONE
            binding.tvConfigTitle.visibility = View.GONE
        } else {
            binding.rvConfigs.visibility = View.VISIBLE
            binding.tvConfigTitle.visibility = View.VISIBLE
        }
        // The adapter receives null when matchingNames is null.
        adapter.setNewInstance(data.matchingNames?.toMutableList())
        binding.tvDescription.text = data.description
        binding.tvHomeName.text = "小区：${data.address}"
        // A null distance leaves only the prefix text.
        binding.tvDistance.text = "距您当前位置·${data.distance?.let { fitDistance(it) } ?: ""}"

        // A null cover becomes an empty string before the URL is built, and the default avatar is
        // used while loading and on error.
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(data.contactCover.orEmpty()))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)
        binding.tvName.text = data.nickName
        binding.tvPhone.text = data.phone
        binding.tvCreateTime.text = "发布时间：${data.createTimeForShow}"
        binding.btnChat.setOnClickListener {
            // The chat target is updateUser prefixed with "cu"; the chat is recorded after it is
            // opened.
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.LEASE_HOUSE.key, data.id)
        }
        binding.ivShare.setOnClickListener {
            // The share link is shareInfoBaseUrl with shareLink appended.
            share(
                (RouteProvider.main.shareInfoBaseUrl.plus(data.shareLink)),
                "${data.houseName}",
                "${data.description}",
                RouteProvider.main.getWholePicUrl(data.cover.orEmpty())
            )
            mPresenter?.recordShare(Business.LEASE_HOUSE.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            // The call is recorded before the popup opens; the popup offers a single contact.
            mPresenter?.recordCall(Business.LEASE_HOUSE.key, data.id)
            val contact = CallContact("拨打", "${data.phone}")
            XPopup.Builder(this)
                .asCustom(MakeCallPopup(this, arrayListOf(contact)))
                .show()
        }
        hasCollected = data.hasCollection
        // The lambda reads hasCollected when clicked, not when created, so each click sends
        // whatever collected() last stored.
        binding.ivCollect.setOnClickListener { mPresenter?.collect(data.id, hasCollected) }
        // Draws the icon for the initial state.
        collected(hasCollected)

    }

    /**
     * Initialized during construction, so it is false until showLeaseHouseDetail sets it.
     */
    private var hasCollected = false
    /**
     * Redraws the icon for the given state and stores it as the value the collect button sends
     * next.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_lease_house)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }

    // 在指定位置添加标记并将地图中心移至该点
    private fun showMarker(titleStr: String, point: LatLng) {
        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)
        binding.mapview.map.uiSettings.isAllGesturesEnabled = false
        // Inflated without a parent, so layout params are set by hand to let the view measure at
        // wrap_content size.
        val view = LayoutInflater.from(this).inflate(R.layout.info_layout_map_marker, null)
        view.findViewById<FontTextView>(R.id.tv_marker).text = titleStr
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val bitmap = BitmapDescriptorFactory.fromView(view)
        val option = MarkerOptions()
            .position(point)
            .title(titleStr)
            .clickable(true)
            .icon(bitmap)
        binding.mapview.map.addOverlay(option)
        // Recycled only after addOverlay has received the descriptor.
        bitmap.recycle()

        // Bounds built from one point have that point as their center.
        val builder = LatLngBounds.Builder()
        builder.include(point)
        val area = builder.build()
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(area)
        binding.mapview.map.animateMapStatus(mapStatusUpdate)

        // Recenters on the point at zoom level 14, right after the bounds animation is started.
        val pointer = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder().target(
                area.center
            ).zoom(14f).build()
        )
        binding.mapview.map.setMapStatus(pointer)
        binding.mapview.map.setOnMarkerClickListener { marker ->
            MapHelper.selectThirdMap(this, marker.position, marker.title)
            // Returning true marks the marker click as handled.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onDestroy() {
        // The map view is destroyed before the base class's onDestroy.
        binding.mapview.onDestroy()
        super.onDestroy()
    }


    override fun withDefaultState(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
