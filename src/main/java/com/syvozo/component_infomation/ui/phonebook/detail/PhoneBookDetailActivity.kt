/*
 * Shows one phone book entry in detail. Loading starts with a location lookup. Only after it
 * succeeds does the presenter fetch the entry, and the fetch reads the last known coordinates.
 * showPhoneBookDetail then fills an image banner with a page counter, the text fields, an HTML
 * description in a WebView and a single map marker. It also stores the phone number that the call
 * button reads later. Map lifecycle calls are forwarded to the MapView, and the lazily created
 * WebView is detached and destroyed with the activity.
 */
package com.syvozo.component_infomation.ui.phonebook.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.lxj.xpopup.XPopup
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.fitDistance
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityPhoneBookDetailBinding
import com.syvozo.component_infomation.entity.PhoneBookDetail
import com.syvozo.component_infomation.popups.PhoneBookCallPopup
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/information/PhoneBookDetailActivity")
class PhoneBookDetailActivity : InfoBaseActivity<PhoneBookDetailPresenter, InfoActivityPhoneBookDetailBinding>(),
    IPhoneBookDetailView {

    /**
     * Empty until showPhoneBookDetail runs, so pressing call before the data arrives opens the
     * popup with an empty number.
     */
    private var phone: String = ""
    private var phoneBookId:String = ""
    /**
     * Created once and reused: each showDescription call detaches and re-adds this same instance.
     */
    private val webView: WebView by lazy {
        WebView(this)
    }

    override fun initVariable() {
        // If the intent has no "id" extra, the id stays empty and is still sent to the presenter.
        phoneBookId = intent.getStringExtra("id") ?: phoneBookId

    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun initView() {
        binding.btnCall.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(PhoneBookCallPopup(this, phone))
                .show()
        }

        // The map is a static preview: it is disabled, its controls are hidden and every gesture
        // is off. Navigation is reached through the marker click or the navigate button instead.
        binding.mapview.run {
            this.isEnabled = false
            showScaleControl(false)
            showZoomControls(false)
            setMapCustomStyleEnable(false)
            map.uiSettings.setAllGesturesEnabled(false)
        }
    }

    override fun loadData() {
        // The detail request waits for a location fix because the presenter sends the last known
        // coordinates. On failure no request is made and only the error state is shown.
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {
            override fun onLocated(bdLocation: BDLocation) {
                mPresenter?.getPhoneBookDetail(phoneBookId)
            }

            override fun onFail(code: Int, reason: String) {
                showError("无法获取当前位置")
            }
        })
    }

    override fun showPhoneBookDetail(data: PhoneBookDetail) {
        // A null phone becomes the text "null" here, while the phone text view below receives the
        // raw value.
        phone = data.phone.toString()
        binding.topBanner.run {
            setAdapter(
                DetailBannerAdapter(this@PhoneBookDetailActivity, data.allImages)
            )
        }
        // The counter starts at page 1. With three images it reads "1/3", and selecting position 2
        // gives "3/3".
        binding.tvIndicator.text = "1/${data.allImages.size}"
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A tap opens the previewer at the tapped index over the same image list the banner shows.
        binding.topBanner.setOnBannerListener { _, position ->
            MediaPreviewer.previewMedia(this, position, data.allImages)
        }
        binding.tvTitle.text = data.title
        binding.tvAddress.text = data.address
        binding.tvPhone.text = data.phone
        // A null description becomes the text "null" and is rendered as such inside the HTML body.
        showDescription(data.desc.toString())
        val lng = LatLng(data.latitude, data.longitude)
        // When distance is null, the label ends right after the separator dot with nothing
        // following it.
        binding.tvDistance.text = "距您当前位置·${data.distance?.fitDistance() ?: ""}"
        showMarker(data.title.toString(), lng)
    }

    /**
     * Wraps an HTML fragment in a full document whose CSS stretches the body and every img to 100%
     * width and height. The fragment is inserted as is, without escaping.
     */
    private fun match(data: String): String {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "\t<head>\n" +
                "\t\t<title>HtmlMaker</title>\n" +
                "\t\t<style type=\"text/css\">\n" +
                "\t\t\tbody {\n" +
                "\t\t\t\twidth: 100% !important;\n" +
                "\t\t\t\theight: 100% !important;\n" +
                "\t\t\t}\n" +
                "\n" +
                "\t\t\timg {\n" +
                "\t\t\t\tline-height: 36px !important;\n" +
                "\t\t\t\tfont-size: 16px !important;\n" +
                "\t\t\t\tcolor: rgb(105, 105, 105) !important;\n" +
                "\t\t\t\tfont-family: Microsoft YaHei !important;\n" +
                "\t\t\t\twidth: 100% !important;\n" +
                "\t\t\t\theight: 100% !important;\n" +
                "\t\t\t}\n" +
                "\t\t</style>\n" +
                "\t</head>\n" +
                "\t<body>\n" +
                "\t\t$data\n" +
                "\t</body>\n" +
                "</html>"
    }

    private fun showDescription(description: String) {
        // The reused WebView may already be attached from an earlier call. Adding a view that
        // still has a parent throws, so the container is cleared first.
        binding.flWebView.removeAllViews()
        // consume all touches so the description cannot be scrolled or interacted with
        webView.setOnTouchListener { view, motionEvent -> true }
        webView.view.isHorizontalScrollBarEnabled = false
        webView.view.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The map is made visible only once the description page has finished loading, so the two
        // appear together.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(p0: WebView?, p1: String?) {
                super.onPageFinished(p0, p1)
                binding.mapview.visibility = View.VISIBLE
            }
        }
        // The asset base URL lets relative references in the description resolve against the app's
        // bundled assets.
        webView.loadDataWithBaseURL(
            "file:///android_asset/",
            match(description),
            "text/html",
            "utf-8",
            "http://daily.zhihu.com/"
        )
        // Wrap-content height lets the container grow with the rendered description instead of
        // scrolling, since touches are swallowed above.
        binding.flWebView.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Wires two paths to the same third-party map chooser: the navigate button and a marker tap,
     * both using this point and title. It then centers the map on the point.
     */
    private fun showMarker(titleStr: String, point: LatLng) {
        binding.btnNavigate.run {
            setOnClickListener {
                MapHelper.selectThirdMap(this@PhoneBookDetailActivity, point, titleStr)
            }
        }

        // The marker icon is rendered from an inflated layout showing the title. Explicit
        // wrap-content params are set because the view was inflated without a parent.
        val markerView = LayoutInflater.from(this).inflate(R.layout.info_layout_map_marker, null)
        markerView.findViewById<FontTextView>(R.id.tv_marker).text = titleStr
        markerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromView(markerView)
        val options = MarkerOptions()
            .position(point).title(titleStr).clickable(true).icon(bitmap)
        binding.mapview.map.addOverlay(options)
        bitmap.recycle()
        // Bounds built from one point have that point as their center. The animated fit is
        // followed at once by a status that sets zoom 14 on that same center.
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(point)
        val bounds = boundsBuilder.build()
        val update = MapStatusUpdateFactory.newLatLngBounds(bounds)
        binding.mapview.map.animateMapStatus(update)
        val zoom = 14f
        val updateZoom =
            MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(bounds.center).zoom(zoom).build())
        binding.mapview.map.setMapStatus(updateZoom)
        // Returning true marks the click as handled. The marker's own stored position and title
        // feed the chooser.
        binding.mapview.map.setOnMarkerClickListener {
            MapHelper.selectThirdMap(this, it.position, it.title)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    /**
     * Rendering is cancelled and the map paused before the activity's own pause runs.
     */
    override fun onPause() {
        binding.mapview.run {
            cancelRenderMap()
            onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapview.run {
            onDestroy()
        }
        // The WebView is removed from its container before being destroyed.
        binding.flWebView.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }

    @JavascriptInterface
    fun resize(height: Float) {
    }
}
