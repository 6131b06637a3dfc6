package com.torroria.uires.widget.fontviews

/**
 * Text weight drawn as a stroke around the glyphs; value is the textFontStyle attribute's integer.
 */
enum class TextFontStyle(private val value: Int) {
    NORMAL(0),
    MEDIUM(1),
    BOLD(2),
    HEAVY(3);

    fun getValue(): Int = value
}
