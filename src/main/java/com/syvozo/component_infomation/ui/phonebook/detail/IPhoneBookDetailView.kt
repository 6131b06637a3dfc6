/*
 * Contract through which the detail presenter hands a loaded phone book entry to its screen.
 */
package com.syvozo.component_infomation.ui.phonebook.detail

import com.torroria.uires.mvp.core.IView
import com.syvozo.component_infomation.entity.PhoneBookDetail

interface IPhoneBookDetailView: IView {

    fun showPhoneBookDetail(data: PhoneBookDetail)

}
