/*
 * Describes one city service entry with its icon, name, introduction, button text, sort and
 * template id. The icon getter expands the stored path into a full picture URL, and jumps go to
 * JumpHelper.
 */
package com.syvozo.app_main.entity.element

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.JumpHelper

data class CityServer(
    val cityServiceIcon: String?,
    val cityServiceId: String?,
    val cityServiceIntroduction: String?,
    val cityServiceName: String?,
    val firstButtonText: String?,
    val sort: Int?,
    val templateId: String?
) : Jumper() {
    /**
     * Rebuilt on every read. A null cityServiceIcon gives an empty URL.
     */
    val icon: String
        get() = RouteProvider.main.getWholePicUrl(cityServiceIcon.orEmpty())

    override fun insideJump(insideJump: HashMap<String, String>) {
        JumpHelper.inSideJump(insideJump)
    }
}
