/*
 * Sends the three password-free payment requests for the settings screen and reports each success
 * back to its view. Every call registers its subscription through addDisposable and applies
 * RxScheduler.sync before subscribing. A failure only shows an error toast, so the view's state is
 * left as it was, and the finish hooks do nothing.
 */
package com.syvozo.ecard.ui.freepassword

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.ecard.api.AppCallback
import com.syvozo.ecard.base.ECardBasePresenter
import com.syvozo.ecard.entity.TinyFreeQuotaPay

/**
 * @description 小额免密
 */
class FreePasswordSettingPresenter : ECardBasePresenter<FreePasswordSettingView>() {

    /**
     * 开启/关闭小额免密
     * @param accountId String
     * @param noPwdSwitch Int
     */
    fun updateTinyFreePwd(accountId: String?, noPwdSwitch: Int) {
        // noPwdSwitch comes from the activity's switch tap: 2 to open and 1 to close, since that
        // screen reads a queried 2 as open.
        api
            .updateTinyFreePwd(hashMapOf(
                "accountId" to accountId,
                "noPwdSwitch" to noPwdSwitch
            ))
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.updateStateSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * noPwdQuotaAmount arrives already multiplied by 100 from the chosen quota text.
     */
    fun updateQuotaAmount(accountId: String?, noPwdQuotaAmount: Int) {
        api
            .updateQuotaAmount(hashMapOf(
                "accountId" to accountId,
                "noPwdQuotaAmount" to noPwdQuotaAmount
            ))
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    // Only on success does the view record the new selection as confirmed.
                    mView?.updateQuotaAmountSuccess()
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

    /**
     * 小额免密额度查询
     * @param accountId
     */
    fun queryTinyQuotaFreePay(accountId: String?) {
        // Unlike the two updates, the account id is passed directly rather than in a map.
        api
            .queryTinyQuotaFreePay(accountId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<TinyFreeQuotaPay>() {
                override fun success(data: TinyFreeQuotaPay) {
                    mView?.onSuccess(data)
                }

                override fun fail(exception: ApiException?) {
                    toastError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }
}
