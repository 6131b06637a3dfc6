/*
 * Fragment counterpart that restricts presenters to UserBasePresenter subclasses and adds no
 * behavior.
 */
package com.syvozo.user.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

abstract class UserBaseFragment<P : UserBasePresenter<*>, VB : ViewBinding> : BaseFragment<P,VB>()
