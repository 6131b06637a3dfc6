/*
 * Shows one custom-styled toast at a time through a static helper. The companion keeps the current
 * toast in mToast. Each show call cancels that toast and inflates a new layout. It then applies
 * the optional background, text colour, top icon and duration, places the toast near the top and
 * displays it.
 */
package com.torroria.uires.msgwindow

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R

class Toaster private constructor() {

    /**
     * Any attempt to create an instance fails at once, even through the private constructor, so
     * only the companion functions can be used.
     */
    init {
        throw RuntimeException("not allowed to do this")
    }

    companion object {
        private var mToast: Toast? = null

        /**
         * 显示自定义土司
         *
         * @param msg           消息内容
         * @param topDrawable   顶部图标
         * @param background    背景图
         * @param msgColor      消息颜色
         * @param showShort     是否显示短时间
         */
        fun show(msg: String?, topDrawable: Drawable? = null, background: Drawable? = null, msgColor: Int = Color.parseColor("#FEFFFE"), showShort: Boolean = false) {
            // A null or empty message returns early and leaves any toast already showing
            // untouched.
            if (msg.isNullOrEmpty()) return
            cancelToast()
            mToast = Toast(AppUtils.getContext())
            val contentView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.res_toaster_layout, null)
            mToast?.view = contentView
            // 设置 土司样式
            background?.also {
                val container = mToast?.view?.findViewById<FrameLayout>(R.id.fl_container)
                container?.background = it
            }
            // 设置 消息显示样式
            val content = mToast?.view?.findViewById<TextView>(R.id.tv_content)
            content?.setTextColor(msgColor)
            content?.textSize = 15f
            content?.gravity = Gravity.CENTER
            content?.text = msg
            // 设置 顶部图标
            topDrawable?.also { it ->
                it.setBounds(0, 0, DisplayUtils.dp2px(30f), DisplayUtils.dp2px(30f))
                // The bounds set just above fix the icon at 30 dp square, and setCompoundDrawables
                // uses those bounds instead of the drawable's own size.
                content?.setCompoundDrawables(null, it, null, null)
            }
            // 设置 土司位置
            mToast?.setGravity(Gravity.TOP, 0, DisplayUtils.contentHeightPx / 2)

            // 设置 显示时间
            if (showShort) {
                mToast?.duration = Toast.LENGTH_SHORT
            } else {
                // With the default showShort of false, the toast uses the long duration.
                mToast?.duration = Toast.LENGTH_LONG
            }
            mToast?.show()
        }

        private fun cancelToast() {
            mToast?.cancel()
            // Clearing the reference means a later show call will not cancel this toast a second
            // time.
            mToast = null
        }

    }

}
