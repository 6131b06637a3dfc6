/*
 * Activity routed at "/main/MessageActivity" that shows a MessageCateFragment in fl_container
 * under a toolbar with a divider. The toolbar menu is rebuilt in every onStart: it is hidden for
 * signed-out users, and otherwise shows a clear-unread item whose click calls the fragment's
 * clearAllUnread.
 */
package com.syvozo.app_main.ui.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.base.MainBasePresenter
import com.syvozo.app_main.databinding.MainActivityMessageBinding
import com.syvozo.app_main.route.RouteProvider

@Route(path = "/main/MessageActivity")
class MessageActivity : MainBaseActivity<MainBasePresenter<*>, MainActivityMessageBinding>() {

    /**
     * Lazily created once, so the toolbar click acts on the fragment instance that initView placed
     * in the container.
     */
    private val messageFragment by lazy { MessageCateFragment() }

    override fun onStart() {
        super.onStart()
        if (RouteProvider.user.isLogin.not()) {
            mToolbar?.hideMenu()
        } else {
            mToolbar?.showMenu("清除未读")
            // The listener is set again on each onStart while signed in.
            mToolbar?.setMenuClickListener {
                messageFragment.clearAllUnread()
            }
        }
    }

    override fun initView() {
        mToolbar?.showDivider(true)
        switchFragment(R.id.fl_container, null, messageFragment)
    }

    override fun loadData() {

    }

    override fun initVariable() {

    }


}
