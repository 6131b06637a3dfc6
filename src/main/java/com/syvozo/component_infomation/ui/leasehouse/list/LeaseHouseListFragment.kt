/*
 * Lists lease houses for one rental type and offers three dropdown filters: area, price and room
 * type. The presenter fills the popups and the list, and the getters read each popup's current
 * choice back for it. `popupRequestCode` holds which popup was opened last, so `onReset` and
 * `onConfirm` know which header label to change, and both of them reload from the first page.
 * Load-more asks the presenter for more data, and the `showContent`, `showEmpty` and `showError`
 * overrides settle the adapter's load-more state. `setArchView` must run before `initView`,
 * because the popups copy `archView` only at that point.
 */
package com.syvozo.component_infomation.ui.leasehouse.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.utils.withLogin
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseFragment
import com.syvozo.component_infomation.databinding.InfoFragmentLeaseHouseListBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.LeaseHouseItem
import com.syvozo.component_infomation.enums.RentalType
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterAreaPopup
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.leasehouse.LeaseHouseActivity
import com.syvozo.component_infomation.ui.leasehouse.adapter.LeaseHouseAdapter

class LeaseHouseListFragment : InfoBaseFragment<LeaseHouseListPresenter,InfoFragmentLeaseHouseListBinding>(), ILeaseHouseListView,
    View.OnClickListener, ActionListener {

    /**
     * This is the anchor for every filter popup. It is read once, in `initView`, so a later change
     * does not move popups that are already anchored.
     */
    private var archView: View? = null
    // Which filter popup was opened last, so reset/confirm update the matching label
    private var popupRequestCode = 0
    /**
     * This is the rental type from the arguments. A missing argument gives "", the same value as
     * `ALL`.
     */
    private var type: String = ""
    /**
     * Built lazily on first use, so it needs an attached context, because `requireContext` throws
     * otherwise.
     */
    private val areaFilterPopup: FilterAreaPopup by lazy {
        XPopup.Builder(requireContext()).isLightNavigationBar(true).isViewMode(true).shadowBgColor(0)
            .asCustom(FilterAreaPopup(requireContext(), 2, this)) as FilterAreaPopup
    }
    private val priceFilterPopup: FilterPricePopup by lazy {
        XPopup.Builder(requireContext()).isLightNavigationBar(true).isViewMode(true).shadowBgColor(0)
            .asCustom(FilterPricePopup(requireContext(), 2, this)) as FilterPricePopup
    }
    private val roomTypeFilterPopup: FilterSinglePopup by lazy {
        XPopup.Builder(requireContext()).isLightNavigationBar(true).isViewMode(true).shadowBgColor(0)
            .asCustom(FilterSinglePopup(requireContext(), 2, this)) as FilterSinglePopup
    }
    private val adapter: LeaseHouseAdapter by lazy { LeaseHouseAdapter() }

    companion object {
        private const val POPUP_CODE_AREA = 200
        private const val POPUP_CODE_PRICE = 201
        private const val POPUP_CODE_ROOM_TYPE = 202
        /**
         * These values, or `ALL`, are what callers pass to `getInstance` as the rental type.
         */
        val WHOLE = RentalType.WHOLE.key
        val JOINT = RentalType.JOINT.key
        const val ALL = ""
        /**
         * The type is stored in the fragment arguments, so it comes back when the fragment is
         * recreated and is read again in `initVariable`.
         */
        fun getInstance(type: String): LeaseHouseListFragment {
            val fragment = LeaseHouseListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVariable() {
        type = arguments?.getString("type") ?: ""
    }

    override fun initView() {
        // This first access to each lazy popup creates it and anchors it to `archView`.
        areaFilterPopup.popupInfo.atView = archView
        priceFilterPopup.popupInfo.atView = archView
        roomTypeFilterPopup.popupInfo.atView = archView
        binding.tvArea.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvRoomType.setOnClickListener(this)
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        binding.rvData.adapter = adapter
        // This passes false, unlike the reloads elsewhere in this class, which all pass true.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getHouseData(false)
        }
        // A click on any child view of a row opens the detail screen with that row's id, and
        // navigation goes through `withLogin`.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as LeaseHouseItem
            ARouter.getInstance()
                .build("/information/LeaseHouseDetailActivity")
                .withString("id", item.id)
                .withLogin()
                .navigation()
        }
    }


    override fun loadData() {
        // The filter options and the first page of houses are requested together.
        mPresenter?.getFilterData()
        mPresenter?.getHouseData(true)
    }

    override fun getCityId(): String? {
        return areaFilterPopup.area?.id
    }

    override fun getMoney(): String? {
        return priceFilterPopup.checked?.valueStr
    }

    override fun getRoomNo(): String? {
        return roomTypeFilterPopup.checked?.valueStr
    }

    override fun getRentType(): String {
        return type
    }

    override fun setAreaData(data: List<CityItem>) {
        areaFilterPopup.setData(data)
    }

    override fun showFilters(filterData: FilterDataMap?) {
        val prices = ArrayList<IFilterValue>()
        // If `filterData` is null or has no monthly or house-type list, the popup gets an empty
        // list instead of keeping its old options.
        filterData?.monthly?.let { prices.addAll(it) }
        priceFilterPopup.setData(prices)

        val roomTypes = ArrayList<IFilterValue>()
        filterData?.houseType?.let { roomTypes.addAll(it) }
        roomTypeFilterPopup.setData("户型", roomTypes)
    }

    override fun showData(data: MutableList<LeaseHouseItem>) {
        // The empty view is set before the new list, so an empty first page shows the empty
        // layout.
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data)
    }

    override fun addData(data: List<LeaseHouseItem>) {
        adapter.addData(data)
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        // This stops the load-more indicator, so a page that fails or comes back empty does not
        // leave it spinning.
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        // When `hasMore` is false, the footer shows the end state and no further loads are
        // triggered.
        if (hasMore) adapter.loadMoreModule.loadMoreComplete() else
            adapter.loadMoreModule.loadMoreEnd()
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        adapter.loadMoreModule.loadMoreComplete()
        // A null message shows no toast.
        errMsg?.let { toastMessage(it) }
    }

    override fun onClick(v: View?) {
        (activity as LeaseHouseActivity).scrollMax()
        when (v?.id) {
            R.id.tv_area -> {
                popupRequestCode = POPUP_CODE_AREA
                areaFilterPopup.show()
            }
            R.id.tv_price -> {
                popupRequestCode = POPUP_CODE_PRICE
                priceFilterPopup.show()
            }
            R.id.tv_room_type -> {
                popupRequestCode = POPUP_CODE_ROOM_TYPE
                roomTypeFilterPopup.show()
            }
        }
    }

    override fun onReset() {
        // The reload is requested first, and only the label of the popup opened last goes back to
        // its default text and colour.
        mPresenter?.getHouseData(true)
        val colorAll = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_AREA -> {
                binding.tvArea.text = "区域"
                binding.tvArea.setTextColor(colorAll)
            }
            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = "租金"
                binding.tvPrice.setTextColor(colorAll)
            }
            POPUP_CODE_ROOM_TYPE -> {
                binding.tvRoomType.text = "户型"
                binding.tvRoomType.setTextColor(colorAll)
            }
        }
    }

    override fun onConfirm(checkedItems: List<IFilterValue>) {
        // The reload is always requested. If the popup has no choice, the `?: return` below leaves
        // that label untouched. For example, confirming the price popup with nothing checked still
        // reloads, but the price label keeps its text and colour.
        mPresenter?.getHouseData(true)
        val colorNormal = resources.getColor(R.color.info_lease_house_normal)
        when (popupRequestCode) {
            POPUP_CODE_AREA -> {
                binding.tvArea.text = areaFilterPopup.area?.showName ?: return
                binding.tvArea.setTextColor(colorNormal)
            }
            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = priceFilterPopup.checked?.showName ?: return
                binding.tvPrice.setTextColor(colorNormal)
            }
            POPUP_CODE_ROOM_TYPE -> {
                binding.tvRoomType.text = roomTypeFilterPopup.checked?.showName ?: return
                binding.tvRoomType.setTextColor(colorNormal)
            }
        }
    }

    /**
     * This must be called before `initView`, because that is the only place the popups take this
     * anchor.
     */
    fun setArchView(archView: View) {
        this.archView = archView
    }

    /**
     * Reloads from the first page, keeping whatever filters the popups currently hold.
     */
    fun refresh() {
        mPresenter?.getHouseData(true)
    }
}
