/*
 * Requests wallet records for an account and time window, and hands the result to the attached
 * WalletDetailedView.
 */
package com.syvozo.ecard.ui.detailed

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.WalletBalance
import java.util.ArrayList

/**
 * @describe Present
 */
class WalletDetailedPresenter : ECardBasePresenter<WalletDetailedView>() {

    /**
     * 查询钱包余额
     */
    fun getDetailList(accountId: String, beginTime: String, endTime: String, fundsFlow: Int) {
        api.queryWalletBalance(
            accountId, beginTime, endTime,
            when (fundsFlow) {
                WalletDetailedListFragment.TYPE_INCOME -> 0
                WalletDetailedListFragment.TYPE_EXPENDITURE -> 1
                else -> 2
            }
        )
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<ArrayList<WalletBalance>>() {
                override fun success(data: ArrayList<WalletBalance>) {
                    mView?.showContent()//显示列表或者空布局
                    mView?.addDetail(data) //添加新数据
                }

                override fun fail(exception: ApiException?) {
                    // Errors go to the presenter's own showError, and the view's rows are left as
                    // they were.
                    this@WalletDetailedPresenter.showError(exception)
                }

                override fun finish(success: Boolean) {}
            })
    }

}
