/*
 * Shows a refreshable, pageable list of red packets: either the usable ones or the history,
 * depending on the flag passed to newInstance. Refresh and load-more requests go to the presenter.
 * The presenter answers through setRedPacket, which replaces the adapter's data, or addRedPacket,
 * which appends to it. Each item keeps its own flag for whether its conditions are expanded, and
 * child clicks toggle that flag.
 */
package com.syvozo.takeout.ui.coupons.redpacket

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshFragment
import com.syvozo.takeout.databinding.TakeoutFragmentRedPacketBinding
import com.syvozo.takeout.entity.RedPacket

import me.jessyan.autosize.utils.AutoSizeUtils

class RedPacketFragment : TakeOutBaseRefreshFragment<RedPacketPresenter, TakeoutFragmentRedPacketBinding>(), RedPacketView, RefreshLoadMoreListener {
    private val mAdapter: RedPacketListAdapter by lazy { RedPacketListAdapter() }
    private var isViewHistory = false

    companion object {
        private const val VIEW_HISTORY = "VIEW_HISTORY"

        @JvmStatic
        fun newInstance(isViewHistory: Boolean = false): RedPacketFragment {
            val fragment = RedPacketFragment()
            val bundle = Bundle()
            // This literal key must match VIEW_HISTORY, which initVariable reads.
            bundle.putBoolean("VIEW_HISTORY", isViewHistory)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariable() {
        // If there are no arguments, for example when the fragment is not built through
        // newInstance, it falls back to the usable-packet list.
        isViewHistory = arguments?.getBoolean(VIEW_HISTORY, false) ?: false
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rrResult.setLayoutManager(layoutManager)
        binding.rrResult.setOnRefreshLoadMoreListener(this)
        // Adds 10dp of bottom padding, converted to pixels for the device, below the last row.
        binding.rrResult.recyclerView.setPadding(0, 0, 0, AutoSizeUtils.dp2px(requireContext(), 10f))
        binding.rrResult.setAdapter(mAdapter)
        // The empty-state icon and text depend on the mode: history shows the generic placeholder,
        // otherwise the red-packet icon.
        mAdapter.setUpEmptyView(
            if (!isViewHistory) R.drawable.takeout_icon_red_packet_no_data else R.drawable.res_holder_empty,
            if (!isViewHistory) "您还没有可用的红包～" else "未查询到历史红包～"
        )
        // Only views registered through addChildClickViewIds in the adapter send clicks here.
        mAdapter.setOnItemChildClickListener { _, v, position ->
            val item = mAdapter.getItem(position)
            when (v.id) {
                // The use button opens the takeout home screen, with navigation going through
                // withLogin.
                R.id.tv_use -> ARouter.getInstance().build("/takeout/TakeoutHomeActivity").withLogin()
                    .navigation()
                R.id.iv_expand_collapse -> {
                    // Flips the flag on the item itself and rebinds only that row, so convert
                    // shows or hides the condition text and swaps the arrow.
                    item.useConditionExpand = !item.useConditionExpand
                    mAdapter.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    override fun loadData() {
        // The first load is a refresh, so the first data replaces the list instead of being
        // appended.
        onRefresh()
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrResult
    }

    /**
     * Load-more passes true, so the presenter's result is appended; if mPresenter is null, nothing
     * is requested.
     */
    override fun onLoadMore() {
        if (isViewHistory) {
            mPresenter?.getHistoryRedPacket(true)
        } else {
            mPresenter?.getRedPacket(true)
        }
    }

    /**
     * Refresh passes false, so the presenter's result replaces the current list.
     */
    override fun onRefresh() {
        if (isViewHistory) {
            mPresenter?.getHistoryRedPacket(false)
        } else {
            mPresenter?.getRedPacket(false)
        }
    }

    //RedPacketView
    override fun setRedPacket(data: MutableList<RedPacket>) {
        mAdapter.setNewInstance(data)
    }

    override fun addRedPacket(data: MutableList<RedPacket>) {
        mAdapter.addData(data)
    }
}
