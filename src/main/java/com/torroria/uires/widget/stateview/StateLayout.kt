/*
 * Switches a FrameLayout between its own children and one of three state views (loading, empty,
 * error) that are inflated on first use. Each show* call inflates its binding once and refreshes
 * its image and text. It then hands the root to show(), which hides the other state views, adds
 * the chosen one on top the first time and raises it. showContent passes null, so every inflated
 * state view goes hidden. Images given to setEmpty or setError before the first show are kept in
 * fields and applied when the view is first shown.
 */
package com.torroria.uires.widget.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.torroria.uires.R
import com.torroria.uires.configs.UiConfigs
import com.torroria.uires.databinding.ResDefaultEmptyLayoutBinding
import com.torroria.uires.databinding.ResDefaultErrorLayoutBinding
import com.torroria.uires.databinding.ResDefaultLoadingLayoutBinding

/**
 * Holds the content (its children) and shows over it a loading, empty or error view
 * (res_default_*_layout, images from UiConfigs unless set here), or none of them for the content.
 * A tap on the error view retries.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    /**
     * Each binding stays null until its show* call first inflates it, and show() only looks at the
     * ones that exist.
     */
    private var loading: ResDefaultLoadingLayoutBinding? = null
    private var empty: ResDefaultEmptyLayoutBinding? = null
    private var error: ResDefaultErrorLayoutBinding? = null
    private var retryListener: (() -> Unit)? = null
    /**
     * These start from the UiConfigs defaults when the layout is built. setEmpty and setError
     * replace them, and showEmpty and showError apply them on every call.
     */
    @DrawableRes private var emptyRes = UiConfigs.defStateEmptyRes
    @DrawableRes private var errorRes = UiConfigs.defStateErrorRes
    private var defEmptyText = "暂无数据"

    fun setEmpty(@DrawableRes res: Int) {
        emptyRes = res
        // Before the first showEmpty the binding is null, so only the field changes, and showEmpty
        // applies the image later.
        empty?.stateEmptyImg?.setImageResource(res)
    }

    fun setError(@DrawableRes res: Int) {
        errorRes = res
        error?.stateErrorImg?.setImageResource(res)
    }

    fun setRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    fun setDefEmptyText(text: String) {
        defEmptyText = text
    }

    fun showLoading() {
        // The layout is inflated without attaching it, because show() adds it itself; the parent
        // check there is what keeps the view from being added twice.
        val binding = loading ?: ResDefaultLoadingLayoutBinding.inflate(inflater, this, false).also {
            // The loading image is set once at inflation from UiConfigs, with no per-instance
            // override.
            it.stateLoadingImg.setImageResource(UiConfigs.defStateLoadingRes)
            loading = it
        }
        show(binding.root)
    }

    fun showEmpty(msg: String? = null) {
        val binding = empty ?: ResDefaultEmptyLayoutBinding.inflate(inflater, this, false).also { empty = it }
        binding.stateEmptyImg.setImageResource(emptyRes)
        // A null msg falls back to defEmptyText on each call, so a message from an earlier call
        // does not stay on screen.
        binding.stateEmptyHint.text = msg ?: defEmptyText
        show(binding.root)
    }

    fun showError(msg: String? = null) {
        val binding = error ?: ResDefaultErrorLayoutBinding.inflate(inflater, this, false).also {
            // The listener is read when the click happens, so a retry listener set after the first
            // showError still fires.
            it.root.setOnClickListener { retryListener?.invoke() }
            error = it
        }
        binding.stateErrorImg.setImageResource(errorRes)
        binding.stateErrorHint.text = msg ?: "加载失败"
        show(binding.root)
    }

    fun showContent() {
        show(null)
    }

    /**
     * Shows this state view over the content (null: the content alone). A state view covers the
     * content and takes its touches.
     */
    private fun show(stateView: View?) {
        // Every inflated state view other than the requested one is hidden; with null, all of them
        // are hidden.
        for (view in listOfNotNull(loading?.root, empty?.root, error?.root)) {
            if (view != stateView) view.visibility = View.GONE
        }
        if (stateView == null) return
        // A null parent means this view is being shown for the first time. It is made clickable so
        // taps do not reach the content below, given an opaque background if it has none so the
        // content does not show through, and sized to fill the layout.
        if (stateView.parent == null) {
            stateView.isClickable = true
            if (stateView.background == null) stateView.setBackgroundResource(R.color.res_windowBackgroundColor)
            addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        stateView.visibility = View.VISIBLE
        // bringToFront puts the view above content children, including any that were added after
        // it.
        stateView.bringToFront()
    }
}
