/*
 * A Jumper with no fields of its own that passes inside jumps to JumpHelper.
 */
package com.syvozo.app_main.entity

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.utils.JumpHelper
import java.util.HashMap

class JumperItem : Jumper() {
    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }
}
