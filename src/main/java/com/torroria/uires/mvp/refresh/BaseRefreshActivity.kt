/*
 * Routes the loading and content states of an MVP activity through an optional RefreshRecyclerView
 * returned by bindRefresh. When that view is bound and hasChild() is false, loading goes to
 * mStateLayout instead of the inherited showLoading. Otherwise the inherited behaviour runs
 * unchanged. showContent always runs the inherited handling first, then closes the refresh and
 * load-more indicators.
 */
package com.torroria.uires.mvp.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView

abstract class BaseRefreshActivity<P : BasePresenter<*>, VB : ViewBinding> :
    BaseActivity<P,VB>(), IView {

    override fun withDefaultState(): Boolean = true

    /**
     * 如果流程中该页面含有列表，该方法用来绑定 RefreshRecyclerView
     */
    abstract fun bindRefresh(): RefreshRecyclerView?

    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        if (bindRefresh() == null) {
            super.showLoading(loadType, msg)
        } else {
            bindRefresh()!!.apply {
                if (hasChild()) {
                    super.showLoading(loadType, msg)
                } else {
                    // Stops the refresh indicator so it does not run alongside the state layout's
                    // loading view.
                    bindRefresh()?.finishRefresh()
                    mStateLayout?.showLoading()
                }
            }
        }
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        bindRefresh()?.finishRefresh()
        bindRefresh()?.finishLoadMore(hasMore)
    }

}
