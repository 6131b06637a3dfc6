/*
 * View contract for a phone book screen: a replace-or-append pair for the useful-phone list, plus
 * setters for navigation entries and banners.
 */
package com.syvozo.component_infomation.ui.phonebook

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.BannerItem
import com.syvozo.component_infomation.entity.PhoneBookItem
import com.syvozo.component_infomation.entity.PhoneBookNav

interface IPhoneBookView : IView {

    fun showUsefulPhone(data: List<PhoneBookItem>)

    fun addUsefulPhone(data: List<PhoneBookItem>)

    fun showData(data: List<PhoneBookNav>)

    fun showBanner(banners: List<BannerItem>)

}
