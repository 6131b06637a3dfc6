/*
 * Declares an empty view interface that adds no members to IView.
 */
package com.syvozo.component_im.ui.chatlist

import com.torroria.uires.mvp.core.IView

interface IChatListView : IView {
}
