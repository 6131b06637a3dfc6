package com.syvozo.app_main.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.torroria.uires.popupwindows.update.UpdatePopup
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityHomeBinding
import com.syvozo.app_main.entity.HomeMsgPreview
import com.syvozo.app_main.entity.TabItem
import com.syvozo.app_main.entity.UpgradeInfo
import com.syvozo.app_main.push.TargetOpenHelper
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.ui.index.IndexFragment
import com.syvozo.app_main.ui.message.MainMessageFragment
import com.syvozo.app_main.ui.user.UserIndexFragment

/**
 * 首页: home, information, messages and user tabs. Extra "targetPage" picks the tab, also when the
 * activity is already open (singleTask).
 */
@Route(path = "/main/MainActivity")
class MainActivity : MainBaseActivity<MainPresenter, MainActivityHomeBinding>(), IMainView {
    private val tabs = ArrayList<CustomTabEntity>()
    private val fragments = mutableListOf<Fragment?>()
    private var currentFragment: Fragment? = null

    override fun initVariable() {
        // The home tab has no title or icon of its own: iv_top lies over it (see showReturnButton).
        tabs.add(TabItem("", 0, 0))
        tabs.add(TabItem("信息", R.drawable.main_icon_tab_info_selected, R.drawable.main_icon_tab_info_unselected))
        tabs.add(TabItem("消息", R.drawable.main_icon_tab_msg_selected, R.drawable.main_icon_tab_msg_unselected))
        tabs.add(TabItem("我的", R.drawable.main_icon_tab_user_selected, R.drawable.main_icon_tab_user_unselected))
        fragments.add(IndexFragment())
        // The information home belongs to its own module; null while that module has no such route.
        fragments.add(ARouter.getInstance().build("/information/InfoHomeFragment").navigation() as? Fragment)
        fragments.add(MainMessageFragment())
        fragments.add(UserIndexFragment())
    }

    override fun initView() {
        binding.ctlNavigation.setTabData(tabs)
        showReturnButton(false)
        binding.ctlNavigation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showTab(position)
            }

            override fun onTabReselect(position: Int) {
                // A second tap on home while the return button shows scrolls the home page back up.
                if (position == 0 && binding.ivTop.tag == true) {
                    (fragments[0] as IndexFragment).returnTop()
                    showReturnButton(false)
                }
            }
        })
        selectTab(intent.getIntExtra("targetPage", 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent.getIntExtra("targetPage", binding.ctlNavigation.currentTab))
    }

    override fun loadData() {
        mPresenter?.checkVersion()
        mPresenter?.updateOpenCity()
        // A jump parked by the launcher or a notification runs once the tabs are up.
        TargetOpenHelper.targetJumper?.let {
            TargetOpenHelper.targetJumper = null
            it.jump()
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.updatePreviewMsg()
    }

    private fun selectTab(position: Int) {
        binding.ctlNavigation.currentTab = position
        showTab(position)
    }

    private fun showTab(position: Int) {
        fragments.getOrNull(position)?.let {
            currentFragment = switchFragment(R.id.fl_container, currentFragment, it)
        }
    }

    fun showReturnButton(show: Boolean) {
        binding.ivTop.tag = show
        binding.ivTop.setImageResource(if (show) R.drawable.main_icon_tab_home_top else R.drawable.main_icon_tab_home)
    }

    override fun updatePreviewMsg(data: ArrayList<HomeMsgPreview>) {
        // Unread notices plus unread chats make the badge of the messages tab.
        val unread = data.sumOf { it.unread } + (RouteProvider.im?.getUnReadCount() ?: 0)
        if (unread > 0) {
            binding.ctlNavigation.showMsg(2, unread)
        } else {
            binding.ctlNavigation.hideMsg(2)
        }
    }

    override fun checkSuccess(data: UpgradeInfo) {
        if (data.needUpgrade()) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(UpdatePopup(this, data.updateUrl.toString(), resources.getString(R.string.app_name) + data.latestVersion, data.updateLog.toString(), data.isForce()))
                .show()
        }
    }

    override fun isFullScreen(): Boolean = true
}
