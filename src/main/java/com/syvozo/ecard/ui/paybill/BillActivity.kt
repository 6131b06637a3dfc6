/*
 * Shows one wallet account's bills for a chosen month, filtered by bill type and pay type.
 * initVariable fills the shared mParams request map with the account, type 0, pay type "ALL" and
 * the current month's range, and builds the month and pay-type popups. initView wires the header
 * clicks and pull-to-refresh. loadData fetches bill types, and queryBillTypesSuccess builds the
 * type popup and sends the first queryBills. Each popup callback overwrites one key of mParams and
 * re-queries with the whole map, so filters combine, and results fill the adapter and the
 * income/expense summary.
 */
package com.syvozo.ecard.ui.paybill

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.BottomSingleCheckPopup
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.lxj.xpopup.XPopup
import com.syvozo.ecard.R
import com.syvozo.ecard.base.refresh.ECardBaseRefreshActivity
import com.syvozo.ecard.databinding.EcardActivityBillBinding
import com.syvozo.ecard.databinding.EcardItemBillListBinding
import com.syvozo.ecard.entity.BillData
import com.syvozo.ecard.entity.BillListItem
import com.syvozo.ecard.entity.BillPayTypeItem
import com.syvozo.ecard.entity.BillTypeItem
import com.syvozo.ecard.entity.MonthSelectItem
import com.syvozo.ecard.other.getMonthFirstDayStamp
import com.syvozo.ecard.other.getMonthLastDayStamp
import com.syvozo.ecard.popup.SelectMonthPopup
import com.syvozo.ecard.route.RouteProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Route(path = "/ecard/BillActivity")
class BillActivity : ECardBaseRefreshActivity<BillPresenter, EcardActivityBillBinding>(), SelectMonthPopup.MonthSelectListener, BillView, BottomSingleCheckPopup.ChooseToolCountListener {
    private var accountId: String? = null
    //弹窗
    private lateinit var mSelectMonthPopup: SelectMonthPopup
    private var mTypePop: BottomSingleCheckPopup? = null
    private var mPayTypePop: BottomSingleCheckPopup? = null
    /**
     * Shared by every query path: a filter callback changes only its own key, so the other
     * selections stay in place across queries and refreshes.
     */
    private val mParams = HashMap<String, Any>()
    private val mAdapter = object : BindingQuickAdapter<BillListItem, EcardItemBillListBinding>() {
        override fun convert(holder: BindingHolder<EcardItemBillListBinding>, item: BillListItem) {
            val billType = item.billType
            // Bill type 5 gets the local refund icon; a null or any other type loads the remote
            // avatar, but only when headPortrait is present.
            if (billType == null || billType != 5) {
                item.headPortrait?.also {
                    PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(it)).urlCropStyle(UrlCropStyle.SMALL80x80).into(holder.binding.ivIcon)
                }
            } else {
                holder.binding.ivIcon.setImageResource(R.drawable.ecard_icon_bill_detail_refund)
            }
            holder.binding.tvTitle.text = item.name
            holder.binding.tvTime.text = FormatFactory.DATE.formatTime(item.billTime ?: 0, "yyyy-MM-dd HH:mm:ss")
            // fundsFlow 0 means income, shown with '+' and blue; any other value, null included,
            // shows '-' and red.
            holder.binding.tvCount.text = "${when (item.fundsFlow) {
                0 -> '+'
                else -> '-'
            }}${item.amountForShow}"
            holder.binding.tvPayWay.text = getPayType(item.payType)
            holder.binding.tvCount.setTextColor(Color.parseColor(when (item.fundsFlow) {
                0 -> "#0A55DE"
                else -> "#FC4633"
            }))
        }

        // Finds payType in the value array and returns the title at the same index, so both string
        // arrays must stay in the same order. A null or unknown payType, or a title array shorter
        // than that index, yields an empty string.
        private fun getPayType(payType: String?): String {
            val billPayTypeTitles = context.resources.getStringArray(R.array.ecard_bill_pay_types_title)
            val billPayTypeTValues = context.resources.getStringArray(R.array.ecard_bill_pay_types_value)
            val idx = billPayTypeTValues.indexOf(payType)
            return if (idx == -1 || idx >= billPayTypeTitles.size) "" else billPayTypeTitles[idx]
        }
    }

    override fun withDefaultState() = false

    override fun initVariable() {
        accountId = intent.getStringExtra("accountId")
        initMonthPop()
        initPayTypePop()
        mAdapter.setOnItemClickListener { _, _, position ->
            val billItem = mAdapter.getItem(position)
            val postcard = ARouter.getInstance().build("/ecard/BillDetailActivity")
                    .withString("accountId", this.accountId)
                    .withString("billNo", billItem.billNo)
            postcard.withLogin().navigation()
        }
        // With no accountId the map gets the Int 0 instead of a string.
        mParams["accountId"] = accountId ?: 0
        mParams["billType"] = 0
        mParams["payType"] = "ALL"
        val month = Calendar.getInstance(Locale.CHINA)
        // beginTime and endTime are sent as "yyyy-MM-dd HH:mm:ss" strings built from the month
        // helpers on the current Calendar.
        mParams["beginTime"] = FormatFactory.DATE.formatTime(month.getMonthFirstDayStamp(), "yyyy-MM-dd HH:mm:ss")
        mParams["endTime"] = FormatFactory.DATE.formatTime(month.getMonthLastDayStamp(), "yyyy-MM-dd HH:mm:ss")
    }

    override fun initView() {
        setStateLayout(binding.resStateLayout)
        binding.llDate.setOnClickListener { mSelectMonthPopup.show() }
        binding.llType.setOnClickListener { mTypePop?.show() }
        binding.llPayType.setOnClickListener { mPayTypePop?.show() }
        mStateLayout?.run {
            this.setDefEmptyText("暂无数据")
            this.setEmpty(R.drawable.ecard_bg_wallet_bill_no_data)
        }
        binding.rvRecycle.layoutManager = LinearLayoutManager(this)
        binding.rvRecycle.adapter = mAdapter
        mAdapter.setUpEmptyView()
        // Refresh resends the current mParams, so pulling down keeps the chosen month and filters.
        binding.rvRecycle.setOnRefreshListener {
            mPresenter?.queryBills(mParams)
        }
        val instance = Calendar.getInstance(Locale.CHINA)
        val year = instance.get(Calendar.YEAR)
        val month = instance.get(Calendar.MONTH) + 1
        // The month is zero-padded by hand: Calendar month index 2 becomes 3, printed as "03"; 11
        // becomes 12, printed unpadded.
        binding.tvDate.text = String.format("%d-%s", year, if (month > 9) month.toString() else "0$month")
    }

    override fun loadData() {
        // Bills are first requested only from queryBillTypesSuccess, so with no accountId nothing
        // loads and the type popup stays null, which makes the llType click do nothing.
        accountId?.let {
            mPresenter?.queryBillTypes()
        }
    }

    /**
     * Lists months newest first: the current year from this month back to January, then the two
     * previous years December to January. With the current month index 4 that gives 5 + 12 + 12 =
     * 29 entries.
     */
    private fun initMonthPop() {
        val dateList = arrayListOf<MonthSelectItem>()
        val instance = Calendar.getInstance(Locale.CHINA)
        dateList.addAll(initMonthData(instance[Calendar.YEAR], instance[Calendar.MONTH]))
        instance.add(Calendar.YEAR, -1)
        dateList.addAll(initMonthData(instance[Calendar.YEAR]))
        instance.add(Calendar.YEAR, -1)
        dateList.addAll(initMonthData(instance[Calendar.YEAR]))
        mSelectMonthPopup = XPopup.Builder(this).asCustom(SelectMonthPopup(this, dateList, this@BillActivity)) as SelectMonthPopup
    }

    private fun initPayTypePop() {
        val billPayTypeTitles = resources.getStringArray(R.array.ecard_bill_pay_types_title)
        val billPayTypeTValues = resources.getStringArray(R.array.ecard_bill_pay_types_value)
        val payTypes = arrayListOf<BillPayTypeItem>()
        // The popup is built only when both arrays have equal length; otherwise mPayTypePop stays
        // null and the pay-type header does nothing.
        if (billPayTypeTitles.size == billPayTypeTValues.size) {
            var index = 0
            billPayTypeTitles.forEach {
                payTypes.add(BillPayTypeItem(it, billPayTypeTValues[index]))
                index++
            }
            mPayTypePop = XPopup.Builder(this).asCustom(BottomSingleCheckPopup(this, "", payTypes, object : BottomSingleCheckPopup.ChooseToolCountListener {
                override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
                    // The cast relies on this popup holding only BillPayTypeItem entries built
                    // above.
                    with(item as BillPayTypeItem) {
                        mParams["payType"] = this.value
                        binding.tvPayType.text = item.typeTitle
                        mPresenter?.queryBills(mParams)
                    }
                }
            })) as BottomSingleCheckPopup
        }
    }

    /**
     * The default month 11 covers a whole year.
     */
    private fun initMonthData(yearValue: Int, month: Int = 11): ArrayList<MonthSelectItem> {
        val instance = Calendar.getInstance(Locale.CHINA)
        instance[Calendar.YEAR] = yearValue
        // Day 1 is set before the month changes so a current day such as 31 cannot spill a short
        // month into the next one; the time of day is kept as it is now.
        instance[Calendar.DAY_OF_MONTH] = 1

        val monthList = ArrayList<MonthSelectItem>()
        val range = 0..month
        range.reversed().forEach { index ->
            instance[Calendar.MONTH] = index
            // Each entry pairs a label of year and month number with the epoch millis of that
            // month's first day.
            monthList.add(MonthSelectItem("${instance[Calendar.YEAR]}年${instance[Calendar.MONTH] + 1}月", instance.time.time))
        }
        return monthList
    }

    override fun bindRefresh(): RefreshRecyclerView = binding.rvRecycle

    override fun onSelect(month: MonthSelectItem) {
        month?.also {
            val instance = Calendar.getInstance(Locale.CHINA)
            // A null monthValue falls back to epoch 0.
            instance.timeInMillis = it.monthValue ?: 0L
            mParams["beginTime"] = FormatFactory.DATE.formatTime(instance.getMonthFirstDayStamp(), "yyyy-MM-dd HH:mm:ss")
            mParams["endTime"] = FormatFactory.DATE.formatTime(instance.getMonthLastDayStamp(), "yyyy-MM-dd HH:mm:ss")
            binding.tvDate.text = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(instance.time)
            mPresenter?.queryBills(mParams)
        }
    }

    override fun queryBillTypesSuccess(data: ArrayList<BillTypeItem>) {
        // A "全部类型" entry with type 0 is put first, matching the initial billType 0; the type popup
        // is rebuilt on every success.
        data.add(0, BillTypeItem(0, "全部类型"))
        mTypePop = XPopup.Builder(this).asCustom(BottomSingleCheckPopup(this, "选择交易类型", data, this)) as BottomSingleCheckPopup
        mPresenter?.queryBills(mParams)
    }

    override fun queryBillsSuccess(data: BillData) {
        mAdapter.setList(data.walletAccountBillList)
        binding.tvSummaryInfo.visibility = View.VISIBLE
        // Totals come preformatted from the server and are shown as expense first, then income.
        binding.tvSummaryInfo.text = String.format("支出 ¥%s  收入 ¥%s", data.expenditureAmountForShow, data.incomeAmountForShow)
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        // Hiding the summary keeps totals from an earlier filter from showing beside an empty
        // list.
        binding.tvSummaryInfo.visibility = View.GONE
    }

    /**
     * Handles only the bill-type popup, since the pay-type popup has its own listener; a null
     * billType is stored as 0L.
     */
    override fun onConfirm(item: BottomSingleCheckPopup.SelectItem?) {
        item?.also {
            with(it as BillTypeItem) {
                mParams["billType"] = this.billType ?: 0L
                binding.tvType.text = this.billTypeName
                mPresenter?.queryBills(mParams)
            }
        }
    }
}
