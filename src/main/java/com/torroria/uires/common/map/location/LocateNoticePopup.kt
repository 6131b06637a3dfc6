/*
 * Centered popup that tells the user location is unavailable. permissionNotice chooses between the
 * permission text, with a button to the app's settings, and the location-service text, with a
 * button to the system location switch. forceClose makes cancel also finish the host activity.
 */
package com.torroria.uires.common.map.location

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.torroria.appcore.permission.RtPermission
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.R

/**
 * 定位权限提醒弹窗
 * @param activity 上下文
 * @param permissionNotice 是权限问题提醒还是开启定位服务提醒
 * @param forceClose 取消时是否关闭页面
 */
class LocateNoticePopup(
        private val activity: Activity,
        private val permissionNotice: Boolean = false,
        private val forceClose: Boolean = false
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.res_popup_locate_permission

    override fun initPopupContent() {
        super.initPopupContent()
        // The confirm buttons set below never dismiss the popup, so it is still shown when the
        // user comes back from settings.
        val btnConfirm = contentView.findViewById<TextView>(R.id.btn_confirm)
        val btnCancel = contentView.findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            // The activity is finished before dismiss() runs, so with forceClose cancelling leaves
            // the page as well as closing the popup.
            if (forceClose) {
                activity.finish()
            }
            dismiss()
        }

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvDesc = contentView.findViewById<TextView>(R.id.tv_description)
        if (permissionNotice) {
            tvTitle.text = "未开启定位权限"
            tvDesc.text = "请前往系统的“设置”>“应用管理”>${AppUtils.getAppName()}>“权限”允许位置信息访问权限。"
            // The description above names the app through AppUtils.getAppName() to guide the user
            // to its permission page.
            btnConfirm.setOnClickListener {
                RtPermission
                        .permissionSetting(activity)
                        .openSetting()
            }
        } else {
            tvTitle.text = "未开启定位服务"
            tvDesc.text = "请前往系统的“设置”>“隐私”>“定位服务” 开启定位服务"
            btnConfirm.setOnClickListener {
                AppUtils.openLocateService(activity)
            }
        }
    }
}
