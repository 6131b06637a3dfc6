/*
 * Holds one jumpable entry decoded from data. Each read of icon asks RouteProvider.main to turn
 * the stored path into a full picture URL, and inside jumps go through the Jumper base to
 * JumpHelper.
 */
package com.syvozo.app_main.entity.element

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.route.RouteProvider
import com.syvozo.app_main.utils.JumpHelper

data class KingKong(
    val kingKongIcon: String? = null,
    val kingKongId: String? = null,
    val kingKongName: String? = null,
    val sort: Int? = null,
    val templateId: String? = null
) : Jumper() {
    /**
     * A null kingKongIcon reaches getWholePicUrl as an empty string.
     */
    val icon
        get() = RouteProvider.main.getWholePicUrl(kingKongIcon.orEmpty())

    /**
     * Passes the inside-jump map to JumpHelper unchanged, even when it is null.
     */
    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }
}
