package com.torroria.appcore.update

/**
 * Progress of UpdateHelper's download, reported on the main thread.
 */
interface DownloadCallback {
    fun onStart()

    /**
     * Percent, 0..100.
     */
    fun onProgress(progress: Int)

    fun onFinish()
}
