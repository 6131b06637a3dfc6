/*
 * Message list entry that is also a Jumper; every field is nullable, and constructor defaults are
 * zero or an empty string. In-app jumps are handed to JumpHelper.
 */
package com.syvozo.app_main.entity

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.utils.JumpHelper
import java.util.HashMap

data class MessageListItem(
    val insideJumpId: Int? = 0,
    val msg: String? = "",
    val msgTitle: String? = "",
    val msgId: Int? = 0,
    val outsideJumpUrl: String? = "",
    val readStatus: Int? = 0,
    val sendTime: String? = "",
    val sendTimeForShow: String? = "",
    val userId: Int? = 0,
    val userType: Int? = 0
) : Jumper() {
    /**
     * Passes the jump parameter map unchanged to JumpHelper.inSideJump and does nothing else here.
     */
    override fun insideJump(insideJump: HashMap<String, String>) {
        JumpHelper.inSideJump(insideJump)
    }
}
