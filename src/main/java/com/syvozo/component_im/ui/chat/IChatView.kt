/*
 * Callback through which ChatPresenter hands back the looked-up contact, possibly null.
 */
package com.syvozo.component_im.ui.chat

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_im.database.model.ImContact

interface IChatView : IView {
    fun showContactInfo(contact: ImContact?)
}
