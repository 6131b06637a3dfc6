/*
 * Shows a paged list of the user's takeout orders, either for one tab (all, awaiting review,
 * refund) or for a keyword search, and renders them with OrderListAdapter. Arguments from
 * newInstance set the tab and the search mode in initVariable. loadData then wires up the refresh
 * list and, outside search mode, asks the presenter for the first page; in search mode,
 * searchMyOrder starts the loads instead. The presenter reads the mode, the keyword and a
 * zero-based type back through isSearch, getSearchKeyword and getOrderType, and it answers through
 * onSuccess, getOrderDetailSuccess and oneMoreOrderSuccess. The fragment stays registered on the
 * event bus from initVariable until onDestroy, so order changes made elsewhere can remove or
 * reload rows.
 */
package com.syvozo.takeout.ui.order.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torroria.appcore.utils.EventUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutFragmentMyOrdersBinding
import com.syvozo.takeout.entity.EventHasOrder
import com.syvozo.takeout.entity.EventNotifyOrder
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.OrderListItem
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.enums.OrderState
import com.syvozo.takeout.ui.order.list.adapter.OrderListAdapter
import org.greenrobot.eventbus.Subscribe

class MyOrdersFragment : BaseRefreshFragment<MyOrdersPresenter, TakeoutFragmentMyOrdersBinding>(),
    MyOrdersView, RefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    companion object {
        private const val SEARCH_ORDER = "SEARCH_ORDER"
        private const val ORDER_TYPE = "ORDER_TYPE"

        /**
         * Tab types are one-based; getOrderType subtracts one before the presenter sees them.
         */
        const val ORDER_TYPE_ALL = 1            //全部
        const val ORDER_TYPE_WAIT_COMMENT = 2   //待评价
        const val ORDER_TYPE_REFUND = 3         //退款售后

        /**
         * Any orderType other than the three constants still loads, but it gets an empty view with
         * icon 0 and empty text.
         */
        fun newInstance(orderType: Int, searchOrder: Boolean = false): MyOrdersFragment {
            return MyOrdersFragment().apply {
                arguments = Bundle().apply {
                    putInt(ORDER_TYPE, orderType)
                    putBoolean(SEARCH_ORDER, searchOrder)
                }
            }
        }
    }

    /**
     * In search mode nothing loads until searchMyOrder gets a non-empty keyword, and every page
     * result is also reported to the host search activity.
     */
    private var isSearchOrder = false

    private var searchText: String? = null

    private val mAdapter by lazy {
        OrderListAdapter()
    }

    /**
     * Row of the last "one more order" tap, kept until the presenter answers; -1 means no tap yet.
     */
    private var mPosition = -1

    /**
     * Stays -1 only when the fragment has no arguments, and then loadData skips all list setup. A
     * missing ORDER_TYPE key reads as 0.
     */
    private var mOrderType: Int = -1

    /**
     * Click listeners are attached only inside the arguments block, so a fragment without
     * arguments gets no item clicks.
     */
    override fun initVariable() {
        EventUtils.getDefault().register(this)
        arguments?.apply {
            isSearchOrder = getBoolean(SEARCH_ORDER, false)
            mAdapter.setOnItemChildClickListener(this@MyOrdersFragment)
            mAdapter.setOnItemClickListener(this@MyOrdersFragment)
            mOrderType = getInt(ORDER_TYPE)
        }
    }

    override fun initView() {
        // A blank 12dp header adds spacing above the first order card.
        mAdapter.setHeaderView(View(requireContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dp2px(12f)
                )
        })
    }

    override fun loadData() {
        if (mOrderType != -1) {
            binding.rrSearchResult.setOnRefreshLoadMoreListener(this)
            binding.rrSearchResult.setAdapter(mAdapter)
            binding.rrSearchResult.setLayoutManager(LinearLayoutManager(context))
            if (!isSearchOrder) {
                mPresenter?.getOrderList(true)
            }
            // Types 1 and 3 share the same empty icon; only the wait-comment tab has its own.
            val emptyViewIconId = when (mOrderType) {
                ORDER_TYPE_ALL -> R.drawable.takeout_footprint_no_data
                ORDER_TYPE_WAIT_COMMENT -> R.drawable.takeout_icon_order_no_comment
                ORDER_TYPE_REFUND -> R.drawable.takeout_footprint_no_data
                else -> 0
            }

            val emptyText = when (mOrderType) {
                ORDER_TYPE_ALL -> if (isSearchOrder) "抱歉，没有找到相关订单～" else "您还没有订单～"
                ORDER_TYPE_WAIT_COMMENT -> "您还没有对订单进行过评论哦～"
                ORDER_TYPE_REFUND -> "您还没有退款订单～"
                else -> ""
            }
            mAdapter.setUpEmptyView(emptyViewIconId, emptyText)
        }
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrSearchResult
    }

    /**
     * A refresh replaces the rows with a mutable copy of the page, and a load-more appends to
     * them.
     */
    override fun onSuccess(isRefresh: Boolean, data: List<OrderListItem>) {
        if (isRefresh) {
            mAdapter.setNewInstance(data.toMutableList())
        } else {
            mAdapter.addData(data)
        }
        // In search mode the host must be SearchMyOrdersActivity. EventHasOrder tells it whether
        // any rows exist across all loaded pages, not just this one.
        if (isSearchOrder) {
            (activity as SearchMyOrdersActivity).update(EventHasOrder(mAdapter.data.isNotEmpty()))
        }
    }

    /**
     * The RefreshRecyclerView listener drives paging; false asks for the next page, and true
     * restarts from the first.
     */
    override fun onLoadMore() {
        mPresenter?.getOrderList(false)
    }

    override fun onRefresh() {
        mPresenter?.getOrderList(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.getItem(position) as OrderListItem
        ARouter.getInstance()
            .build("/takeout/OrderDetailActivity")
            .withString("orderNo", data.orderNo)
            .withLogin()
            .navigation(requireContext())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position) as OrderListItem
        when (view.id) {
            R.id.tv_shop_name -> {
                ARouter.getInstance()
                    .build("/takeout/MerchantActivity")
                    .withString("shopId", item.shopId.toString())
                    .withLogin()
                    .navigation(requireContext())
            }

            R.id.tv_goto_comment -> {
                ARouter.getInstance()
                    //订单评价
                    .build("/takeout/OrderCommentActivity")
                    .withString("orderNo", item.orderNo.toString())
                    .withString("shopId", item.shopId.toString())
                    .withString("shopName", item.shopName.toString())
                    .withString("type", item.type.toString())
                    .withString("shopLogoPic", item.shopLogoPic.toString())
                    .withLogin()
                    .navigation(requireContext())
            }

            R.id.tv_one_more_order -> {
                // The position is stored so oneMoreOrderSuccess can find the shop later; an item
                // with a null orderNo sends no request.
                mPosition = position
                item.orderNo?.let { mPresenter?.getOneMoreOrder(it) }
            }

            R.id.tv_pay -> {
                RouteProvider.cashier.pay(
                    "${item.orderNo}",
                    "1",
                    "citylife://payresult:8888"
                )
            }

            R.id.tv_contact -> {
                //联系商家
                RouteProvider.im.chatWith("mu${item.shopId}")
            }

            // Because && binds tighter than ||, fromCancel is true if cancelStatus is not "0", or
            // if the order is canceled and hasPay is 1. For example, cancelStatus "0", canceled
            // and hasPay 0 gives false.
            R.id.tv_refund_progress -> {
                ARouter.getInstance()
                    .build("/takeout/OrderRefundDetailActivity")
                    .withString("orderNo", item.orderNo)
                    .withBoolean(
                        "fromCancel",
                        item.cancelStatus != "0" || item.getState() == OrderState.ORDER_CANCELED && item.hasPay == 1
                    )
                    .withLogin()
                    .navigation(requireContext())
            }
        }
    }

    /**
     * An empty keyword clears the rows without a request, so no EventHasOrder is sent. Any other
     * keyword reloads page one, and the presenter reads that keyword through getSearchKeyword.
     */
    fun searchMyOrder(searchText: String) {
        this.searchText = searchText
        if (TextUtils.isEmpty(searchText)) {
            mAdapter.setList(mutableListOf())
        } else {
            mPresenter?.getOrderList(true)
        }
    }

    /**
     * Finds the first row with the same orderNo and patches it in place; if nothing matches, it
     * does nothing.
     */
    override fun getOrderDetailSuccess(data: OrderDetail) {
        val index =
            mAdapter.data.indexOfFirst { TextUtils.equals(it.orderNo, data.orderNo) }
        if (index >= 0) {
            mAdapter.data[index].status = data.orderState.value
            mAdapter.data[index].cancelStatus = data.cancelStatus
            mAdapter.data[index].hasPay = if (data.isPaidOrder()) 1 else 0
            // The status text is recomputed last, because setItemStatusText receives the row after
            // its status, cancelStatus and hasPay were updated.
            mAdapter.data[index].statusText = mPresenter?.setItemStatusText(mAdapter.data[index])
            mAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Opens the merchant of the stored row with showCartPop set, and only after a "one more order"
     * tap has set mPosition.
     */
    override fun oneMoreOrderSuccess() {
        if (mPosition != -1) {
            ARouter.getInstance()
                .build("/takeout/MerchantActivity")
                .withString("shopId", (mAdapter.getItem(mPosition) as OrderListItem).shopId.toString())
                .withBoolean("showCartPop", true)
                .navigation()
        }
    }

    override fun isSearch(): Boolean {
        return isSearchOrder
    }

    override fun getSearchKeyword(): String {
        return searchText ?: ""
    }

    override fun getOrderType(): Int {
        // For example, ORDER_TYPE_REFUND (3) is sent as 2 and ORDER_TYPE_ALL (1) as 0.
        return mOrderType - 1
    }

    @Subscribe
    fun notifyOrder(event: EventNotifyOrder) {
        // Action 1 removes the order's row; any other action reloads the first page.
        val isDelete = event.action == 1
        val notifyOrderNo = event.orderNo
        if (!TextUtils.isEmpty(notifyOrderNo)) {
            //过滤刷新的订单
            val orderType = (context as? MyOrdersActivity)?.let { it.getCurrentPagePosition() + 1 } ?: mOrderType
            if (orderType == mOrderType) {
                if (isDelete) {
                    // Only the first row with a matching orderNo is removed; if no row matches,
                    // nothing changes.
                    mAdapter.data.find { TextUtils.equals(notifyOrderNo, it.orderNo) }
                        ?.let { mAdapter.remove(it) }
                } else {
                    mPresenter?.getOrderList(true)
                }
            }
        }
    }

    override fun onDestroy() {
        // Ends the event bus registration that initVariable started, so no events reach the
        // fragment after it is destroyed.
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }


}
