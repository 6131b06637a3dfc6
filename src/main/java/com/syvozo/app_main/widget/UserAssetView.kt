/*
 * Compound ConstraintLayout that inflates main_layout_user_asset into itself and fills the top
 * text from the XML attributes title and topIcon. Callers set the bottom line as a SpannableString
 * and use showBottom to switch between that text and a placeholder view.
 */
package com.syvozo.app_main.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvozo.app_main.R
import com.syvozo.app_main.databinding.MainLayoutUserAssetBinding

class UserAssetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: MainLayoutUserAssetBinding

    init {
        inflate(context, R.layout.main_layout_user_asset, this)
        // Binding can only happen after inflate has attached the layout's children to this view.
        binding = MainLayoutUserAssetBinding.bind(this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAssetView)
        val title = typedArray.getString(R.styleable.UserAssetView_title)
        // Defaults to 0 when topIcon is not set in XML, and that 0 is passed to setDrawable as is.
        val topIcon = typedArray.getResourceId(R.styleable.UserAssetView_topIcon, 0)
        binding.tvTopText.setDrawable(topIcon)
        binding.tvTopText.text = title
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()
    }

    fun setBottomText(spannableString: SpannableString) {
        binding.tvBottomText.text = spannableString
    }

    /**
     * Exactly one of the bottom text and viewHolder stays visible; GONE also removes the hidden
     * one from layout.
     */
    fun showBottom(show: Boolean) {
        if (show) {
            binding.tvBottomText.visibility = View.VISIBLE
            binding.viewHolder.visibility = View.GONE
        } else {
            binding.tvBottomText.visibility = View.GONE
            binding.viewHolder.visibility = View.VISIBLE
        }
    }
}
