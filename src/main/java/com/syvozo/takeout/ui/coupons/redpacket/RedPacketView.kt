/*
 * Presenter callbacks: setRedPacket replaces the shown list, and addRedPacket appends a page.
 */
package com.syvozo.takeout.ui.coupons.redpacket

import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.RedPacket

interface RedPacketView : IView {
    fun setRedPacket(data: MutableList<RedPacket>)
    fun addRedPacket(data: MutableList<RedPacket>)
}
