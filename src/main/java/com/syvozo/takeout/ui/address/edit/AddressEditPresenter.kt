/*
 * Calls the address API for the edit screen: it loads one address for display and saves a form as
 * either a new or an updated address. Each request registers its subscription with addDisposable
 * and runs through RxScheduler.sync. Each one reports back through IAddressEditView and calls
 * showContent in finish when the call ends, whatever the success flag.
 */
package com.syvozo.takeout.ui.address.edit

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.api.AppCallback
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.entity.Address
import com.syvozo.takeout.entity.AddressUpdateBody

class AddressEditPresenter : TakeoutBasePresenter<IAddressEditView>(){
    fun getAddressDetail(addressId: String) {
        // Uses the state-layout loading style, while saveAddress uses the default one.
        mView?.showLoading(IView.LoadType.STATE_LAYOUT)
        api.getAddress(addressId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Address>() {
                override fun success(data: Address) {
                    mView?.showAddress(data)
                }


                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }
            })
    }

    fun saveAddress(address: AddressUpdateBody) {
        mView?.showLoading()
        // A null or empty addressId sends an add request; any other value sends an update for that
        // id.
        if (address.addressId.isNullOrEmpty()) {
            //新增地址
            api.addAddress(address)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        if (!address.addressId.isNullOrEmpty()) {
                            mView?.toastMessage("修改成功")
                        } else {
                            mView?.toastMessage("新增成功")
                        }
                        // On success the view closes itself through editFinished.
                        mView?.editFinished()
                    }

                    override fun fail(exception: ApiException?) {
                        // On failure the error goes through showError and a toast is shown, and
                        // the screen stays open so the user can try again.
                        showError(exception)
                        mView?.toastMessage("添加地址失败")
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
        } else {
            //修改地址
            api.updateAddress(address)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        if (address.addressId != null) {
                            mView?.toastMessage("修改成功")
                        } else {
                            mView?.toastMessage("新增成功")
                        }
                        mView?.editFinished()
                    }


                    override fun fail(exception: ApiException?) {
                        showError(exception)
                        mView?.toastMessage("添加地址失败")
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }
                })
        }
    }
}
