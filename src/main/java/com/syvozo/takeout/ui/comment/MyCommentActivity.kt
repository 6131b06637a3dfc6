/*
 * Shows the user's own comments in a paged refresh list and lets them delete one. Refresh and
 * load-more both ask the presenter for a page, and onSuccess either replaces the list or appends
 * to it. Tapping a row's more icon stores its position in mDeletePosition and opens a bubble popup
 * anchored to that icon. The popup leads to a confirmation dialog that sends the delete request.
 * deleteSuccess then removes the row at the stored position.
 */
package com.syvozo.takeout.ui.comment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.RefreshLoadMoreListener
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView
import com.syvozo.takeout.R
import com.syvozo.takeout.base.refresh.TakeOutBaseRefreshActivity
import com.syvozo.takeout.databinding.TakeoutActivityMyCommentBinding
import com.syvozo.takeout.entity.MyCommentItem
import com.syvozo.takeout.ui.comment.adapter.MyCommentAdapter
import com.syvozo.takeout.ui.popups.DeleteCommentPopup

@Route(path = "/takeout/MyCommentActivity")
class MyCommentActivity : TakeOutBaseRefreshActivity<MyCommentPresenter, TakeoutActivityMyCommentBinding>(),
    MyCommentView,
    RefreshLoadMoreListener, OnItemChildClickListener {

    private val mAdapter = MyCommentAdapter()
    /**
     * A value of -1 means no row has been picked; both the delete request and the row removal
     * check this before acting.
     */
    private var mDeletePosition = -1

    override fun initVariable() {
        mAdapter.setOnItemChildClickListener(this)
    }

    override fun initView() {
        binding.rrResult.apply {
            layoutManager = LinearLayoutManager(this@MyCommentActivity)
            setOnRefreshLoadMoreListener(this@MyCommentActivity)
            adapter = mAdapter
            setUpEmptyView(mAdapter, R.drawable.takeout_icon_my_comment_no_data, "您还没有对订单进行过评论哦～")
        }
    }

    override fun loadData() {
        // The first load counts as a refresh so the presenter restarts paging from the beginning.
        mPresenter?.getMyComment(true)
    }

    override fun bindRefresh(): RefreshRecyclerView? {
        return binding.rrResult
    }

    private fun showDeleteCommentPopup(v: View) {
        XPopup.Builder(this)
                .atView(v)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asCustom(
                    DeleteCommentPopup(this) {
                        // Runs when the bubble's delete action is chosen, adding a second
                        // confirmation step before anything is sent.
                        XPopup.Builder(this)
                            .asConfirm("提示", getString(R.string.takeout_confirm_delete_this_comment),
                                "取消", "确认", {
                                    if (mDeletePosition != -1) {
                                        // The comment id is read at confirm time from the stored
                                        // position and converted to Int for the request.
                                        mPresenter?.deleteMyComment(mAdapter.getItem(mDeletePosition).commentId.toInt())
                                    }
                                }, {}, false)
                            .show()
                    }
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.res_colorTextMain))
                        .setArrowWidth(XPopupUtils.dp2px(this, 5f).toInt())
                        .setArrowHeight(XPopupUtils.dp2px(this, 6f).toInt())
                        .setBubbleRadius(12)
                        .setArrowRadius(XPopupUtils.dp2px(this, 3f).toInt())
                ).show()
    }

    override fun onLoadMore() {
        mPresenter?.getMyComment(false)
    }

    override fun onRefresh() {
        mPresenter?.getMyComment(true)
    }

    override fun onSuccess(refresh: Boolean, data: MutableList<MyCommentItem>) {
        if (refresh) {
            // A refresh replaces the whole list, while a load-more appends the new page below the
            // existing rows.
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
    }

    override fun deleteSuccess() {
        if (mDeletePosition != -1) {
            // Removes by the position recorded at tap time, not by comment id.
            mAdapter.remove(mDeletePosition)
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the more icon among a row's child views opens the delete flow.
        if (view.id == R.id.iv_more) {
            mDeletePosition = position
            showDeleteCommentPopup(view)
        }
    }

}
