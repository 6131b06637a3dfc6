package com.torroria.uires.widget.recyclerview

import androidx.viewbinding.ViewBinding

/**
 * Gives a holder `binding { tvTitle.text = ... }`: runs a block on its binding. A Kotlin interface,
 * so the Java holder gets the block's receiver form.
 */
interface BindingScope<VB : ViewBinding> {
    fun scopeBinding(): VB

    fun binding(block: VB.() -> Unit) = scopeBinding().block()
}
