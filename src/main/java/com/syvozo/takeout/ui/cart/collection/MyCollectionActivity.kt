/*
 * Hosts one CollectionFragment in fl_container as a routed screen and drives its edit mode from a
 * toolbar menu. Tapping the menu flips editModel, pushes it to the fragment and swaps the label.
 * The fragment reports its own edit-mode changes back through setEditModel, which only stores the
 * value and relabels the menu, so the two never call each other in a loop.
 */
package com.syvozo.takeout.ui.cart.collection

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityCollectionBinding
import com.syvozo.takeout.ui.cart.cart.ICartEditController

@Route(path = "/takeout/MyCollectionActivity")
class MyCollectionActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityCollectionBinding>(), ICartEditController {

    private val collectionFragment by lazy {
        CollectionFragment()
    }

    private var editModel = false

    override fun initVariable() {

    }

    override fun initView() {
        switchFragment(R.id.fl_container, null, collectionFragment)
        mToolbar?.showMenu("编辑")
        mToolbar?.setMenuClickListener {
            editModel = !editModel
            collectionFragment.setEditModel(editModel)
            if (editModel) {
                mToolbar?.showMenu("完成")
            } else {
                mToolbar?.showMenu("编辑")
            }
        }
    }

    override fun loadData() {

    }

    override fun setEditModel(isEditModel: Boolean) {
        editModel = isEditModel
        if (isEditModel) {
            mToolbar?.showMenu("完成")
        } else {
            mToolbar?.showMenu("编辑")
        }
    }
}
