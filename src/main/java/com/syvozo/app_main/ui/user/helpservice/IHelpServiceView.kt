/*
 * Lets the help presenter hand the service phone number to the screen.
 */
package com.syvozo.app_main.ui.user.helpservice

import com.torroria.uires.mvp.core.IView

interface IHelpServiceView : IView {

	fun showPhone(data: String)

}
