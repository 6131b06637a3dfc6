/*
 * Launch-screen ad holding a name, picture and update time. As a Jumper, it passes its inside
 * jumps to JumpHelper.
 */
package com.syvozo.app_main.entity

import com.torroria.uires.utils.jump.Jumper
import com.syvozo.app_main.utils.JumpHelper
import java.util.HashMap

class LauncherAd(
        val adName: String? = "",
        val adPic: String? = "",
        val pageAdsetId: Int? = 0,
        val updateTime: String?
) : Jumper() {
    override fun insideJump(insideJump: HashMap<String, String>?) {
        JumpHelper.inSideJump(insideJump)
    }
}
