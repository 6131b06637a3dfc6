/*
 * Builds red packet lists for the view without fetching anything. Outside release builds, each
 * request yields three default-constructed RedPacket objects; a release build yields an empty
 * list. isLoadMore picks whether the view replaces or appends, and every call ends with
 * showContent(false).
 */
package com.syvozo.takeout.ui.coupons.redpacket

import com.torroria.uires.entity.PageData
import com.syvozo.takeout.BuildConfig
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.RedPacket

class RedPacketPresenter : TakeoutBasePresenter<RedPacketView>() {

    private val mRedPacketList = PageData<RedPacket>()

    fun getRedPacket(isLoadMore: Boolean = false) {
        val list = ArrayList<RedPacket>()
        // For example, a debug build refreshes to three rows, and each load-more appends three
        // more: 6, then 9.
        if (BuildConfig.BUILD_TYPE != "release") {
            list.add(RedPacket())
            list.add(RedPacket())
            list.add(RedPacket())
        }

        if (!isLoadMore) {
            //refresh
            mView?.setRedPacket(list);
        } else {
            //load more
            mView?.addRedPacket(list)
        }
        //showContent
        mView?.showContent(false)
    }

    /**
     * Works the same way as getRedPacket and feeds the same view callbacks.
     */
    fun getHistoryRedPacket(isLoadMore: Boolean = false) {
        val list = ArrayList<RedPacket>()
        if (BuildConfig.BUILD_TYPE != "release") {
            list.add(RedPacket())
            list.add(RedPacket())
            list.add(RedPacket())
        }

        if (!isLoadMore) {
            //refresh
            mView?.setRedPacket(list);
        } else {
            //load more
            mView?.addRedPacket(list)
        }
        mView?.showContent(false)
    }
}
