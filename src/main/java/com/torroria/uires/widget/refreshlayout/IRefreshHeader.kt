package com.torroria.uires.widget.refreshlayout

/**
 * The view shown above a RefreshLayout's content while it is pulled down and while it refreshes.
 */
interface IRefreshHeader {

    /**
     * The refresh has begun.
     */
    fun start()

    /**
     * The content is pulled down; rotation runs from 0 to 1 as the pull reaches the header's height.
     */
    fun onPull(rotation: Float)

    /**
     * The refresh has ended.
     */
    fun stop()
}
