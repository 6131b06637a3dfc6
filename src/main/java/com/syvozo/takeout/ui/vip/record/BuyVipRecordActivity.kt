/*
 * Lists RedPacket entries in a refreshable vertical list, reached through the ARouter path
 * "/takeout/BuyVipRecordActivity". initView attaches a LinearLayoutManager, the adapter, a
 * refresh/load-more listener and an empty view. loadData appends three default RedPacket objects
 * and calls showContent(false). bindRefresh hands rrvData to the refresh base class.
 */
package com.syvozo.takeout.ui.vip.record

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutActivityBuyVipRecordBinding
import com.syvozo.takeout.entity.RedPacket
import com.syvozo.takeout.ui.coupons.redpacket.RedPacketListAdapter

/**
 * Callers navigate here with this exact path string, so renaming it breaks those routes.
 */
@Route(path = "/takeout/BuyVipRecordActivity")
class BuyVipRecordActivity :
    TakeOutBaseRefreshActivity<BuyVipRecordPresenter, TakeoutActivityBuyVipRecordBinding>(),
    IBuyVipRecordView {

    private val mAdapter by lazy {
        RedPacketListAdapter()
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.rrvData.layoutManager = LinearLayoutManager(this)
        binding.rrvData.adapter = mAdapter
        // Both callbacks only call showContent(false); neither reloads nor appends data.
        binding.rrvData.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh() {
                showContent(false)
            }

            override fun onLoadMore() {
                showContent(false)
            }

        })
        mAdapter.setUpEmptyView()
    }

    override fun loadData() {
        // addData appends, so each loadData call adds three more entries instead of replacing the
        // list.
        mAdapter.addData(RedPacket())
        mAdapter.addData(RedPacket())
        mAdapter.addData(RedPacket())
        showContent(false)
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rrvData

}
