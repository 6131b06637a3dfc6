package com.torroria.uires.widget.toolbar

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.torroria.uires.databinding.ResCnToolbarBinding

/**
 * The screens' title bar (res_cn_toolbar): back button, centred title, and a menu shown as an icon
 * or a text. Back finishes the screen as the back key does.
 */
class CNToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    // Null while Toolbar's constructor runs, which may already set a title.
    private var binding: ResCnToolbarBinding? = null

    init {
        // The bar takes the height of res_cn_toolbar, not the action bar's.
        minimumHeight = 0
        setContentInsetsAbsolute(0, 0)
        contentInsetStartWithNavigation = 0
        binding = ResCnToolbarBinding.inflate(LayoutInflater.from(context), this, true).apply {
            ivBack.setOnClickListener { (context as? Activity)?.onBackPressed() }
        }
    }

    override fun setTitle(title: CharSequence?) {
        binding?.tvTitle?.text = title
    }

    override fun getTitle(): CharSequence? = binding?.tvTitle?.text

    override fun setTitleTextColor(color: Int) {
        binding?.tvTitle?.setTextColor(color)
    }

    fun showMenu(@DrawableRes res: Int) {
        binding?.apply {
            tvMenu.visibility = View.GONE
            ivMenu.setImageResource(res)
            ivMenu.visibility = View.VISIBLE
        }
    }

    fun showMenu(text: String) {
        showMenu(text, null)
    }

    fun showMenu(text: String, left: Drawable?) {
        binding?.apply {
            ivMenu.visibility = View.GONE
            tvMenu.text = text
            tvMenu.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null)
            tvMenu.visibility = View.VISIBLE
        }
    }

    fun hideMenu() {
        binding?.apply {
            ivMenu.visibility = View.GONE
            tvMenu.visibility = View.GONE
        }
    }

    fun setMenuClickListener(listener: View.OnClickListener) {
        binding?.apply {
            ivMenu.setOnClickListener(listener)
            tvMenu.setOnClickListener(listener)
        }
    }

    fun setMenuTextColor(color: Int) {
        binding?.tvMenu?.setTextColor(color)
    }

    fun showDivider(show: Boolean) {
        binding?.viewDivider?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
