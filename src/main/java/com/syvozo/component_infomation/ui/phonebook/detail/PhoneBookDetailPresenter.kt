/*
 * Fetches one phone book entry for the current user, sending the last known longitude and latitude
 * as strings. On success the view is filled, switched to its content state and a phone-type visit
 * is recorded with the entry's id. On failure the exception goes to showError.
 */
package com.syvozo.component_infomation.ui.phonebook.detail

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.common.map.MapHelper
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.base.InfoBasePresenter
import com.syvozo.component_infomation.entity.PhoneBookDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

class PhoneBookDetailPresenter : InfoBasePresenter<IPhoneBookDetailView>() {

    fun getPhoneBookDetail(phoneBookId: String) {
        val poi = MapHelper.getLastAddress()
        // Longitude comes before latitude. With no stored address both are sent as "0.0".
        api.getPhoneBookDetail(RouteProvider.user.userId, phoneBookId, (poi?.lon ?: 0.0).toString(), (poi?.lat ?: 0.0).toString())
            .doOnSubscribe {
                // The subscription is handed to addDisposable as soon as it starts, before any
                // result arrives.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<PhoneBookDetail>(){
                override fun success(data: PhoneBookDetail) {
                    mView?.showPhoneBookDetail(data)
                    mView?.showContent()
                    // The visit is recorded only after a successful load and uses the id returned
                    // in the response, not the requested one.
                    recordVisit(Business.PHONE.key, data.id)
                }

                override fun fail(exception: ApiException?) {
                    showError(exception)
                }

                override fun finish(success: Boolean) {
                }

            })
    }

}
