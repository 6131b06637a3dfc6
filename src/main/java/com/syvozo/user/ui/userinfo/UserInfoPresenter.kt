/*
 * Edits the current user's profile (gender, birthday, avatar and city) and loads the province and
 * city lists for a picker. Each edit opens a loading dialog and calls the server. Only after the
 * server call succeeds does the map step write the change to UserDB and, except for city, push the
 * full profile to the IM service. The view is then told to refresh, shows a toast and closes the
 * dialog. The avatar edit chains two requests: uploadImage yields a URL that updateAvatar then
 * saves.
 */
package com.syvozo.user.ui.userinfo

import com.contrarywind.interfaces.IPickerViewData
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.format.FormatFactory
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import com.syvozo.user.api.AppCallback
import com.syvozo.user.base.UserBasePresenter
import com.syvozo.user.database.UserDB
import com.syvozo.user.entity.Province
import com.syvozo.user.route.RouteProvider
import com.syvozo.user.utils.UserHelper

class UserInfoPresenter : UserBasePresenter<IUserInfoView>() {

    /**
     * getCities rebuilds this list together with cityData, so index i here pairs with the city
     * list at index i there, as a two-level picker expects.
     */
    var provinceData = mutableListOf<IPickerViewData>()
    var cityData = mutableListOf<MutableList<IPickerViewData>>()

    fun setGender(gender: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // Only the exact label 男 maps to "1"; any other input becomes "0", so callers must pass
        // that label verbatim.
        val targetGender = if (gender == "男") "1" else "0"
        api.updateGender(UserHelper.user?.userId, targetGender)
            .doOnSubscribe { addDisposable(it) }
            .map {
                // With no signed-in user this emits Unit, so the chain still ends in success and
                // the view toasts success without any local write.
                UserHelper.user?.let {
                    UserDB.instance.userInfoDao().updateGender(it.userId, targetGender)
                    // A null nickname falls back to "游客", because the IM profile update takes
                    // non-null values; the gender sent is the new one.
                    RouteProvider.im.updateUserInfo(it.avatar, it.nickname ?: "游客", it.birthDay, targetGender.toInt())
                } ?: Unit
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.updateInfo()
                    mView?.toastMessage("修改成功！")
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

            })
    }

    fun setBirth(birth: Long) {
        mView?.showLoading(IView.LoadType.DIALOG)
        // The server gets this formatted date-time string, while the local database stores the raw
        // Long.
        val targetBirth = FormatFactory.DATE.formatTime(birth, "yyyy-MM-dd HH:mm:ss")
        api.updateBirthDay(UserHelper.user?.userId, targetBirth)
                .doOnSubscribe { addDisposable(it) }
                .map {
                    UserHelper.user?.let {
                        UserDB.instance.userInfoDao().updateBirthDay(it.userId, birth)
                        // The date passed to IM is read from a copy carrying the new birthday
                        // rather than from the user as held. A null gender is sent as 0.
                        RouteProvider.im.updateUserInfo(it.avatar, it.nickname ?: "游客", it.copy(birthday = birth).birthDay, it.gender ?: 0)
                    } ?: Unit
                }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {
                    override fun success(data: Any) {
                        mView?.updateInfo()
                        mView?.toastMessage("修改成功！")
                    }

                    override fun finish(success: Boolean) {
                        mView?.showContent()
                    }

                    override fun fail(exception: ApiException?) {
                        mView?.toastMessage(exception?.message.toString())
                    }

                })
    }


    /**
     * 上传头像
     */
    fun uploadAvatar(path: String) {
        mView?.showLoading(IView.LoadType.DIALOG)

        // finish closes the loading dialog shown above only on failure, so it stays open through
        // updateAvatar; its finish closes it.
        uploadImage(path, 200).compose(RxScheduler.sync()).subscribe(object : AppCallback<String>() {
            override fun success(data: String) {
                // The uploaded URL is passed straight on to updateAvatar, which saves it on the
                // server and locally.
                PLogger.d("上传头像成功：$data")
                updateAvatar(data)
            }

            override fun fail(exception: ApiException?) {
                mView?.toastMessage(exception?.message.toString())
            }

            override fun finish(success: Boolean) {
                if (!success) mView?.showContent()
            }
        })
    }

    /**
     * Called only from uploadAvatar's success handler. fail is empty, so a failure here shows no
     * toast and only closes the dialog that uploadAvatar opened.
     */
    private fun updateAvatar(url: String) {
        api.updateAvatar(UserHelper.user?.userId, url)
            .doOnSubscribe { addDisposable(it) }
            .map {
                UserHelper.user?.let {
                    UserDB.instance.userInfoDao().updateAvatar(it.userId, url)
                    // The avatar for IM comes from a copy with headPortrait set to the new URL, so
                    // IM receives the new picture.
                    RouteProvider.im.updateUserInfo(it.copy(headPortrait = url).avatar, it.nickname ?: "游客", it.birthDay, it.gender ?: 0)
                } ?: Unit
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.updateInfo()
                    mView?.toastMessage("修改成功！")
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {

                }
            })
    }


    /**
     * 设置地点
     */
    fun setCity(position: String) {
        mView?.showLoading(IView.LoadType.DIALOG)
        api.updateCity(UserHelper.user?.userId, position)
            .doOnSubscribe { addDisposable(it) }
            .map {
                UserHelper.user?.let {
                    // Only the local database is written here; unlike the other edits, nothing is
                    // sent to IM.
                    UserDB.instance.userInfoDao().updatePosition(it.userId, position)
                } ?: Unit
            }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<Any>() {
                override fun success(data: Any) {
                    mView?.updateInfo()
                    mView?.toastMessage("修改成功！")
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

                override fun fail(exception: ApiException?) {
                    mView?.toastMessage(exception?.message.toString())
                }

            })
    }

    /**
     * No loading dialog is opened here, yet finish calls showContent whether the request succeeds
     * or fails.
     */
    fun getCities() {
        api.getCities()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<Province>>() {
                override fun success(data: List<Province>) {
                    // Both lists are cleared before refilling, so repeated calls don't append
                    // duplicates. On failure they keep their previous contents.
                    cityData.clear()
                    provinceData.clear()
                    provinceData.addAll(data)
                    cityData.apply {
                        data.forEach {
                            // Each province's cityList is copied into a new ArrayList in province
                            // order, one entry per province, which keeps the index pairing with
                            // provinceData.
                            cityData.add(ArrayList<IPickerViewData>(it.cityList))
                        }
                    }
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                    mView?.showContent()
                }

            })
    }
}
