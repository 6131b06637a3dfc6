/*
 * Shows a phone directory screen where a header, holding a banner, a four-column category grid and
 * a search field, sits above a refreshable list of phone entries. The activity only wires up views
 * and forwards taps; PhoneBookPresenter fetches data and calls back into the IPhoneBookView
 * methods here. Pull-to-refresh reloads the banner, the categories and the entries together, while
 * load-more asks only for further entries.
 */
package com.syvozo.component_infomation.ui.phonebook

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.banner.indicator.CircleIndicator
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.refresh.InfoBaseRefreshActivity
import com.syvozo.component_infomation.databinding.InfoActivityPhoneBookBinding
import com.syvozo.component_infomation.databinding.InfoActivityPhoneBookHeaderBinding
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.PhoneBookNav
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.PhoneBookCallPopup
import com.syvozo.component_infomation.ui.adapter.NormalBannerAdapter
import com.syvozo.component_infomation.ui.phonebook.adapter.PhoneBookAdapter
import com.syvozo.component_infomation.ui.phonebook.adapter.PhoneBookKingKongAdapter
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/PhoneBookActivity")
class PhoneBookActivity : InfoBaseRefreshActivity<PhoneBookPresenter, InfoActivityPhoneBookBinding>(),
                          IPhoneBookView {
    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        mToolbar?.setBackgroundColor(Color.parseColor("#01CCB5"))

        // The header is inflated without a parent because it is handed to the list adapter as a
        // header row instead of being placed in the activity layout.
        val headerView = LayoutInflater.from(this).inflate(R.layout.info_activity_phone_book_header, null)
        headerBinding = InfoActivityPhoneBookHeaderBinding.bind(headerView)

        headerBinding.rvKingkong.adapter = kingKongAdapter
        headerBinding.rvKingkong.layoutManager = NoScrollGridLayoutManager(this, 4)
        // Tapping a category opens the classified list, passing the category id and using its name
        // as the screen title.
        kingKongAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PhoneBookNav
            ARouter.getInstance()
                    .build("/information/PhoneBookClassifiedActivity")
                    .withString("id", item.id)
                    .withString("title", item.classifyName)
                    .navigation()
        }

        headerBinding.tvSearch.setOnClickListener { SearchActivity.search(this, Business.PHONE) }

        binding.srlRefresh.setOnRefreshListener { loadData() }
        // Passing false keeps the presenter's paging position, so the following page is requested
        // instead of starting over.
        binding.srlRefresh.setOnLoadMoreListener { mPresenter?.getUsefulPhone(false) }

        binding.srlRefresh.layoutManager = LinearLayoutManager(this)
        binding.srlRefresh.adapter = phoneBookAdapter
        // Keeps the header shown when the list is empty, so the banner, categories and search stay
        // reachable with no entries.
        phoneBookAdapter.headerWithEmptyEnable = true
        phoneBookAdapter.setHeaderView(headerView)
        phoneBookAdapter.setUpEmptyView()
        phoneBookAdapter.emptyLayout?.setBackgroundResource(R.color.res_colorWhite)

        phoneBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PhoneBookItem
            when (view.id) {
                R.id.cl_container -> {
                    ARouter.getInstance()
                            .build("/information/PhoneBookDetailActivity")
                            .withString("id", item.id)
                            .navigation()
                }
                R.id.btn_call -> {
                    // The call popup opens for the entry's number, and the call is recorded with
                    // the phone business key and entry id right away, without waiting for what the
                    // user picks in the popup.
                    XPopup.Builder(this)
                            .asCustom(PhoneBookCallPopup(this, item.phone))
                            .show()
                    mPresenter?.recordCall(Business.PHONE.key, item.id)
                }
            }
        }
    }

    override fun initVariable() {

    }

    override fun isFullScreen(): Boolean = true

    override fun bindRefresh(): RefreshRecyclerView = binding.srlRefresh


    /**
     * These are three separate requests whose replies may arrive in any order, each filling its
     * own part of the screen.
     */
    override fun loadData() {
        mPresenter?.getBanner()
        mPresenter?.getKingKong()
        mPresenter?.getUsefulPhone(true)
    }


    override fun showBanner(banners: List<BannerItem>) {
        // With no banners the banner view is hidden, and the header shrinks to the categories and
        // search.
        if (banners.isEmpty()) {
            headerBinding.topBanner.visibility = View.GONE
        } else {
            headerBinding.topBanner.visibility = View.VISIBLE
            headerBinding.topBanner.setIndicator(CircleIndicator(this))
            headerBinding.topBanner.setAdapter(NormalBannerAdapter(this, banners))
            headerBinding.topBanner.setOnBannerListener { data, _ ->
                val item = data as BannerItem
                item.jump()
            }
        }
    }

    override fun showData(data: List<PhoneBookNav>) {
        // The category grid is replaced as a whole on each load, using a mutable copy of the list.
        kingKongAdapter.setNewInstance(data.toMutableList())
    }

    override fun showUsefulPhone(data: List<PhoneBookItem>) {
        // Used for the first page, replacing any earlier rows; later pages arrive through
        // addUsefulPhone.
        phoneBookAdapter.setNewInstance(data.toMutableList())
    }

    override fun addUsefulPhone(data: List<PhoneBookItem>) {
        phoneBookAdapter.addData(data)
    }

    override fun withDefaultState(): Boolean = true

    private val phoneBookAdapter by lazy { PhoneBookAdapter() }
    private val kingKongAdapter by lazy { PhoneBookKingKongAdapter() }
    /**
     * Assigned in initView, and the show methods read it, so they depend on initView having run
     * first.
     */
    private lateinit var headerBinding: InfoActivityPhoneBookHeaderBinding

}
