/*
 * Empty base fragment that ties the information fragments to an InfoBasePresenter.
 */
package com.syvozo.component_infomation.base

import androidx.viewbinding.ViewBinding
import com.torroria.uires.mvp.BaseFragment

abstract class InfoBaseFragment<P : InfoBasePresenter<*>, VB : ViewBinding> : BaseFragment<P, VB>() {

}
