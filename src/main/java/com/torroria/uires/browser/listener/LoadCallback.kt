/*
 * Lets a host follow page loading, title and progress updates.
 */
package com.torroria.uires.browser.listener

interface LoadCallback {
    fun onStart()

    fun onReceiveTitle(title: String?)

    fun onProgressChanged(newProgress: Int)

    fun onLoadResource()

    fun onFinish()
}
