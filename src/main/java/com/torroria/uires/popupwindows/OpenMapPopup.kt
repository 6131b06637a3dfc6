/*
 * Offers a bottom sheet with one row per supported map app plus a cancel row, for navigating to a
 * given coordinate and place name. While the popup content is set up, each row checks whether its
 * app's package is installed. If it is, tapping the row passes latLng and targetName to
 * MapHelper.openThirdMapApp. If it is not, the label gains an install suffix and tapping opens
 * that app's download page through an ACTION_VIEW intent. Every tap dismisses the popup
 * afterwards.
 */
package com.torroria.uires.popupwindows

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.R
import com.torroria.uires.common.map.MapHelper

class OpenMapPopup(
    context: Context,
    private val latLng: LatLng,
    private val targetName: String
) : BottomPopupView(context) {
    /**
     * Package names checked with AppUtils.hasInstall. If a name does not match an installed app's
     * application ID, that row takes the install branch.
     */
    companion object {
        const val ALI_MAP = "com.autonavi.minimap"
        const val BAIDU = "com.baidu.BaiduMap"
        const val TENCENT = "com.tencent.map"
    }

    override fun getImplLayoutId(): Int = R.layout.res_popup_pick_map

    override fun initPopupContent() {
        super.initPopupContent()
        // The installed check runs here, not at tap time. Installing or removing an app while the
        // popup is open does not change the row until this setup runs again.
        popupContentView.findViewById<TextView>(R.id.tv_amp).let {
            if (AppUtils.hasInstall(ALI_MAP)) {
                it.text = "高德地图"
                it.setOnClickListener {
                    MapHelper.openThirdMapApp(MapHelper.MapType.AMAP, latLng, targetName)
                    dismiss()
                }
            } else {
                it.text = "高德地图（安装）"
                it.setOnClickListener {
                    val uri = Uri.parse("https://wap.amap.com/?type=pcm&from=banner&src=pc")
                    // Opens the download page in whatever app handles web links; if none can,
                    // startActivity throws ActivityNotFoundException.
                    val installIntent = Intent(Intent.ACTION_VIEW)
                    installIntent.data = uri
                    context.startActivity(installIntent)
                    dismiss()
                }
            }
        }

        popupContentView.findViewById<TextView>(R.id.tv_bdmp).let {
            if (AppUtils.hasInstall(BAIDU)) {
                it.text = "百度地图"
                it.setOnClickListener {
                    MapHelper.openThirdMapApp(MapHelper.MapType.BAIDU, latLng, targetName)
                    dismiss()
                }
            } else {
                it.text = "百度地图（安装）"
                it.setOnClickListener {
                    val uri = Uri.parse("https://map.baidu.com/zt/client/index/")
                    val installIntent = Intent(Intent.ACTION_VIEW)
                    installIntent.data = uri
                    context.startActivity(installIntent)
                    dismiss()
                }
            }
        }

        popupContentView.findViewById<TextView>(R.id.tv_qqmp).let {
            if (AppUtils.hasInstall(TENCENT)) {
                it.text = "腾讯地图"
                it.setOnClickListener {
                    MapHelper.openThirdMapApp(MapHelper.MapType.TENCENT, latLng, targetName)
                    dismiss()
                }
            } else {
                it.text = "腾讯地图（安装）"
                it.setOnClickListener {
                    val uri =
                        Uri.parse("https://mapdownload.map.qq.com/cloudctrl?key=pcmap&referer=pcmap&channel=1600000147")
                    val installIntent = Intent(Intent.ACTION_VIEW)
                    installIntent.data = uri
                    context.startActivity(installIntent)
                    dismiss()
                }
            }
        }

        // Cancel only dismisses; no map app or page is opened.
        popupContentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

}
