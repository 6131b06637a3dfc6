/*
 * Base screen that applies the SelectionSpec theme, colors the system bars and wraps any content
 * in a shared root layout with a toolbar. All setContentView overloads end in the View overload.
 * It adds the content to the inflated root, then wires toolbar colors, back icon and title clicks
 * from theme attributes. Subclasses handle title taps in clickTitle.
 */
package com.zhihu.matisse.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.SelectionSpec

abstract class BaseActivity: AppCompatActivity() {
    var albumTitle: TextView? = null

    abstract fun clickTitle()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is active when the window is created, and so
        // resolveAttribute below reads from it.
        setTheme(SelectionSpec.getInstance().themeId)
        super.onCreate(savedInstanceState)

        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val resolve = TypedValue()
        theme.resolveAttribute(R.attr.colorStatusBar, resolve, true)
        //设置状态栏颜色
        window.statusBarColor = resolve.data
        //去掉底部导航栏的半透明背景
        window.navigationBarColor = Color.TRANSPARENT
    }

    override fun setContentView(view: View) {
        val root = LayoutInflater.from(this).inflate(R.layout.layout_activity_root, null) as ViewGroup
        root.addView(view)
        super.setContentView(root)
        // Must follow super.setContentView, since the toolbar views are found only once the root
        // is attached.
        initToolbar()
    }

    override fun setContentView(layoutResID: Int) {
        val view = layoutInflater.inflate(layoutResID, null)
        setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setContentView(view)
    }

    fun initToolbar() {
        val array = theme.obtainStyledAttributes(intArrayOf(
                R.attr.toolbar_backgroundColor,
                R.attr.toolbar_title_textColor,
                R.attr.toolbar_navigationIcon
        ))
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        val toolbar = findViewById<ConstraintLayout>(R.id.toolbar)
        albumTitle = findViewById(R.id.tv_title)


        //设置标题栏背景色
        toolbar.setBackgroundColor(array.getColor(0, Color.WHITE))
        //设置标题栏字体颜色
        albumTitle?.setTextColor(array.getColor(1, Color.BLACK))

        ivBack.setImageDrawable(array.getDrawable(2))

        ivBack.setOnClickListener { onBackPressed()}
        albumTitle?.setOnClickListener { clickTitle() }

        //回收资源
        array.recycle()
    }
}
