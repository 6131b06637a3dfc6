/*
 * Shows a web page in a bridge web fragment, with the toolbar title and the URL taken from the
 * launching intent. It also adds a service menu that opens a call popup. start writes the extras,
 * initVariable reads them, initView attaches the fragment, and loadData starts the phone lookup
 * and the page load together.
 */
package com.syvozo.app_main.ui.user.helpservice

import com.lxj.xpopup.XPopup
import com.torroria.appcore.framework.app.ActivityTask
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.browser.jsbridge.BridgeWebFragment
import com.torroria.uires.browser.listener.LoadCallback
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.syvozo.app_main.R
import com.syvozo.app_main.base.MainBaseActivity
import com.syvozo.app_main.databinding.MainActivityHelpServiceBinding
import android.content.Intent

class HelpServiceActivity : MainBaseActivity<HelpServicePresenter, MainActivityHelpServiceBinding>(),
		IHelpServiceView {

	private val fragment: BridgeWebFragment by lazy {
		BridgeWebFragment()
	}
	private var mTitleStr: String? = null

	private lateinit var url: String

	override fun initVariable() {
		mTitleStr = intent.getStringExtra("title")
		url = intent.getStringExtra("URL").toString()
	}

	override fun initView() {
		setTitle(mTitleStr)
		mToolbar?.showMenu("客服", resources.getDrawable(R.drawable.main_icon_call_server))
		switchFragment(R.id.fl_container, fragment = fragment)
	}

	override fun loadData() {
		mPresenter?.loadAboutInfo()
		fragment.loadUrl(url)
		fragment.setLoadCallback(object : LoadCallback {
			override fun onStart() {
			}

			override fun onFinish() {
				// The loading state that the presenter starts ends here, when the page finishes,
				// not when the phone lookup returns.
				showContent()
			}

			override fun onReceiveTitle(title: String?) {
			}

			override fun onProgressChanged(newProgress: Int) {
			}

			override fun onLoadResource() {
			}

		})
	}

	override fun showPhone(data: String) {
		// Each phone number that arrives replaces the click listener, so the popup dials the
		// latest number.
		mToolbar?.setMenuClickListener {
			val contact = CallContact("拨打", data)
			XPopup.Builder(this).borderRadius(DisplayUtils.dp2px(12f)).isDestroyOnDismiss(true)
					.asCustom(MakeCallPopup(this, arrayListOf(contact))).show()
		}
	}


	companion object {
		/**
		 * 打开帮助页面
		 */
		fun start(title: String? = null, url: String?) {
			// A null or empty URL returns without starting anything.
			url?.let {
				if (it.isEmpty()) return
			} ?: return

			// Launches from whichever activity the activity task reports as current, not from a
			// caller-supplied context.
			with(ActivityTask.getInstance().currentActivity()) {
				val intent = Intent(this, HelpServiceActivity::class.java)
				intent.putExtra("URL", url)
				intent.putExtra("title", title)
				startActivity(intent)
			}
		}
	}
}
