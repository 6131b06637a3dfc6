/*
 * hasRegister is true only when action is exactly "1"; null gives false.
 */
package com.syvozo.user.entity

data class RegisterState(val action: String?) {
    fun hasRegister() = action == "1"
}
