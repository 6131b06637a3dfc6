package com.torroria.uires.common.crop

import com.torroria.uires.databinding.ResActivityCropBinding
import com.torroria.uires.mvp.BaseActivity
import com.torroria.uires.mvp.core.BasePresenter

/**
 * Every hook below is empty; behaviour comes only from BaseActivity.
 */
class CropActivity : BaseActivity<BasePresenter<*>, ResActivityCropBinding>() {
    override fun initVariable() {

    }

    override fun loadData() {

    }

    override fun initView() {

    }

}
