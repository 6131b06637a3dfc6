/*
 * Empty view contract that extends IView and declares no members of its own.
 */
package com.syvozo.takeout.ui.vip.newvip

import com.torroria.uires.mvp.core.IView

interface INewVipView : IView
