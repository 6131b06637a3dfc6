package com.torroria.uires.mvp

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torroria.uires.databinding.ResToolbarActivityBinding
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.widget.stateview.StateLayout
import com.torroria.uires.widget.toolbar.CNToolbar

/**
 * MVP 中 Activity 的基类
 *
 * The binding and the presenter come from the type arguments: the presenter is attached to this
 * view and follows this activity's lifecycle (see BasePresenter). Unless [isFullScreen], the
 * content sits under a CNToolbar (res_toolbar_activity) showing the activity title; with
 * [withDefaultState] it is wrapped in a StateLayout that the IView state calls switch.
 * initVariable, initView and loadData then run in that order.
 */
abstract class BaseActivity<P : BasePresenter<*>?, VB : ViewBinding> : AppCompatActivity(), IView {

    lateinit var binding: VB
    var mPresenter: P? = null
    var mToolbar: CNToolbar? = null
    var mStateLayout: StateLayout? = null

    /** Runs [block] on the binding: `binding { tvTitle.text = ... }`. */
    fun binding(block: VB.() -> Unit) = binding.block()

    abstract fun initVariable()

    abstract fun initView()

    abstract fun loadData()

    /** No toolbar; the content lies under a transparent status bar. */
    open fun isFullScreen(): Boolean = false

    /** Dark status-bar icons, for light backgrounds. */
    open fun isLightStatusBar(): Boolean = true

    /** Wrap the content in a StateLayout for the loading / empty / error states. */
    open fun withDefaultState(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(javaClass, layoutInflater, null)
        @Suppress("UNCHECKED_CAST")
        mPresenter = createPresenter(javaClass) as P?
        mPresenter?.let {
            it.attachView(this)
            lifecycle.addObserver(it)
        }
        setUpStatusBar()
        var content: View = binding.root
        if (withDefaultState()) {
            content = StateLayout(this).also {
                it.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                mStateLayout = it
            }
        }
        if (!isFullScreen()) {
            val toolbarBinding = ResToolbarActivityBinding.inflate(layoutInflater)
            toolbarBinding.root.orientation = LinearLayout.VERTICAL
            toolbarBinding.root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            mToolbar = toolbarBinding.toolbar
            mToolbar?.setTitle(title)
            content = toolbarBinding.root
        }
        setContentView(content)
        mStateLayout?.setRetryListener { loadData() }
        initVariable()
        initView()
        loadData()
    }

    private fun setUpStatusBar() {
        var flags = window.decorView.systemUiVisibility
        if (isFullScreen()) {
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flags = if (isLightStatusBar()) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        mToolbar?.setTitle(title)
    }

    /** Android copies the activity title again here; a title the screen's code set stays. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        val shown = mToolbar?.title
        super.onPostCreate(savedInstanceState)
        mToolbar?.setTitle(shown)
    }

    /**
     * Replaces the StateLayout the state calls switch, for screens whose layout holds their own.
     */
    fun setStateLayout(stateLayout: StateLayout) {
        mStateLayout = stateLayout
        stateLayout.setRetryListener { loadData() }
    }

    /**
     * Shows [fragment] in [containerId] (added on first use) and hides [from]; returns [fragment].
     */
    fun switchFragment(@IdRes containerId: Int, from: Fragment? = null, fragment: Fragment): Fragment =
        showFragment(supportFragmentManager, containerId, from, fragment)

    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        showLoadingState(this, javaClass.simpleName, mStateLayout, loadType, msg)
    }

    override fun showContent(hasMore: Boolean) {
        hideLoadingDialog(javaClass.simpleName)
        mStateLayout?.showContent()
    }

    override fun showEmpty(msg: String?) {
        hideLoadingDialog(javaClass.simpleName)
        mStateLayout?.showEmpty(msg)
    }

    override fun showError(errMsg: String?) {
        hideLoadingDialog(javaClass.simpleName)
        showErrorState(mStateLayout, errMsg)
    }

    override fun toastMessage(message: String) {
        toast(message)
    }

    override fun onDestroy() {
        hideLoadingDialog(javaClass.simpleName)
        super.onDestroy()
    }
}
