/*
 * Pages over a fixed list of prebuilt views. Each view is added to the container when its page is
 * instantiated and removed when the page is destroyed, and the view itself serves as the page key.
 */
package com.syvozo.component_im.inputmenu.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class EmojiVpAdapter(private val mViewList: List<View>?) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The identity check holds because instantiateItem returns the view object itself.
        return view === `object`
    }

    override fun getCount(): Int {
        // A null list yields zero pages, so ViewPager never asks the other methods for a position.
        return mViewList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(mViewList!![position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mViewList!![position])
        return mViewList[position]
    }
}
