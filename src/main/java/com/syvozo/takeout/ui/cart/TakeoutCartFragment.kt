/*
 * Single-page cart host that embeds one UnifiedCartFragment and an edit button that toggles its
 * edit mode. Unlike the two-tab host, setEditModel only relabels the button, and a visibility
 * change is only forwarded, without resetting the edit state.
 */
package com.syvozo.takeout.ui.cart

import androidx.fragment.app.Fragment

import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutFragmentIndexCartBinding
import com.syvozo.takeout.ui.cart.cart.ICartEditController
import com.syvozo.takeout.ui.cart.cart.UnifiedCartFragment

class TakeoutCartFragment :
    TakeoutBaseFragment<TakeoutBasePresenter<*>, TakeoutFragmentIndexCartBinding>(),
    ICartEditController {

    private lateinit var shopCartFragment: UnifiedCartFragment
    private var currentFragment: Fragment? = null

    override fun initVariable() {
        shopCartFragment = UnifiedCartFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the visibility change to the embedded cart's onHiddenChanged.
        shopCartFragment.onHiddenChanged(hidden)
    }

    override fun loadData() {}

    override fun initView() {
        currentFragment = switchFragment(R.id.fl_container, currentFragment, shopCartFragment)
        binding.tvEdit.setOnClickListener {
            val fragment = currentFragment
            when (fragment) {
                is EditRefreshFragment<*, *> -> {
                    // Enters edit mode when the button shows the edit label and leaves it
                    // otherwise; a page that is not an EditRefreshFragment is ignored.
                    fragment.setEditModel(binding.tvEdit.text == "编辑")
                }
            }
        }
    }

    override fun setEditModel(isEditModel: Boolean) {
        if (isEditModel) {
            binding.tvEdit.text = "完成"
        } else {
            binding.tvEdit.text = "编辑"
        }
    }
}
