package com.syvozo.app_main.entity

/**
 * A merchandise item that holds only a thumbnail string.
 */
data class Merchandise(val thumb: String)
