/*
 * Binds the expandable condition section of each red packet row. The item's useConditionExpand
 * flag decides whether the limit text is visible and whether the arrow points up or down. The use
 * and expand buttons are registered as child click views, so the fragment's listener receives
 * those clicks.
 */
package com.syvozo.takeout.ui.coupons.redpacket

import android.view.View

import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutItemRedPacketBinding
import com.syvozo.takeout.entity.RedPacket

class RedPacketListAdapter(private val isViewHistory: Boolean = false) : BindingQuickAdapter<RedPacket, TakeoutItemRedPacketBinding>() {

    init {
        addChildClickViewIds(R.id.tv_use, R.id.iv_expand_collapse);
    }

    override fun convert(holder: BindingHolder<TakeoutItemRedPacketBinding>, item: RedPacket) {
        // The safe calls skip binding fields that are null.
        holder.binding.tvLimitDescribe?.visibility = if (item.useConditionExpand) View.VISIBLE else View.GONE;
        holder.binding.ivExpandCollapse?.setImageResource(if(item.useConditionExpand) R.drawable.takeout_icon_arrow_up else R.drawable.takeout_icon_arrow_down)
    }
}
