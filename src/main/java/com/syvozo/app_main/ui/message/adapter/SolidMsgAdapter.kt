/*
 * Binds one row of the home message preview list: a preview line, the sender portrait, the latest
 * time, the category name and an unread dot. The portrait path is expanded to a full URL through
 * RouteProvider and loaded by PicLoader at the 120x120 crop style.
 */
package com.syvozo.app_main.ui.message.adapter

import android.text.TextUtils
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.app_main.databinding.MainItemHomeMsgSolidBinding
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.setVisible

class SolidMsgAdapter : BindingQuickAdapter<HomeMsgPreview, MainItemHomeMsgSolidBinding>() {

    override fun convert(holder: BindingHolder<MainItemHomeMsgSolidBinding>, item: HomeMsgPreview) {
        // A null or empty preview falls back to a fixed placeholder text rather than leaving the
        // line blank.
        holder.binding.tvMsgContent.text = if (!TextUtils.isEmpty(item.previewMsg)) item.previewMsg else "暂无新消息"
        val userPortrait = item.userPortrait
        if (userPortrait != null) {
            PicLoader.with(context)
                    .load(RouteProvider.main.getWholePicUrl(userPortrait))
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .into(holder.binding.ivIcon)
        }
        holder.binding.tvTime.text = item.recentTimeForShow
        holder.binding.tvTypeTitle.text = item.typeName
        // The dot shows for any positive unread count; zero or a negative count hides it.
        holder.binding.vReadPoint.setVisible(item.unread > 0)
    }
}
