/*
 * Abstract refresh-capable activity base that limits its presenter to UserBasePresenter
 * subclasses.
 */
package com.syvozo.user.base.refresh

import androidx.viewbinding.ViewBinding

import com.torroria.uires.mvp.refresh.BaseRefreshActivity
import com.syvozo.user.base.UserBasePresenter

abstract class UserBaseRefreshActivity<P : UserBasePresenter<*>, VB : ViewBinding> : BaseRefreshActivity<P, VB>() {

}
