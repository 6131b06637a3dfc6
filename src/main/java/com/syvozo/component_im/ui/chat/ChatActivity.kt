/*
 * Chat screen for one conversation: it reads the conversation ID, embeds the chat-room fragment
 * resolved through ARouter, and asks ChatPresenter for contact details in loadData. The presenter
 * answers through showContactInfo, which sets the toolbar title and stores the phone number that
 * the call menu uses. conversationId must be set in initVariable before initView and loadData read
 * it. Back presses and activity results go to the fragment first.
 */
package com.syvozo.component_im.ui.chat

import android.content.Intent
import android.widget.ImageView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.entity.CallContact
import com.torroria.uires.popupwindows.MakeCallPopup
import com.syvozo.component_im.R
import com.syvozo.component_im.base.IMBaseActivity
import com.syvozo.component_im.database.model.ImContact
import com.syvozo.component_im.databinding.ImActivityHomeBinding
import com.syvozo.component_im.ui.chat.room.ChatRoomFragment
import java.util.Locale

@Route(path = "/im/ChatActivity")
class ChatActivity : IMBaseActivity<ChatPresenter, ImActivityHomeBinding>(), IChatView {

    /**
     * lateinit, so reading it before initVariable has run throws.
     */
    private lateinit var conversationId: String
    private lateinit var chatFragment: ChatRoomFragment
    /**
     * Stays null until showContactInfo runs, so menu clicks before then do nothing.
     */
    private var callContact: CallContact? = null
    private var isMerchant = true

    override fun initVariable() {
        // A missing extra becomes the string "null", which matches neither prefix, so no call menu
        // appears and the presenter fetches nothing.
        conversationId = intent.getStringExtra("conversationId").toString()
        //商户会话才显示拨号菜单
        isMerchant = conversationId.lowercase(Locale.getDefault()).startsWith("mu")
    }

    override fun initView() {
        // navigation() returns a new fragment instance that already carries the conversationId
        // argument.
        val fragment = ARouter.getInstance().build("/im/ChatFragment").withString(
            "conversationId", conversationId
        ).navigation()
        // The cast throws if the route resolves to anything other than ChatRoomFragment.
        chatFragment = fragment as ChatRoomFragment
        switchFragment(R.id.fl_container, null, chatFragment)
        if (isMerchant) {
            // Resizes the menu icon to a 40dp square; params is assigned back so the view lays
            // itself out again.
            mToolbar?.findViewById<ImageView>(R.id.iv_menu)?.apply {
                val params = layoutParams
                params?.height = DisplayUtils.dp2px(40f)
                params?.width = DisplayUtils.dp2px(40f)
                layoutParams = params
            }
            mToolbar?.showMenu("电话", resources.getDrawable(R.drawable.res_icon_make_call))
            mToolbar?.setMenuClickListener {
                // The popup only gets one entry: the contact stored by showContactInfo.
                callContact?.let { callContact ->
                    val callPopup =
                        MakeCallPopup(this, arrayListOf(callContact))
                    // Rounded 12dp corners; the popup is destroyed on dismiss, so each click
                    // builds a new one.
                    XPopup.Builder(this).borderRadius(DisplayUtils.dp2px(12f))
                        .isDestroyOnDismiss(true).asCustom(callPopup).show()
                }
            }
        }
    }

    override fun loadData() {
        mPresenter?.getContactId(conversationId)
    }

    override fun onBackPressed() {
        // injectBack returning true means the fragment consumed the press, so nothing else
        // happens.
        if (!chatFragment.injectBack()) {
            //从推送打开时返回首页
            if (AppUtils.isOpenByPush()) {
                // Only onArrival finishes this screen, after the main screen has opened; if
                // navigation is lost or interrupted, the chat stays open.
                ARouter.getInstance().build("/main/MainActivity")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }

                        override fun onArrival(postcard: Postcard?) {
                            this@ChatActivity.finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }

                    })
            } else {
                super.onBackPressed()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded by hand so the chat room fragment also receives results delivered to this
        // activity.
        chatFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun showContactInfo(contact: ImContact?) {
        mToolbar?.setTitle(contact?.contactName)
        // With a null contact the title is set to null and the stored number becomes the string
        // "null".
        callContact = CallContact("拨打", contact?.contactPhone.toString())
    }

}
