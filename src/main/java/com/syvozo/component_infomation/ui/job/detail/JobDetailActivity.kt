/*
 * Shows one job posting. The id from the launching intent goes to JobDetailPresenter, which calls
 * back showJobDetail to fill the views, place a single map marker and wire the collect, call,
 * share and chat buttons. Those click handlers read hasCollected when clicked, and collected()
 * keeps that field and the collect icon in step after each toggle. The embedded map view receives
 * the activity's resume, pause and destroy calls.
 */
package com.syvozo.component_infomation.ui.job.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.lxj.xpopup.XPopup
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityJobDetailBinding
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.showPassDate1

@Route(path = "/information/JobDetailActivity")
class JobDetailActivity : InfoBaseActivity<JobDetailPresenter, InfoActivityJobDetailBinding>(), IJobDetailView {

    /**
     * Set in initVariable from the intent extra, and a missing extra becomes an empty id; reading
     * it before initVariable throws UninitializedPropertyAccessException.
     */
    private lateinit var jobId: String
    private var jobDetail: JobDetail? = null
    /**
     * Current collection state; it is passed as the presenter's isCancel flag, so true asks for
     * removal.
     */
    private var hasCollected = false

    override fun withDefaultState(): Boolean = true

    override fun isFullScreen(): Boolean = true

    override fun initVariable() {
        jobId = intent.getStringExtra("id") ?: ""
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun loadData() {
        mPresenter?.getJobDetail(jobId)
    }

    override fun showJobDetail(jobDetail: JobDetail) {
        // When the viewer is the poster, the menu is hidden with INVISIBLE, which keeps its layout
        // space.
        if (RouteProvider.user.getUserId() == jobDetail.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }
        this.jobDetail = jobDetail
        binding.tvCreateTime.text = jobDetail.createTime.showPassDate1()
        val location = LatLng(jobDetail.latitude, jobDetail.longitude)
        showMarker(jobDetail.companyName.toString(), location)
        // A comma list such as "a,b" becomes two labels; a null field passes null to setLabels.
        val welfareList = jobDetail.welfareNames?.split(",")
        binding.labelWelfare.setLabels(welfareList)
        binding.tvTitle.text = jobDetail.title
        binding.tvCash.text = jobDetail.salary
        binding.tvArea.text = jobDetail.cityName
        binding.tvYears.text = jobDetail.experience
        binding.tvEducation.text = jobDetail.educationName
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(jobDetail.contactCover.orEmpty()))
            .error(R.drawable.res_icon_avatar_default)
            .holder(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)
        binding.tvName.text = jobDetail.nickName
        binding.tvPhone.text = jobDetail.phone
        binding.tvDescription.text = jobDetail.jobRequire
        binding.tvCompanyName.text = jobDetail.companyName
        binding.tvTags.text = "${jobDetail.scale}｜${jobDetail.companyIndustry}"
        // Must be set before any click can fire, since the collect handler reads this field rather
        // than the captured job.
        hasCollected = jobDetail.hasCollection
        // Worked case: with hasCollected true, the presenter sends a body whose first flag is
        // false and on success calls collected(false), which flips both the icon and the field.
        binding.ivCollect.setOnClickListener { mPresenter?.collect(jobDetail.id, hasCollected) }
        binding.btnCall.setOnClickListener {
            // The call is recorded before the dial popup opens, whether or not the user then
            // dials.
            mPresenter?.recordCall(Business.WORK.key, jobDetail.id)
            val callContact = CallContact("拨打", "${jobDetail.phone}")
            XPopup.Builder(this).asCustom(MakeCallPopup(this, arrayListOf(callContact))).show()
        }
        binding.ivShare.setOnClickListener {
            // The share URL is the configured base URL with the job's shareLink appended.
            share("${RouteProvider.main.getShareInfoBaseUrl()}${jobDetail.shareLink}", jobDetail.title.toString(), "找工作，来同城服务", null)
            mPresenter?.recordShare(Business.WORK.key, jobDetail.id)
        }
        binding.btnChat.setOnClickListener {
            RouteProvider.im.chatWith("cu${jobDetail.updateUser}")
            mPresenter?.recordChat(Business.WORK.key, jobDetail.id)
        }
        // Applies the initial collect icon from the loaded state.
        collected(jobDetail.hasCollection)
    }

    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_blue_light)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_dark)
        }
        hasCollected = collected
    }

    /**
     * Draws one marker labelled with the company name on a map whose gestures are disabled, and
     * centres the map on it; tapping the marker hands its position and title to
     * MapHelper.selectThirdMap.
     */
    private fun showMarker(titleStr: String, point: LatLng) {
        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)
        binding.mapview.map.uiSettings.setAllGesturesEnabled(false)
        val customMarker = LayoutInflater.from(this).inflate(R.layout.info_layout_map_marker, null)
        customMarker.findViewById<FontTextView>(R.id.tv_marker).text = titleStr
        customMarker.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The inflated layout is rendered to a bitmap descriptor, which is recycled once the
        // overlay holding it is added.
        val bitmap = BitmapDescriptorFactory.fromView(customMarker)
        val option = MarkerOptions()
                .position(point)
                .title(titleStr)
                .clickable(true)
                .icon(bitmap)
        binding.mapview.map.addOverlay(option)
        bitmap.recycle()
        // Bounds built from one point have that point as their centre; the animation toward them
        // is followed at once by setMapStatus, which fixes the view at zoom 14 on that centre.
        val builder = LatLngBounds.Builder()
        builder.include(point)
        val bound = builder.build()
        val boundUpdate = MapStatusUpdateFactory.newLatLngBounds(bound)
        binding.mapview.map.animateMapStatus(boundUpdate)
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(MapStatus.Builder()
                .target(bound.center).zoom(14f).build())
        binding.mapview.map.setMapStatus(mapStatusUpdate)
        binding.mapview.map.setOnMarkerClickListener {
            MapHelper.selectThirdMap(this, it.position, it.title)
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
        // The map view is destroyed before the activity's own teardown runs.
        binding.mapview.onDestroy()
        super.onDestroy()
    }

}
