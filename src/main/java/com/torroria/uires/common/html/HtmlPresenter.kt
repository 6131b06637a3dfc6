/*
 * Runs one location request for the HTML page, with a forced loading dialog while MapHelper
 * locates. The result then goes to the view's located(), and loading is cleared on success and
 * failure alike.
 */
package com.torroria.uires.common.html

import com.baidu.location.BDLocation
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView

class HtmlPresenter : BasePresenter<IHtmlView>() {
    fun startLocate() {
        mView?.showLoading(IView.LoadType.DIALOG_FORCE, "正在定位")
        MapHelper.startLocate(object : MapHelper.OnLocateCallback {

            override fun onLocated(bdLocation: BDLocation) {
                mView?.located(true)
                mView?.showContent()
            }

            override fun onFail(code: Int, reason: String) {
                mView?.located(false)
                mView?.showContent()
            }
        })
    }

    override fun refreshApi() {

    }
}
