package com.torroria.uires.utils.jump

import com.torroria.rxpanda.utils.GsonUtil
import com.torroria.uires.common.html.HtmlActivity
import com.torroria.uires.wechat.WechatUtils

/**
 * Description: Banner跳转实现类
 */
abstract class Jumper {
    /**
     * Kept as the raw string value; getJumpType maps any unknown string to NOT_JUMP.
     */
    private var jumpType = JumpType.NOT_JUMP.value
    private var jumpParam: String? = null

    fun setJumpType(type: JumpType) {
        this.jumpType = type.value
    }

    fun getJumpType(): JumpType {
        return when (jumpType) {
            JumpType.INSIDE.value -> JumpType.INSIDE
            JumpType.OUTSIDE.value -> JumpType.OUTSIDE
            JumpType.MINI_PROGRAM.value -> JumpType.MINI_PROGRAM
            else -> JumpType.NOT_JUMP
        }
    }

    fun setJumpParam(params: JumpParam) {
        // Params are stored as JSON and parsed again on every jump call.
        this.jumpParam = GsonUtil.gson().toJson(params)
    }

    private fun getJumpParams(): JumpParam {
        return try {
            GsonUtil.gson().fromJson(jumpParam, JumpParam::class.java)
        } catch (e: Exception) {
            JumpParam(null, null, null)
        }
    }

    fun jump() {
        when (jumpType) {
            JumpType.OUTSIDE.value -> {
                // HtmlActivity is started with an empty title and the outside URL.
                val jumpParam = getJumpParams().outsideJump
                HtmlActivity.Companion.start("", jumpParam?.outsideJumpUrl)
            }
            JumpType.MINI_PROGRAM.value -> {
                val jumpParam = getJumpParams().miniProgramJump
                WechatUtils.openAppLet(jumpParam?.miniProgramId.toString(), jumpParam?.miniProgramPath)
            }
            JumpType.INSIDE.value -> {
                insideJump(getJumpParams().insideJump)
            }
            JumpType.NOT_JUMP.value -> {}
            else -> {}
        }
    }

    /**
     * Called only for INSIDE jumps; the map may be null.
     */
    abstract fun insideJump(insideJump: HashMap<String, String>?)
}
