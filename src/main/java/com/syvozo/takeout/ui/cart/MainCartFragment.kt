/*
 * Hosts the cart and collection pages in one container, switched by two checkable tabs, and one
 * shared edit button. The button asks whichever page is current to enter or leave edit mode,
 * deciding by its own text. setEditModel here relabels the button and locks the tabs while
 * editing. Switching tabs or a visibility change returns to the non-edit state, and onResume shows
 * a login prompt to signed-out users.
 */
package com.syvozo.takeout.ui.cart

import android.view.View

import androidx.fragment.app.Fragment

import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutFragmentMainCartBinding
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.cart.cart.ICartEditController
import com.syvozo.takeout.ui.cart.cart.UnifiedCartFragment
import com.syvozo.takeout.ui.cart.collection.CollectionFragment

class MainCartFragment : TakeoutBaseFragment<TakeoutBasePresenter<*>, TakeoutFragmentMainCartBinding>(), ICartEditController {

    /**
     * These are created in initVariable and must exist before initView or onHiddenChanged uses
     * them.
     */
    private lateinit var shopCartFragment: UnifiedCartFragment
    private lateinit var collectionFragment: CollectionFragment
    /**
     * Holds the page that switchFragment last returned, which is passed back in on the next
     * switch.
     */
    private var currentFragment: Fragment? = null

    override fun initVariable() {
        shopCartFragment = UnifiedCartFragment()
        collectionFragment = CollectionFragment()
    }

    override fun onResume() {
        super.onResume()
        if (RouteProvider.user.isLogin) {
            binding.llNotLogin.visibility = View.GONE
        } else {
            binding.llNotLogin.visibility = View.VISIBLE
            // The login listener is set only while the user is signed out.
            binding.btnLogin.setOnClickListener { RouteProvider.user.loginAndReturn() }
        }
    }

    /**
     * Forwards the visibility change to both child pages, then resets to the cart tab and clears
     * edit mode, whether this fragment is being hidden or shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        shopCartFragment.onHiddenChanged(hidden)
        collectionFragment.onHiddenChanged(hidden)
        binding.tvCart.isChecked = true
        currentFragment =
            switchFragment(R.id.fl_container, currentFragment, shopCartFragment)
        setEditModel(false)
    }

    override fun loadData() {}

    override fun initView() {
        currentFragment = switchFragment(R.id.fl_container, currentFragment, shopCartFragment)
        binding.tvCart.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                currentFragment = switchFragment(R.id.fl_container, currentFragment, shopCartFragment)
                setEditModel(false)
            }
        }
        binding.tvCollection.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                currentFragment = switchFragment(R.id.fl_container, currentFragment, collectionFragment)
                setEditModel(false)
            }
        }
        binding.tvEdit.setOnClickListener {
            val fragment = currentFragment
            // The button text serves as the edit-state flag: while it shows the edit label, a tap
            // starts edit mode.
            val isEdit = binding.tvEdit.text == "编辑"
            // A current page that does not extend EditRefreshFragment ignores the tap.
            when (fragment) {
                is EditRefreshFragment<*, *> -> {
                    fragment.setEditModel(isEdit)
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
        // The tabs are disabled while editing, so the page cannot be switched mid-edit.
        binding.tvCart.isEnabled = !isEditModel
        binding.tvCollection.isEnabled = !isEditModel
    }
}
