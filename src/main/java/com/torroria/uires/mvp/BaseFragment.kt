package com.torroria.uires.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.torroria.uires.configs.UiConfigs
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.widget.stateview.StateLayout

/**
 * MVP 中 Fragment 的基类
 *
 * As BaseActivity, without a toolbar: the binding and the presenter come from the type
 * arguments, the presenter follows this fragment's lifecycle, and with [withDefaultState] the
 * content is wrapped in a StateLayout. initVariable, initView and loadData run once the view is
 * created.
 */
abstract class BaseFragment<P : BasePresenter<*>?, VB : ViewBinding> : Fragment(), IView {

    lateinit var binding: VB
    var mPresenter: P? = null
    var mStateLayout: StateLayout? = null

    abstract fun initVariable()

    abstract fun initView()

    abstract fun loadData()

    /** Wrap the content in a StateLayout for the loading / empty / error states. */
    open fun withDefaultState(): Boolean = false

    /** Image of the empty state. */
    @DrawableRes
    open fun getEmptyRes(): Int = UiConfigs.defStateEmptyRes

    /** Called when the error state is tapped to retry. */
    open fun refreshWhenError() {
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mPresenter = createPresenter(javaClass) as P?
        mPresenter?.let {
            it.attachView(this)
            lifecycle.addObserver(it)
        }
    }

    /** This fragment's view; null until it is created. */
    val contentView: View? get() = view

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(javaClass, inflater, container)
        if (!withDefaultState()) return binding.root
        return StateLayout(requireContext()).also {
            it.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setStateLayout(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariable()
        initView()
        loadData()
    }

    /**
     * Replaces the StateLayout the state calls switch, for fragments whose layout holds their own.
     */
    fun setStateLayout(stateLayout: StateLayout) {
        mStateLayout = stateLayout
        stateLayout.setEmpty(getEmptyRes())
        stateLayout.setRetryListener { refreshWhenError() }
    }

    /**
     * Shows [fragment] in [containerId] of this fragment's view (added on first use) and hides
     * [from]; returns [fragment].
     */
    fun switchFragment(@IdRes containerId: Int, from: Fragment? = null, fragment: Fragment): Fragment =
        showFragment(childFragmentManager, containerId, from, fragment)

    override fun showLoading(loadType: IView.LoadType, msg: String?) {
        showLoadingState(requireActivity(), javaClass.simpleName, mStateLayout, loadType, msg)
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
