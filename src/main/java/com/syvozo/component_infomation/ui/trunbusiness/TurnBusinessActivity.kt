/*
 * Shows a two-column list of business-transfer listings with four filter popups (area, transfer
 * fee, store, floor area) anchored under a filter bar, and a toolbar that fades in as the page
 * scrolls. The presenter loads pages through getBusinessList, where true reloads from the first
 * page and false appends the next. It reads the current filter choices back through getCityId,
 * getMoney, getBuildUpArea and hasShop, which query the popups directly. Tapping a filter label
 * records which popup is open in popupRequestCode; the popups call back onReset or onConfirm,
 * which use that code to relabel the matching filter and reload.
 */
package com.syvozo.component_infomation.ui.trunbusiness

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.utils.withLogin
import com.torroria.uires.widget.recyclerview.decoration.ItemDecoration
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityTurnBusinessBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue
import com.syvozo.component_infomation.entity.IFilterValue
import com.syvozo.component_infomation.entity.TurnBusinessItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.ActionListener
import com.syvozo.component_infomation.popups.FilterAreaPopup
import com.syvozo.component_infomation.popups.FilterPricePopup
import com.syvozo.component_infomation.popups.FilterSinglePopup
import com.syvozo.component_infomation.ui.search.SearchActivity
import com.syvozo.component_infomation.ui.trunbusiness.adapter.TurnBusinessAdapter

@Route(path = "/information/TurnBusinessActivity")
class TurnBusinessActivity : InfoBaseActivity<TurnBusinessPresenter, InfoActivityTurnBusinessBinding>(),
    ITurnBusinessView, View.OnClickListener, ActionListener {

    /**
     * Codes that tell the shared onReset and onConfirm callbacks which popup was opened last,
     * since all four popups report to this same listener.
     */
    companion object {
        /**
         * 价格
         */
        private const val POPUP_CODE_PRICE = 201

        /**
         * 有无门店
         */
        private const val POPUP_CODE_HAS_STORE = 202

        /**
         * 区域
         */
        private const val POPUP_CODE_AREA = 203

        /**
         * 建筑面积
         */
        private const val POPUP_CODE_UP_AREA = 204
    }

    override fun isFullScreen() = true

    override fun withDefaultState() = false

    override fun initVariable() {
    }

    /**
     * Set by onClick before the user can act in a popup. It stays 0 until the first filter tap,
     * which matches no branch in onReset or onConfirm, so those would only reload the list.
     */
    private var popupRequestCode = 0

    /**
     * Each popup is built lazily on first use, so binding is ready by then. All four popups anchor
     * to binding.viewArch and pass this activity as their ActionListener.
     */
    private val areaFilterPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterAreaPopup(this, 4, this)) as FilterAreaPopup
    }

    private val priceFilterPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterPricePopup(this, 4, this)) as FilterPricePopup
    }

    /**
     * Uses the same popup class as spaceFilterPopup but is a separate instance, so the store
     * choice and the area choice keep their own data and checked item.
     */
    private val switchPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 4, this)) as FilterSinglePopup
    }

    private val spaceFilterPopup by lazy {
        XPopup.Builder(this)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .shadowBgColor(Color.TRANSPARENT)
            .atView(binding.viewArch)
            .asCustom(FilterSinglePopup(this, 4, this)) as FilterSinglePopup
    }

    override fun initView() {
        // mutate() gives this view its own drawable state, so changing alpha here does not change
        // other views that share the same background. The toolbar starts fully transparent.
        binding.clToolbar.background.mutate().alpha = 0
        binding.btnAdd.setOnClickListener {
            ARouter.getInstance().build("/information/AddTurnBusinessActivity").withLogin().navigation()
        }
        binding.btnMy.setOnClickListener {
            ARouter.getInstance().build("/information/InfoMinePostActivity").withString("showType", Business.RESELL_BUSINESS.key)
                .navigation()
        }
        binding.tvArea.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvHasShop.setOnClickListener(this)
        binding.tvUpArea.setOnClickListener(this)
        binding.ivBack.setOnClickListener { onBackPressed() }

        // The refresh gesture reloads from the first page (true). Load-more requests the next page
        // (false), whose results arrive through addData.
        binding.rvData.layoutManager = GridLayoutManager(this, 2)
        binding.rvData.adapter = adapter
        binding.srlRefresh.setOnRefreshListener {
            mPresenter?.getBusinessList(true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getBusinessList(false)
        }
        binding.scrollView.maxScrollHeight = DisplayUtils.dp2px(305f)
        // The toolbar reaches full opacity after scrolling half of maxScrollHeight. At a quarter
        // of it, percent is 0.5 and alpha is (255 * 0.5).toInt() = 127. From that point on, the
        // dark back icon and the title are shown.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val percent = (scrollY * 1.0f / (binding.scrollView.maxScrollHeight / 2)).coerceAtMost(1f)
            binding.clToolbar.background.mutate().alpha = (255 * percent).toInt()
            if (percent < 0.5) {
                binding.ivBack.setImageResource(R.drawable.info_icon_back_white)
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.ivBack.setImageResource(R.drawable.info_icon_back)
                binding.tvTitle.visibility = View.VISIBLE
            }
        }
        // Runs after layout so layoutParams can be replaced. The list gets a fixed height: the
        // screen height without the navigation bar, minus 134dp.
        binding.rvData.post {
            val lp = binding.rvData.layoutParams
            lp.height = DisplayUtils.getScreenHeightPxWithoutNav() - DisplayUtils.dp2px(134f)
            binding.rvData.layoutParams = lp
        }
        // Reacts to child-view clicks inside an item, not to whole-item clicks. It opens the
        // detail page with the listing's id.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TurnBusinessItem
            ARouter.getInstance()
                .build("/information/TurnBusinessDetailActivity")
                .withString("id", item.id)
                .withLogin()
                .navigation()
        }
        binding.flSearch.setOnClickListener {
            SearchActivity.search(this@TurnBusinessActivity, Business.RESELL_BUSINESS)
        }
        val decoration = ItemDecoration.Builder()
            .showTop(true)
            .showBottom(true)
            .spanCount(2)
            .space(DisplayUtils.dp2px(15f))
            .color(Color.TRANSPARENT)
            .build()
        binding.rvData.addItemDecoration(decoration)
    }

    /**
     * The first page and the filter options are requested together when the screen loads.
     */
    override fun loadData() {
        mPresenter?.getBusinessList(true)
        mPresenter?.getFilters()
    }

    /**
     * Returns null while no area is chosen, so the request carries no city filter.
     */
    override fun getCityId(): String? {
        return areaFilterPopup.area?.id
    }

    /**
     * Like the next two getters, this reads the popup's current checked value and returns null
     * when nothing is checked.
     */
    override fun getMoney(): String? {
        return priceFilterPopup.getChecked()?.valueStr
    }

    override fun getBuildUpArea(): String? {
        return spaceFilterPopup.getChecked()?.valueStr
    }

    override fun hasShop(): String? {
        return switchPopup.getChecked()?.valueStr
    }

    override fun showFilters(filterData: FilterDataMap?) {
        // A null map or a null field yields an empty list, so the popups never receive null data.
        // The has-store options are fixed here, and hasShop returns their "false" or "true"
        // string.
        priceFilterPopup.setData(ArrayList<IFilterValue>().apply { filterData?.monthly?.let { addAll(it) } })
        spaceFilterPopup.setData("面积", ArrayList<IFilterValue>().apply { filterData?.area?.let { addAll(it) } })
        switchPopup.setData("有无店面", ArrayList<IFilterValue>().apply {
            add(FilterValue("无店面", "false"))
            add(FilterValue("有店面", "true"))
        })
    }

    override fun setAreaData(data: List<CityItem>) {
        areaFilterPopup.setData(data)
    }

    private val adapter by lazy { TurnBusinessAdapter() }

    /**
     * Replaces the whole list on a first-page load. The empty view is set each time, so an empty
     * result shows the placeholder layout.
     */
    override fun showData(data: MutableList<TurnBusinessItem>) {
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        adapter.setNewInstance(data)
    }

    override fun addData(data: List<TurnBusinessItem>) {
        adapter.addData(data)
    }

    /**
     * Each state callback stops the refresh spinner and settles load-more, so neither stays stuck
     * in its loading state.
     */
    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.srlRefresh.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srlRefresh.isRefreshing = false
        // loadMoreEnd marks the last page so no further load-more request fires. Otherwise
        // load-more is re-armed for the next page.
        if (hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun showError(errMsg: String?) {
        super.showError(errMsg)
        binding.srlRefresh.isRefreshing = false
        // Marked complete rather than ended, so scrolling to the bottom again can retry the failed
        // page.
        adapter.loadMoreModule.loadMoreComplete()
        errMsg?.let { this@TurnBusinessActivity.toastMessage(it) }
    }

    override fun onClick(v: View?) {
        // Scrolls to the max height first, so the popup anchored at viewArch opens with the page
        // at its fully scrolled position. Then it opens the popup that matches the tapped label
        // and records its code.
        binding.scrollView.scrollToMax()
        when (v?.id) {
            R.id.tv_area -> {
                areaFilterPopup.show()
                popupRequestCode = POPUP_CODE_AREA
            }
            R.id.tv_price -> {
                priceFilterPopup.show()
                popupRequestCode = POPUP_CODE_PRICE
            }
            R.id.tv_has_shop -> {
                switchPopup.show()
                popupRequestCode = POPUP_CODE_HAS_STORE
            }
            R.id.tv_up_area -> {
                spaceFilterPopup.show()
                popupRequestCode = POPUP_CODE_UP_AREA
            }
        }
    }

    /**
     * Only the label of the popup opened last goes back to its default text and main color. The
     * list then reloads from the first page, and the getters read whatever state the popups now
     * hold.
     */
    override fun onReset() {
        val defaultColor = resources.getColor(R.color.res_colorTextMain)
        when (popupRequestCode) {
            POPUP_CODE_AREA -> {
                binding.tvArea.text = "区域"
                binding.tvArea.setTextColor(defaultColor)
            }
            POPUP_CODE_PRICE -> {
                binding.tvPrice.text = "转让费"
                binding.tvPrice.setTextColor(defaultColor)
            }
            POPUP_CODE_HAS_STORE -> {
                binding.tvHasShop.text = "有无门店"
                binding.tvHasShop.setTextColor(defaultColor)
            }
            POPUP_CODE_UP_AREA -> {
                binding.tvUpArea.text = "面积"
                binding.tvUpArea.setTextColor(defaultColor)
            }
        }
        mPresenter?.getBusinessList(true)
    }

    /**
     * checkedItems is not used; the label text comes from the popup's own current choice. If
     * nothing is chosen, the label stays as it was, but the list still reloads from the first
     * page.
     */
    override fun onConfirm(checkedItems: List<IFilterValue>) {
        val highlightColor = resources.getColor(R.color.info_turn_business_normal)
        when (popupRequestCode) {
            POPUP_CODE_AREA -> {
                val area = areaFilterPopup.area
                area?.let {
                    binding.tvArea.text = it.cityName
                    binding.tvArea.setTextColor(highlightColor)
                }
            }
            POPUP_CODE_PRICE -> {
                priceFilterPopup.getChecked()?.let {
                    binding.tvPrice.text = it.showName
                    binding.tvPrice.setTextColor(highlightColor)
                }
            }
            POPUP_CODE_HAS_STORE -> {
                switchPopup.getChecked()?.let {
                    binding.tvHasShop.text = it.showName
                    binding.tvHasShop.setTextColor(highlightColor)
                }
            }
            POPUP_CODE_UP_AREA -> {
                spaceFilterPopup.getChecked()?.let {
                    binding.tvUpArea.text = it.showName
                    binding.tvUpArea.setTextColor(highlightColor)
                }
            }
        }
        mPresenter?.getBusinessList(true)
    }

}
