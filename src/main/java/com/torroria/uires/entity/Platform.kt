/*
 * Client platform kinds, each with an integer code.
 */
package com.torroria.uires.entity

enum class Platform(val value: Int) {
    OTHER(0), ANDROID(1), IOS(2)
}
