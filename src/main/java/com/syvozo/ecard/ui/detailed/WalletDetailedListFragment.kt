/*
 * Shows one tab of wallet records for an account, filtered by the type read from its arguments.
 * initVariable reads the arguments, registers with EventBus and sets the default beginTime and
 * endTime window. loadData, pull-to-refresh and matching EventRefreshDetail events all go through
 * loadApiData, which asks WalletDetailedPresenter for the list. The presenter answers through
 * addDetail. Every load reads the two lateinit time strings, so initVariable must run before any
 * load.
 */
package com.syvozo.ecard.ui.detailed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.torroria.uires.widget.refreshlayout.RefreshLayout
import com.syvozo.ecard.R
import com.syvozo.ecard.base.refresh.ECardBaseRefreshFragment
import com.syvozo.ecard.databinding.EcardFragmentWalletDetailListBinding
import com.syvozo.ecard.entity.EventRefreshDetail
import com.syvozo.ecard.entity.WalletBalance
import com.syvozo.ecard.other.getMonthFirstDayStamp
import com.syvozo.ecard.other.getMonthLastDayStamp
import com.syvozo.ecard.ui.detailed.adapter.DetailListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @describe 详细列表
 */
class WalletDetailedListFragment : ECardBaseRefreshFragment<WalletDetailedPresenter,
        EcardFragmentWalletDetailListBinding>(), WalletDetailedView, RefreshLayout.OnRefreshListener {
    /**
     * The TYPE_ values act as the tab filter and are also compared with
     * EventRefreshDetail.current; the presenter maps them to its own request codes.
     */
    companion object {
        const val DETAIL_TYPE = "DETAIL_TYPE"
        const val TYPE_ALL = 0
        const val TYPE_INCOME = 1
        const val TYPE_EXPENDITURE = 2
        private const val ACCOUNT_ID = "ACCOUNT_ID"

        @JvmStatic
        fun newInstance(type: Int, accountId: String): WalletDetailedListFragment {
            val fragment = WalletDetailedListFragment()
            val bundle = Bundle()
            bundle.putInt(DETAIL_TYPE, type)
            bundle.putString(ACCOUNT_ID, accountId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mType: Int = TYPE_ALL
    /**
     * Stays empty when the arguments carry no ACCOUNT_ID string, so the request is then sent with
     * an empty account id.
     */
    private var mAccountId: String = ""
    private val mAdapter by lazy { DetailListAdapter() }
    /**
     * Both bounds are kept as formatted text and sent unchanged with each request; only
     * initVariable and onMessage replace them.
     */
    private lateinit var beginTime: String
    private lateinit var endTime: String

    override fun initVariable() {
        arguments?.let {
            mType = it.getInt(DETAIL_TYPE, TYPE_ALL)
            mAccountId = it.getString(ACCOUNT_ID) ?: mAccountId
        }
        //注册 EventBus 消息总线
        EventBus.getDefault().register(this)
        //设置默认时间区间
        val calendar = Calendar.getInstance(Locale.CHINA)
        endTime = FormatFactory.DATE.formatTime(calendar.getMonthLastDayStamp(), "yyyy-MM-dd HH:mm:ss")
        // This moves the calendar back five months before beginTime is formatted, e.g. to January
        // when the current month is June.
        calendar.add(Calendar.MONTH, -5)
        beginTime = FormatFactory.DATE.formatTime(calendar.getMonthFirstDayStamp(), "yyyy-MM-dd HH:mm:ss")
    }

    override fun loadData() {
        loadApiData()
    }

    override fun initView() {
        binding.rvRecycle.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setOnRefreshListener(this@WalletDetailedListFragment)
        }
        mAdapter.setUpEmptyView(R.drawable.ecard_icon_wallet_detail_no_data, "无消费明细数据")
    }

    private fun loadApiData() {
        mPresenter?.getDetailList(mAccountId, beginTime, endTime, mType)
    }

    override fun onDetach() {
        // Paired with the register call in initVariable; without it, EventBus keeps a reference to
        // this fragment after it detaches.
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    @Subscribe
    fun onMessage(event: EventRefreshDetail) {
        // Only the tab whose type equals event.current reloads; the other tabs keep their window
        // and rows.
        if (event.current == mType) {
            beginTime =
                FormatFactory.DATE.formatTime(Calendar.getInstance(Locale.CHINA).apply {
                    time = Date(event.startDate)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis, "yyyy-MM-dd HH:mm:ss")
            endTime =
                FormatFactory.DATE.formatTime(Calendar.getInstance(Locale.CHINA).apply {
                    time = Date(event.endDate)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 99)
                }.timeInMillis, "yyyy-MM-dd HH:mm:ss")
            loadApiData()
        }
    }

    override fun addDetail(data: ArrayList<WalletBalance>) {
        // Replaces rather than appends, so each load shows only the rows of the latest window.
        mAdapter.setNewInstance(data)
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rvRecycle
    }

    override fun onRefresh() {
        loadApiData()
    }

}
