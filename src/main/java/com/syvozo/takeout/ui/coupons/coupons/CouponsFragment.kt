/*
 * Shows a paged list of the user's coupons, either the current ones or the history, chosen by a
 * boolean argument that newInstance stores. initVariable reads that flag into isViewHistory, which
 * then drives the adapter's display mode, the empty view and the coupon type that is requested.
 * loadData, onRefresh and onLoadMore each set mIsLoadMore and then call loadApiData, which asks
 * CouponsPresenter for a page. The presenter answers through onSuccess, which uses the same
 * mIsLoadMore flag to either replace the list or append to it.
 */
package com.syvozo.takeout.ui.coupons.coupons

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshFragment
import com.syvozo.takeout.databinding.TakeoutFragmentDiscountCouponBinding
import com.syvozo.takeout.entity.UserCoupon

/**
 * 描述: 优惠券列表界面（我的优惠券 & 历史优惠券）
 */
class CouponsFragment : TakeOutBaseRefreshFragment<CouponsPresenter, TakeoutFragmentDiscountCouponBinding>(),
        RefreshLoadMoreListener, CouponsView {

    companion object {
        private const val VIEW_HISTORY = "VIEW_HISTORY"

        @JvmStatic
        fun newInstance(isViewHistory: Boolean = false): CouponsFragment {
            // The flag travels in the arguments bundle, and it defaults to false, so newInstance()
            // with no argument shows the current coupons.
            return CouponsFragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean(VIEW_HISTORY, isViewHistory)
                }
            }
        }
    }

    private var isViewHistory = false
    private val mAdapter: MyCouponAdapter by lazy { MyCouponAdapter() }

    override fun initVariable() {
        isViewHistory = arguments?.getBoolean(VIEW_HISTORY, false) ?: false
        mAdapter.setIsViewHistory(isViewHistory)
        // Only the three view ids registered in MyCouponAdapter's init reach this listener, and
        // the item is looked up by its adapter position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.tv_use -> {
                    // City coupons open the write-off screen with their couponCode, while any
                    // other coupon goes to the takeout home page.
                    if (item.isCityCoupon) {
                        ARouter.getInstance().build("/ecard/CityCouponWriteOffActivity").withString("code", item.couponCode).withLogin().navigation()
                    } else {//去外卖首页点餐
                        ARouter.getInstance().build("/takeout/TakeoutHomeActivity").withLogin().navigation()
                    }
                }
                R.id.iv_expand_collapse -> {
                    // The expand state is stored on the item itself, and notifyItemChanged rebinds
                    // the row so that convert shows or hides the extra conditions and swaps the
                    // arrow.
                    item.useConditionExpand = !item.useConditionExpand
                    mAdapter.notifyItemChanged(position)
                }
                // Tapping the card body navigates only for city coupons and does nothing for the
                // others.
                R.id.ctl_item_bg -> {
                    if (item.isCityCoupon) {
                        ARouter.getInstance().build("/ecard/CityCouponWriteOffActivity").withString("code", item.couponCode).withLogin().navigation()
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.rrResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rrResult.setOnRefreshLoadMoreListener(this)
        binding.rrResult.setAdapter(mAdapter)
        // The empty-state icon and text are chosen by the mode, so this needs isViewHistory to be
        // set already.
        mAdapter.setUpEmptyView(if (isViewHistory) R.drawable.res_holder_empty else R.drawable.takeout_icon_coupon_no_data, if (isViewHistory) "未查询到历史券～" else "您还没有可用的优惠券～")
    }

    override fun loadData() {
        mIsLoadMore = false
        loadApiData()
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrResult
    }

    /**
     * This flag is read again in onSuccess, so it must still describe the request that is being
     * answered.
     */
    private var mIsLoadMore = false

    override fun onLoadMore() {
        mIsLoadMore = true
        loadApiData()
    }

    override fun onRefresh() {
        mIsLoadMore = false
        loadApiData()
    }

    /**
     * Type 2 requests history coupons and type 1 requests current coupons, and mIsLoadMore tells
     * the presenter whether to restart from the first page.
     */
    private fun loadApiData() {
        if (isViewHistory) {
            mPresenter?.getCouponList(2, mIsLoadMore)
        } else {
            mPresenter?.getCouponList(1, mIsLoadMore)
        }
    }

    /**
     * 优惠券列表数据请求成功
     */
    override fun onSuccess(data: MutableList<UserCoupon>) {
        // A first page or a refresh replaces the whole list, dropping any old rows, while a
        // load-more page is appended to the end.
        if (!mIsLoadMore) {
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
    }
}
