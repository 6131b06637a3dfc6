/*
 * Mini program jump target: the program id and page path, both nullable.
 */
package com.torroria.uires.utils.jump

data class MiniProgramParam(
    val miniProgramId: String?,
    val miniProgramPath: String?
)
