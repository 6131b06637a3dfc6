/*
 * Routes the loading and content states of an MVP fragment through an optional RefreshRecyclerView
 * from bindRefresh. When a bound view reports hasChild() as false, loading is shown in
 * mStateLayout rather than through the inherited showLoading. Otherwise the inherited behaviour
 * runs unchanged.
 */
package com.torroria.uires.mvp.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.BaseFragment
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.widget.recyclerview.RefreshRecyclerView

abstract class BaseRefreshFragment<P : BasePresenter<*>, VB : ViewBinding> :
    BaseFragment<P, VB>(), IView {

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
                    bindRefresh()?.finishRefresh(true)
                    mStateLayout?.showLoading()
                }
            }
        }
    }

    /**
     * The inherited content handling runs first. Then the refresh is finished, and finishLoadMore
     * receives hasMore, which tells it whether more data can still be loaded.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        bindRefresh()?.finishRefresh(true)
        bindRefresh()?.finishLoadMore(hasMore)
    }

}
