package com.torroria.uires.configs

/**
 * Snack-bar settings, one per process like PicLoaderConfig; UiConfigs.snackBar() hands it out.
 */
class SnackerConfig private constructor() {
    companion object {
        private val config by lazy { SnackerConfig() }

        fun get(): SnackerConfig = config
    }
}
