/*
 * Shows one history list, red packets or coupons, chosen by the type in the launch intent. That
 * type sets the title and which fragment is placed in fl_container; both fragments are created in
 * history mode. initVariable must read the type before initView and loadData run, because both of
 * them depend on it.
 */
package com.syvozo.takeout.ui.coupons.history

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityHistoryDataBinding
import com.syvozo.takeout.ui.coupons.coupons.CouponsFragment
import com.syvozo.takeout.ui.coupons.redpacket.RedPacketFragment

@Route(path = "/takeout/HistoryDataActivity")
class HistoryDataActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityHistoryDataBinding>() {
    companion object {
        const val DATA_TYPE = "DATA_TYPE"
        const val TYPE_RED_PACKET = 0 //历史红包
        const val TYPE_COUPON = 1 //历史优惠券
    }

    private var mDataType: Int = TYPE_COUPON

    override fun initVariable() {
        // If the extra is missing, the screen shows red packets (0), so a caller that wants
        // coupons must pass TYPE_COUPON (1).
        mDataType = intent.getIntExtra(DATA_TYPE, TYPE_RED_PACKET)
    }

    override fun initView() {
        title = if (mDataType == TYPE_COUPON) "查看历史券" else "查看历史红包 "
    }

    override fun loadData() {
        // A value other than 0 or 1 gives no fragment, so the container stays empty while the
        // title still reads as red packets.
        val fragment: Fragment? = when (mDataType) {
            TYPE_RED_PACKET -> RedPacketFragment.newInstance(true)
            TYPE_COUPON -> CouponsFragment.newInstance(true)
            else -> null
        }
        if (fragment != null) {
            switchFragment(R.id.fl_container, null, fragment)
        }
    }

}
