/*
 * Declares the callbacks the address-selection presenter makes on its view: keyword place-search
 * results, saved addresses, nearby places, and location success or failure, which echo the
 * resetAddress flag.
 */
package com.syvozo.takeout.ui.address.select

import com.baidu.location.BDLocation
import com.baidu.mapapi.search.core.PoiInfo
import com.torroria.uires.mvp.core.IView
import com.syvozo.takeout.entity.SelectAddressItem

interface ISelectAddressView : IView {
    fun showSearchPoi(data: List<PoiInfo>, keyword: String)
    fun showMyAddress(address: List<SelectAddressItem<*>>)
    fun locateSuccess(bdLocation: BDLocation, resetAddress: Boolean)
    fun showNearby(address: List<SelectAddressItem<*>>)
    fun onLocateFail(code: Int, resetAddress: Boolean)
}
