/*
 * Receives key presses: one digit per onInput call, plus delete and confirm.
 */
package com.torroria.uires.widget.numberkeyboard

interface NumberInputListener {

    fun onInput(value: Int)

    fun onDelete()

    fun onConfirmed()
}
