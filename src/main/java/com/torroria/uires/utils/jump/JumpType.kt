/*
 * Maps each jump kind to the string code stored in value.
 */
package com.torroria.uires.utils.jump

/**
 * 跳转类型枚举
 */
enum class JumpType(val value: String) {
    NOT_JUMP("1"),
    OUTSIDE("2"),
    INSIDE("3"),
    MINI_PROGRAM("4"),
}
