/*
 * Narrows BaseActivity so user-module screens must pair a UserBasePresenter subclass with a
 * ViewBinding type. It adds no behavior of its own.
 */
package com.syvozo.user.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseActivity
import java.lang.reflect.InvocationTargetException

abstract class UserBaseActivity<P : UserBasePresenter<*>, VB : ViewBinding> @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
) constructor() : BaseActivity<P, VB>()
