/*
 * Outside jump target holding a single nullable external URL.
 */
package com.torroria.uires.utils.jump

data class OutsideParam(
    val outsideJumpUrl: String?
)
