/*
 * Message tab fragment that places a single MessageCateFragment in fl_container and forwards the
 * clear-unread button to it. The button's visibility is recalculated in every onStart, so a user
 * who signs in elsewhere sees it on return.
 */
package com.syvozo.app_main.ui.message

import android.view.View

import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseFragment
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainFragmentMessageBinding
import com.syvozo.app_main.route.RouteProvider

class MainMessageFragment : MainBaseFragment<MainBasePresenter<*>, MainFragmentMessageBinding>() {

    /**
     * Created once, so switchFragment and the click handler both act on the same instance.
     */
    private val messageFragment by lazy { MessageCateFragment() }

    override fun onStart() {
        super.onStart()
        // The button is hidden while no user is signed in.
        binding.tvClearUnread.visibility = if (RouteProvider.user.isLogin.not()) View.GONE else View.VISIBLE
    }

    override fun initView() {
        switchFragment(R.id.fl_container, null, messageFragment)
        binding.tvClearUnread.setOnClickListener {
            messageFragment.clearAllUnread()
        }
    }

    override fun loadData() {

    }

    override fun initVariable() {

    }


}
