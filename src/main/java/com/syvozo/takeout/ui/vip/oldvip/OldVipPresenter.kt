/*
 * Presenter typed to IOldVipView that adds nothing beyond TakeoutBasePresenter.
 */
package com.syvozo.takeout.ui.vip.oldvip

import com.syvozo.takeout.base.TakeoutBasePresenter

class OldVipPresenter : TakeoutBasePresenter<IOldVipView>() {
}
