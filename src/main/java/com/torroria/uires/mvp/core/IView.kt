package com.torroria.uires.mvp.core

/**
 * Contract a presenter drives. Every method has defaults, so callers can show a dialog loader,
 * empty, error or plain content without passing arguments.
 */
interface IView {

    /**
     * 显示加载中
     */
    fun showLoading(loadType: LoadType = LoadType.DIALOG, msg: String? = null)

    /**
     * 显示空布局
     */
    fun showEmpty(msg: String? = null)

    /**
     * 显示错误布局
     * @param errMsg 需要展示的错误信息
     */
    fun showError(errMsg: String? = null)

    /**
     * 显示正常内容页面
     * @param hasMore 是否还有更多数据可供加载
     */
    fun showContent(hasMore: Boolean = false)

    /**
     * 使用 toast 显示信息
     */
    fun toastMessage(message: String)

    enum class LoadType {
        /*
         * 使用加载 popup，不可交互背景
         */
        DIALOG,
        /*
         * 使用加载 popup，可查看背景，无法点击
         */
        DIALOG_WITH_BACKGROUND,
        /*
         * 使用加载 popup，点击空白处无法取消，不可交互背景
         */
        DIALOG_FORCE,
        /**
         * 使用加载 popup，点击空白处无法取消，可查看背景，无法点击
         */
        DIALOG_FORCE_WITH_BACKGROUND,
        /*
         * 使用状态布局
         */
        STATE_LAYOUT,
    }

}
