/*
 * Adds to IView a callback reporting whether locating succeeded.
 */
package com.torroria.uires.common.html

import com.torroria.uires.mvp.core.IView

interface IHtmlView : IView {
    fun located(success: Boolean)
}
