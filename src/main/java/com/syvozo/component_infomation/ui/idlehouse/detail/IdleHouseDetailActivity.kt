/*
 * Shows one idle-house listing whose id comes from the "id" intent extra. loadData first asks
 * MapHelper for a location fix and requests the listing from the presenter only after a fix
 * arrives. showIdleHouseDetail then fills the image banner, title, specs, configuration grid, map
 * marker and contact block, and wires the chat, share, call and collect buttons, each of which
 * reports its action to the presenter. The collect state lives in hasCollected and is changed only
 * through collected(). The map view's lifecycle is forwarded from the activity's onPause, onResume
 * and onDestroy.
 */
package com.syvozo.component_infomation.ui.idlehouse.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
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
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleHouseDetailBinding
import com.syvozo.component_infomation.entity.IdleHouseDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPrice
import com.syvozo.component_infomation.fitDistance
import com.syvozo.component_infomation.fitYuanPriceWithZero
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.toUpArea
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter

@Route(path = "/information/IdleHouseDetailActivity")
class IdleHouseDetailActivity :
    InfoBaseActivity<IdleHouseDetailPresenter, InfoActivityIdleHouseDetailBinding>(),
    IIdleHouseDetailView {

    /**
     * Stays empty when the intent carries no "id" extra, and is passed to getHouseInfo as it is.
     */
    private var id: String = ""

    /**
     * Current collect state, read at click time by the collect handler, so the presenter receives
     * the latest value rather than the value from when the detail loaded.
     */
    private var hasCollected = false

    /**
     * Lazy, so the colour resource is read on first use in initView rather than during
     * construction.
     */
    private val adapter by lazy {
        MatchingConfigAdapter(
            resources.getColor(R.color.info_idle_house_normal),
            false
        )
    }

    override fun withDefaultState() = true

    override fun isFullScreen() = true

    override fun initVariable() {
        // A missing extra leaves id unchanged.
        intent.getStringExtra("id")?.let {
            id = it
        }
    }

    override fun initView() {
        // swallows clicks so they don't reach the views beneath the toolbar
        binding.clToolbar.setOnClickListener {
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Five configuration items are laid out per row.
        binding.rvConfigs.layoutManager =
            NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = adapter
    }

    override fun loadData() {
        // The listing request depends on a location fix; when locating fails, an error is shown
        // and no detail is ever requested.
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onFail(code: Int, reason: String) {
                showError("无法获取当前位置")
            }

            override fun onLocated(bdLocation: BDLocation) {
                mPresenter?.getHouseInfo(id)
            }
        })
    }

    override fun showIdleHouseDetail(data: IdleHouseDetail) {
        // INVISIBLE rather than GONE, so the layout keeps the menu's space when the viewer is the
        // listing's updateUser.
        if (RouteProvider.user.userId == data.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }
        val markLatLng = LatLng(data.latitude, data.longitude)
        showMarker(data.address.toString(), markLatLng)
        // Starts at the first image, so five images read "1/5"; an empty list reads "1/0".
        binding.tvIndicator.text = "1/${data.allImages.size}"
        binding.topBanner.adapter = DetailBannerAdapter(this, data.allImages)
        binding.topBanner.apply {
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is zero-based, so selecting index 2 of 5 images shows "3/5".
                override fun onPageSelected(position: Int) {
                    binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
                }
            })
            // The previewer opens on the tapped image within the same list the banner shows.
            setOnBannerListener { _, position ->
                MediaPreviewer.previewMedia(
                    this@IdleHouseDetailActivity,
                    position,
                    data.allImages
                )
            }
        }
        // A 35×20 dp tag bitmap; the drawable depends on isSelf.
        val tag = loadResAsBitmap(
            this, DisplayUtils.dp2px(35f), DisplayUtils.dp2px(20f),
            if (data.isSelf) R.drawable.info_tag_personal
            else R.drawable.info_tag_other
        )
        val tagImg = FixImageSpan(tag)
        // The span covers only index 0, so the tag image replaces the first space and the second
        // space separates it from the name.
        val str = SpannableString("  ${data.houseName}").apply {
            this.setSpan(tagImg, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTitle.text = str
        binding.tvPrice.text = fitBigPrice(data.money)
        // For example, roomNo 3, hallNo 2 and toiletNo 1 give "3室2厅1卫".
        binding.tvType.text = "${data.roomNo}室${data.hallNo}厅${data.toiletNo}卫"
        binding.tvUpArea.text = data.builtUpArea.toUpArea()
        // A price of zero or below shows "面议" instead of a unit price; otherwise the formatted
        // price plus "/" goes through toUpArea.
        binding.tvSinglePrice.text =
            if (data.price <= 0.0) "面议" else "${fitYuanPriceWithZero(data.price)}/".toUpArea()
        binding.tvOrientation.text = data.orientationName
        // For example, floor 5 with highest 18 reads "5(共18层)".
        binding.tvFloor.text = "${data.floor}(共${data.highest}层)"
        binding.tvRenovation.text = data.renovationName
        // `isEmpty() != false` is true for both a null list and an empty list, so either case
        // hides the configuration title and grid.
        if (data.matchingNames?.isEmpty() != false) {
            binding.rvConfigs.visibility = View.GONE
            binding.tvConfigTitle.visibility = View.GONE
        } else {
            binding.rvConfigs.visibility = View.VISIBLE
            binding.tvConfigTitle.visibility = View.VISIBLE
        }
        // When matchingNames is null, null is handed to the adapter.
        adapter.setNewInstance(data.matchingNames?.toMutableList())
        binding.tvDescription.text = data.description
        binding.tvHomeName.text = "小区：${data.address}"
        // A null distance leaves only the prefix text.
        binding.tvDistance.text = "距您当前位置·${data.distance?.fitDistance() ?: ""}"
        // A null contactCover becomes an empty path before the URL is built; the default avatar
        // shows while loading and on error.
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
            // The chat target is updateUser with a "cu" prefix, and the chat is recorded under the
            // RESELL_HOUSE business key.
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.RESELL_HOUSE.key, data.id)
        }
        binding.ivShare.setOnClickListener {
            // The share link is the shared base URL followed by the listing's shareLink.
            share(
                RouteProvider.main.shareInfoBaseUrl + data.shareLink,
                "${data.houseName}",
                "${data.description}",
                RouteProvider.main.getWholePicUrl("${data.cover}")
            )
            mPresenter?.recordShare(Business.RESELL_HOUSE.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            // The call is recorded before the popup appears, whether or not the user dials.
            mPresenter?.recordCall(Business.RESELL_HOUSE.key, data.id)
            val callContact = CallContact("拨打", data.phone.toString())
            val call = MakeCallPopup(this, arrayListOf(callContact))
            XPopup.Builder(this).asCustom(call).show()
        }
        // The state is stored before the listener is attached, so the first tap already sends the
        // loaded value.
        hasCollected = data.hasCollection
        binding.ivCollect.setOnClickListener {
            // Tapping sends the current state only; the icon and field change when collected() is
            // called back.
            mPresenter?.collect(data.id, hasCollected)
        }
        // Sets the initial icon from the loaded state.
        collected(hasCollected)
    }

    /**
     * Updates the icon and hasCollected together, so the next tap sends the new state.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_idle_house)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }

    /**
     * Places a single labelled marker at point and fixes the map view on it.
     */
    private fun showMarker(titleStr: String, point: LatLng) {
        binding.mapview.showScaleControl(false)  //去掉默认的缩放比例尺
        binding.mapview.showZoomControls(false)  //去掉默认的缩放控件
        // With all gestures disabled, the map works as a static preview that the user cannot pan
        // or zoom.
        binding.mapview.map.uiSettings.setAllGesturesEnabled(false)
        // The view is inflated without a parent, so layout params are set explicitly before
        // fromView draws it into a bitmap.
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.info_layout_map_marker, null)
        view.findViewById<FontTextView>(R.id.tv_marker).text = titleStr
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val bd = BitmapDescriptorFactory.fromView(view)
        val option = MarkerOptions()
            .position(point)
            .title(titleStr)
            .clickable(true)
            .icon(bd)
        binding.mapview.map.addOverlay(option)
        // The descriptor is recycled only after addOverlay has taken it.
        bd.recycle()
        // The bounds contain just the one point, so their center is that point.
        val builder = LatLngBounds.Builder()
        val bounds = builder.include(point).build()
        val statusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds)
        binding.mapview.map.animateMapStatus(statusUpdate)

        // setMapStatus right after the animation pins the view at zoom 14 on the marker.
        val mMapStatus = MapStatus.Builder()
            .target(bounds.center)
            .zoom(14f)
            .build()
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus)
        binding.mapview.map.setMapStatus(mapStatusUpdate)

        // A marker tap goes to MapHelper.selectThirdMap with the marker's position and title;
        // returning true marks the tap as handled.
        binding.mapview.map.setOnMarkerClickListener { marker ->
            MapHelper.selectThirdMap(this@IdleHouseDetailActivity, marker.position, marker.title)
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the map view.
        binding.mapview.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the map view.
        binding.mapview.onResume()
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        binding.mapview.onDestroy()
        super.onDestroy()
    }
}
