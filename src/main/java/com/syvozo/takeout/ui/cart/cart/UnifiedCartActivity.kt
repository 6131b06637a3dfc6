/*
 * Shows one cart fragment in fl_container and makes the toolbar menu an edit-mode toggle with two
 * labels. A menu click flips editModel, passes it to the fragment, then swaps the label. An
 * outside call to setEditModel only syncs the flag and the label.
 */
package com.syvozo.takeout.ui.cart.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.widget.toolbar.CNToolbar
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityUnifiedCartBinding

@Route(path = "/takeout/ShopCartActivity")
class UnifiedCartActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityUnifiedCartBinding>(),
    ICartEditController {

    private var editModel: Boolean = false
    /**
     * Lazy, so initView and every later menu click share one fragment instance.
     */
    private val cartFragment: UnifiedCartFragment by lazy {
        UnifiedCartFragment()
    }

    override fun initVariable() {
    }

    override fun initView() {
        switchFragment(R.id.fl_container, null, cartFragment)
        mToolbar?.showMenu("编辑")
        mToolbar?.setMenuClickListener {
            editModel = !editModel
            cartFragment.setEditModel(editModel)
            if(editModel) {
                mToolbar?.showMenu("完成")
            } else {
                mToolbar?.showMenu("编辑")
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Unlike the menu click, this does not forward to cartFragment, so the next click flips from
     * the value set here.
     */
    override fun setEditModel(isEditModel: Boolean) {
        editModel = isEditModel
        if(editModel) {
            mToolbar?.showMenu("完成")
        } else {
            mToolbar?.showMenu("编辑")
        }
    }
}
