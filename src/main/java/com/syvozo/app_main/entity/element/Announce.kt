/*
 * Holds one notice's content, id and type, and sends each in-app jump it receives to the shared
 * JumpHelper.
 */
package com.syvozo.app_main.entity.element

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.utils.JumpHelper

data class Announce(
    val noticeContent: String?,
    val noticeId: String?,
    val type: String?
) : Jumper() {

    override fun insideJump(insideJump: HashMap<String, String>) {
        JumpHelper.inSideJump(insideJump)
    }

}
