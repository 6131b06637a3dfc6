package com.syvozo.component_im.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

/**
 * Fragment counterpart of IMBaseActivity.
 */
abstract class IMBaseFragment<P : IMBasePresenter<*>?, VB : ViewBinding> : BaseFragment<P, VB>()
