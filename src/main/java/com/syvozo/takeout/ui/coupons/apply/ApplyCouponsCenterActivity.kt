/*
 * Shows a paged list of coupons the user can claim and lets them claim one. Refresh and load-more
 * pass true or false to the presenter's getCoupons, which answers through setCoupons, addCoupons
 * and showContent. Tapping the claim button on a row whose receiveStatus is 1 stores its index in
 * mPosition and sends a claim request. takeSuccess and showError later use that stored index to
 * restyle the same row, so the click must come before those callbacks.
 */
package com.syvozo.takeout.ui.coupons.apply

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.uires.msgwindow.Toaster
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutApplyCouponsCenterActivityBinding
import com.syvozo.takeout.entity.CouponItem
import com.syvozo.takeout.route.RouteProvider

@Route(path = "/takeout/GetCouponCenterActivity")
class ApplyCouponsCenterActivity :
    TakeOutBaseRefreshActivity<ApplyCouponsCenterPresenter, TakeoutApplyCouponsCenterActivityBinding>(),
    IApplyCouponsCenterView {
    private val couponAdapter by lazy { ApplyCouponsCenterAdapter() }
    /**
     * Index of the last row whose claim was sent. -1 means none yet, and both result callbacks
     * skip the row update in that case.
     */
    private var mPosition = -1
    override fun initVariable() {

    }

    override fun initView() {
        binding.rrvCoupons.layoutManager = LinearLayoutManager(this)
        binding.rrvCoupons.adapter = couponAdapter
        couponAdapter.setUpEmptyView(
            R.drawable.takeout_icon_coupon_no_data,
            "当前无优惠券可领取"
        )
        binding.rrvCoupons.setOnRefreshLoadMoreListener(object :
            RefreshLoadMoreListener {
            override fun onRefresh() {
                mPresenter?.getCoupons(true)
            }

            override fun onLoadMore() {
                mPresenter?.getCoupons(false)
            }
        })
        // Fires only for views the adapter registers, which is the claim button. Rows in status 2
        // or 3 fall through the when and do nothing.
        couponAdapter.setOnItemChildClickListener { _, _, position ->
            val item = couponAdapter.getItem(position)
            when (item.receiveStatus) {
                //立即领取
                1 -> {
                    mPosition = position
                    mPresenter?.let {
                        val param = HashMap<String, Any>()
                        // A missing id is sent as 0 rather than left out of the map.
                        param["couponId"] = item.couponId ?: 0
                        param["publishCenterId"] = item.publishCenterId ?: 0
                        param["userId"] = RouteProvider.user.userId
                        it.applyCoupon(param)
                    }
                }

            }
        }
    }

    override fun loadData() {
        mPresenter?.getCoupons(true)
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvCoupons
    }

    override fun setCoupons(coupons: MutableList<CouponItem>) {
        couponAdapter.setNewInstance(coupons)
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        // When the message equals the label the adapter shows for status 3, the clicked row is set
        // to 3 and redrawn as exhausted without reloading the list.
        if (errMsg == "已领完" && mPosition != -1) {
            couponAdapter.getItem(mPosition).receiveStatus = 3
            couponAdapter.notifyItemChanged(mPosition)
        }
    }

    override fun addCoupons(coupons: MutableList<CouponItem>) {
        couponAdapter.addData(coupons)
    }

    override fun takeSuccess(couponItem: CouponItem) {
        Toaster.show(
            "领取成功", ContextCompat.getDrawable(
                this,
                R.drawable.takeout_icon_operate_success
            )
        )
        if (mPosition != -1) {
            // Copies the status returned by the state query. For example, 2 makes the row show as
            // claimed.
            couponAdapter.getItem(mPosition).receiveStatus = couponItem.receiveStatus
            couponAdapter.notifyItemChanged(mPosition)
        }
    }
}
