/*
 * A view contract for the chat-info screen that declares nothing beyond IView.
 */
package com.syvozo.component_im.ui.chat.info

import com.torroria.uires.mvp.core.IView

interface IChatInfoView : IView {
}
