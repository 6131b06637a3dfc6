/*
 * Shows one category of notifications, chosen by an int intent extra: order messages use the order
 * adapter and every other type uses the shared message adapter. initVariable reads the type and
 * wires item clicks, then initView sets the title, adapter and empty view. loadData and
 * pull-to-refresh request page one, while load-more requests the next page through
 * MessageListPresenter. The presenter answers through the IMessageListView methods, which replace
 * the adapter contents on refresh and append otherwise.
 */
package com.syvozo.app_main.ui.message.list

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.app_main.R
import com.syvozo.app_main.base.refresh.MainBaseRefreshActivity
import com.syvozo.app_main.databinding.MainActivityMessageListBinding
import com.syvozo.app_main.entity.MessageListItem
import com.syvozo.app_main.entity.OrderMessage
import com.syvozo.app_main.ui.message.adapter.MessageListAdapter
import com.syvozo.app_main.ui.message.adapter.OrderMessageAdapter

/**
 * 消息列表
 */

@Route(path = "/main/MessageListActivity")
class MessageListActivity : MainBaseRefreshActivity<MessageListPresenter, MainActivityMessageListBinding>(), IMessageListView {

    /**
     * Lazy, so only the adapter that the chosen type touches is ever built.
     */
    private val mOrderMessageAdapter by lazy { OrderMessageAdapter() }
    private val mMessageListAdapter by lazy { MessageListAdapter() }
    /**
     * Overwritten in initVariable from the intent; initView and loadApiData read it afterwards.
     */
    private var mNotificationType = NOTIFICATION_TYPE_SYSTEM

    /**
     * Routes a load to the presenter call for the current type: true asks for the first page and
     * false for the next one. Any other type value sends no request.
     */
    private fun loadApiData(refresh: Boolean) {
        when (mNotificationType) {
            NOTIFICATION_TYPE_SYSTEM -> {
                mPresenter?.getSystemMessages(refresh)
            }
            NOTIFICATION_TYPE_SERVICE -> {
                mPresenter?.getServiceMessage(refresh)
            }
            NOTIFICATION_TYPE_ORDER -> {
                mPresenter?.getOrderMessages(refresh)
            }
        }
    }


    override fun initVariable() {
        // A missing extra gives 0, which matches none of the type constants, so no click listener
        // is set.
        mNotificationType = intent.getIntExtra(NOTIFICATION_TYPE, 0)
        when (mNotificationType) {
            NOTIFICATION_TYPE_SERVICE, NOTIFICATION_TYPE_SYSTEM -> {
                // System and service rows share one adapter, and each click lets the item perform
                // its own jump.
                mMessageListAdapter.setOnItemClickListener { _, _, position ->
                    mMessageListAdapter.getItem(position).jump()
                }
            }
            NOTIFICATION_TYPE_ORDER -> {
                mOrderMessageAdapter.setOnItemClickListener { _, _, position ->
                    val item = mOrderMessageAdapter.getItem(position)
                    // Order rows open the order detail screen, passing the order number under the
                    // key orderNo.
                    ARouter.getInstance().build("/takeout/OrderDetailActivity")
                            .withString("orderNo", item.orderNo)
                            .navigation()
                }
            }
        }
    }

    /**
     * Relies on initVariable having run first, since both the title and the adapter choice read
     * mNotificationType.
     */
    override fun initView() {
        binding.rrvMsg.layoutManager = LinearLayoutManager(this)
        binding.rrvMsg.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh() {
                loadApiData(true)
            }

            override fun onLoadMore() {
                loadApiData(false)
            }
        })
        // Types 4 and 5 also get a title here; an unknown type gets an empty title.
        val title = when (mNotificationType) {
            NOTIFICATION_TYPE_SYSTEM -> getString(R.string.main_title_system_notification)
            NOTIFICATION_TYPE_SERVICE -> getString(R.string.main_title_service_notification)
            NOTIFICATION_TYPE_ORDER -> getString(R.string.main_title_order_notification)
            NOTIFICATION_TYPE_ACTIVITY -> getString(R.string.main_title_activity_notification)
            NOTIFICATION_TYPE_USER -> getString(R.string.main_title_user_notification)
            else -> ""
        }
        setTitle(title)
        // Every type except order, unknown ones included, is shown with the message adapter.
        if (mNotificationType != NOTIFICATION_TYPE_ORDER) {
            binding.rrvMsg.adapter = mMessageListAdapter
            setUpEmptyView(mMessageListAdapter, R.drawable.main_icon_bg_no_message, getString(R.string.main_no_new_msg_yet))
        } else {
            binding.rrvMsg.adapter = mOrderMessageAdapter
            setUpEmptyView(mOrderMessageAdapter, R.drawable.main_icon_bg_no_message, getString(R.string.main_no_new_msg_yet))
        }
    }

    /**
     * Hands the refreshable list to the base class.
     */
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvMsg
    }

    /**
     * The first load of the screen fetches page one, the same as a pull-to-refresh.
     */
    override fun loadData() {
        loadApiData(true)
    }

    /**
     * On refresh the list is replaced with a mutable copy of the page; on load-more the page is
     * appended after the existing rows.
     */
    override fun showOrderMessage(data: List<OrderMessage>, refresh: Boolean) {
        if (refresh) {
            mOrderMessageAdapter.setNewInstance(data.toMutableList())
        } else {
            mOrderMessageAdapter.addData(data)
        }
    }

    override fun showSystemMessage(data: List<MessageListItem>, refresh: Boolean) {
        if (refresh) {
            mMessageListAdapter.setNewInstance(data.toMutableList())
        } else {
            mMessageListAdapter.addData(data)
        }
    }

    /**
     * Uses the same replace-or-append rule as the system list, on the same adapter.
     */
    override fun showServiceMessage(data: List<MessageListItem>, refresh: Boolean) {
        if (refresh) {
            mMessageListAdapter.setNewInstance(data.toMutableList())
        } else {
            mMessageListAdapter.addData(data)
        }
    }


    /**
     * NOTIFICATION_TYPE is the intent extra key, and the values 1 to 5 select the category shown.
     */
    companion object {
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
        const val NOTIFICATION_TYPE_SYSTEM = 1 //系统消息
        const val NOTIFICATION_TYPE_SERVICE = 2 //服务消息
        const val NOTIFICATION_TYPE_ORDER = 3 //订单消息
        const val NOTIFICATION_TYPE_ACTIVITY = 4 //活动消息
        const val NOTIFICATION_TYPE_USER = 5 //用户消息
    }
}
