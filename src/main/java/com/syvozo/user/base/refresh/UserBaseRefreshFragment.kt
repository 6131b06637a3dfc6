/*
 * Abstract refresh-capable fragment base that limits its presenter to UserBasePresenter
 * subclasses.
 */
package com.syvozo.user.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshFragment
import com.syvozo.user.base.UserBasePresenter

abstract class UserBaseRefreshFragment<P : UserBasePresenter<*>, VB : ViewBinding> : BaseRefreshFragment<P, VB>() {

}
