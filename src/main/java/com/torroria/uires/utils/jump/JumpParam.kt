package com.torroria.uires.utils.jump

/**
 * 跳转参数类
 * 1. outsideJump 外部链接跳转参数
 * 2. insideJump 内部跳转参数
 * 3. miniProgramJump 跳转小程序的参数
 */
data class JumpParam(
    val outsideJump: OutsideParam? = null,
    val insideJump: HashMap<String, String>? = null,
    val miniProgramJump: MiniProgramParam? = null
) {
    /** Inside-jump form: callers pass the inside-jump map alone as params. */
    constructor(params: HashMap<String, String>) : this(null, params, null)
}
