/*
 * Shows the 404 route layout through the shared base activity, with no variables, view setup or
 * data loading of its own.
 */
package com.torroria.uires.common.notfound

import com.torroria.uires.databinding.ResRoute404Binding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

class NotFoundActivity : BaseActivity<BasePresenter<*>, ResRoute404Binding>() {
    override fun initVariable() {

    }

    override fun initView() {
    }

    override fun loadData() {
    }

}
