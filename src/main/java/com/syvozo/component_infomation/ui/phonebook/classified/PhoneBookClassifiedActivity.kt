/*
 * Shows one category's phone-book entries in a list with pull-to-refresh and load-more, where the
 * category comes from the "id" and "title" extras. Refresh and load-more both ask the presenter
 * for that category, and the presenter answers through showData or addData. Tapping a row opens
 * the detail route with the entry id. Tapping the call button opens a call popup and records the
 * call.
 */
package com.syvozo.component_infomation.ui.phonebook.classified

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.refresh.InfoBaseRefreshActivity
import com.syvozo.component_infomation.databinding.InfoActivityPhoneBookClassifiedBinding
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.PhoneBookCallPopup
import com.syvozo.component_infomation.ui.phonebook.adapter.PhoneBookAdapter

/**
 * 通讯录分类列表
 */
@Route(path = "/information/PhoneBookClassifiedActivity")
class PhoneBookClassifiedActivity :
    InfoBaseRefreshActivity<PhoneBookClassifiedPresenter, InfoActivityPhoneBookClassifiedBinding>(),
    IPhoneBookClassifiedView {

    private var classifiedId = "" // 分类id

    private var classifiedName = "" // 分类名称

    private val adapter: PhoneBookAdapter by lazy {
        PhoneBookAdapter()
    }

    override fun initVariable() {
        // If an extra is missing, the field keeps its current value.
        classifiedId = intent.getStringExtra("id") ?: classifiedId
        classifiedName = intent.getStringExtra("title") ?: classifiedName
    }

    override fun initView() {
        mToolbar?.title = classifiedName
        binding.rrvList.adapter = adapter
        binding.rrvList.layoutManager = LinearLayoutManager(this)
        binding.rrvList.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh() {
                mPresenter?.getPhoneBook(true, classifiedId)
            }

            override fun onLoadMore() {
                mPresenter?.getPhoneBook(false, classifiedId)
            }
        })
        // The position indexes this adapter's data, which holds only PhoneBookItem, so the cast
        // matches what was bound.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PhoneBookItem
            when (view.id) {
                R.id.cl_container -> {
                    ARouter.getInstance()
                        .build("/information/PhoneBookDetailActivity")
                        .withString("id", item.id)
                        .navigation()
                }
                // The call is recorded right after the popup is shown, not after any choice made
                // inside it.
                R.id.btn_call -> { // 号码回拨
                    XPopup.Builder(this)
                        .asCustom(PhoneBookCallPopup(this, item.phone))
                        .show()
                    mPresenter?.recordCall(Business.PHONE.key, item.id)
                }
            }
        }
    }

    override fun loadData() {
        mPresenter?.getPhoneBook(true, classifiedId)
    }

    override fun showData(data: List<PhoneBookItem>) {
        // The empty view is set before the data, so an empty first page shows the default empty
        // layout.
        adapter.setEmptyView(R.layout.res_default_empty_layout)
        // The cast works only if the list is a MutableList at runtime; otherwise it throws
        // ClassCastException.
        adapter.setNewInstance(data as MutableList<PhoneBookItem>)
    }

    override fun addData(data: List<PhoneBookItem>) {
        adapter.addData(data)
    }

    /**
     * Hands the base class the list whose refresh and load-more state it manages.
     */
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrvList
    }
}
