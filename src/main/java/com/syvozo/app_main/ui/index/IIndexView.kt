/*
 * Declares the callbacks that the home-screen presenter uses to push results to its view:
 * whole-page resets, appended pages, nearby-city and location outcomes, hot searches and the vip
 * prompt.
 */
package com.syvozo.app_main.ui.index

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torroria.uires.mvp.core.IView
import com.syvozo.app_main.entity.HotSearch

interface IIndexView: IView {
    /**
     * 显示 vip
     */
    fun showVip()

    /**
     * 查询到附近城市后调用此方法更新 ui
     */
    fun showNearbyCityInfo()

    /**
     * 重新设置首页数据
     */
    fun setData(data: List<MultiItemEntity>)

    /**
     * 追加后续加载的数据
     */
    fun showMoreData(data: List<MultiItemEntity>)

    /**
     * 定位成功
     */
    fun onLocateSuccess()

    /**
     * Receives the hot-search entries fetched on each full refresh.
     */
    fun showHotSearch(data: List<HotSearch>)

    /**
     * 定位失败
     * @param code 失败码
     */
    fun onLocateFail(code: Int)
}
