/*
 * Looks up who a conversation is with, then caches and reports that contact. The lowercased prefix
 * of the conversation ID picks the path: "cu" asks getContactInfo for the peer and the current
 * user in one request, "mu" asks getMerchantInfo for the merchant and makes a second request for
 * the current user, and any other ID does nothing. Each response maps IMUser to ImContact with the
 * same prefix added back, is written to ImContactDb, and, for the peer or merchant, is passed to
 * the view. Each subscription is registered with addDisposable, and failures are only printed.
 */
package com.syvozo.component_im.ui.chat

import com.hyphenate.chat.EMClient
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.syvozo.component_im.api.AppCallback
import com.syvozo.component_im.base.IMBasePresenter
import com.syvozo.component_im.database.ImContactDb
import com.syvozo.component_im.database.model.ImContact
import com.syvozo.component_im.entity.IMUser
import java.util.Locale

class ChatPresenter : IMBasePresenter<IChatView>() {

    fun getContactId(conversationId: String) {
        // Case-insensitive check, e.g. "CU42" and "cu42" both take the user path.
        if (conversationId.lowercase(Locale.getDefault()).startsWith("cu")) {
            updateUserInfo(conversationId)
        } else if (conversationId.lowercase(Locale.getDefault()).startsWith("mu")) {
            // The two requests run independently and may finish in either order; only this one
            // updates the view.
            updateMerchantInfo(conversationId)
            updateSelfInfo()
        }
    }

    private fun updateUserInfo(conversationId: String) {
        val currentUser = EMClient.getInstance().currentUser
        // Example: conversation "cu42" with current user "cu7" gives the request string "42,7".
        val userIds = arrayListOf(
            conversationId.replace("cu", ""),
            currentUser.replace("cu", "")
        ).joinToString(",")
        api.getContactInfo(userIds)
            .doOnSubscribe {
                // Registered so the base presenter can dispose the request with the view.
                addDisposable(it)
            }.map {
                it.run {
                    // Adds "cu" back and uses type "0", so contactId has the same form as the
                    // conversation ID it is matched against.
                    this.map { user: IMUser ->
                        ImContact(
                            "cu${user.userId}",
                            "0",
                            user.nickname,
                            user.mobile,
                            user.headPortrait.toString()
                        )
                    }
                }
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ImContact>>() {
                override fun success(data: List<ImContact>) {
                    // Both records are cached, but only the one whose contactId equals
                    // conversationId exactly goes to the view, or null if none does.
                    ImContactDb.getInstance().dao().insertAll(data)
                    mView?.showContactInfo(data.find { contact ->
                        contact.contactId == conversationId
                    })
                }

                override fun fail(exception: ApiException?) {
                    // The view is not told, so the title and call contact stay unset.
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Only refreshes the cached record of the current user; the view is not notified.
     */
    private fun updateSelfInfo() {
        val currentUser = EMClient.getInstance().currentUser
        val userIds = arrayListOf(
            currentUser.replace("cu", "")
        ).joinToString(",")
        api.getContactInfo(userIds)
            .doOnSubscribe {
                addDisposable(it)
            }.map {
                it.run {
                    this.map { user: IMUser ->
                        ImContact(
                            "cu${user.userId}",
                            "0",
                            user.nickname,
                            user.mobile,
                            user.headPortrait.toString()
                        )
                    }
                }
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ImContact>>() {
                override fun success(data: List<ImContact>) {
                    ImContactDb.getInstance().dao().insertAll(data)
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }

    /**
     * Example: "mu15" requests merchant "15".
     */
    private fun updateMerchantInfo(conversationId: String) {
        val userIds = arrayListOf(
            conversationId.replace("mu", "")
        ).joinToString(",")
        api.getMerchantInfo(userIds)
            .doOnSubscribe {
                addDisposable(it)
            }.map {
                it.run {
                    // Type "1" with the "mu" prefix sets merchant records apart from user records
                    // written with "0".
                    this.map { user: IMUser ->
                        ImContact(
                            "mu${user.userId}",
                            "1",
                            user.nickname,
                            user.mobile,
                            user.headPortrait.toString()
                        )
                    }
                }
            }.compose(RxScheduler.sync())
            .subscribe(object : AppCallback<List<ImContact>>() {
                override fun success(data: List<ImContact>) {
                    ImContactDb.getInstance().dao().insertAll(data)
                    // Same exact-ID match as the user path; a missing match gives the view null.
                    mView?.showContactInfo(data.find { contact ->
                        contact.contactId == conversationId
                    })
                }

                override fun fail(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun finish(success: Boolean) {
                }
            })
    }
}
