/*
 * Runs the news screen, with a back button, a news search entry, and a tab layout paired with a
 * pager. When loadData runs, the presenter fetches classifications and passes them back through
 * setClassified. That call builds one list fragment and one tab title per item. The tab indicator
 * and text styles are set in initView, before any pages exist.
 */
package com.syvozo.component_infomation.ui.news

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.torroria.uires.widget.tablayout.BaseText
import com.torroria.uires.widget.tablayout.CustomIndicator
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityNewsBinding
import com.syvozo.component_infomation.entity.ClassifiedItem
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.ui.adapter.ListPageAdapter
import com.syvozo.component_infomation.ui.news.list.NewsListFragment
import com.syvozo.component_infomation.ui.search.SearchActivity

@Route(path = "/information/NewsActivity")
class NewsActivity : InfoBaseActivity<NewsPresenter, InfoActivityNewsBinding>(), INewsView {

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSearch.setOnClickListener {
            SearchActivity.search(this, Business.NEWS)
        }
        val tabLayout = binding.tabLayout
        // The indicator drawable must resolve, because the !! throws otherwise; its width and
        // height are 20dp and 6dp converted to pixels.
        tabLayout.newTabIndicator<CustomIndicator>()
                .setDrawable(ContextCompat.getDrawable(this, R.drawable.info_icon_indicator_white)!!)
                .setWidth_2(DisplayUtils.dp2px(20f))
                .setHeight_2(DisplayUtils.dp2px(6f))
                .bind()
        // Selected and unselected tabs use the same 15 size and differ only in weight, bold versus
        // normal.
        tabLayout.bindTabText<BaseText>()
                .setNormalTextSize_2(15f)
                .setNormalTextStyle(TextFontStyle.NORMAL)
                .setSelectTextSize_2(15f)
                .setSelectTextStyle(TextFontStyle.BOLD)
                .bind()
    }

    override fun isFullScreen(): Boolean = true

    override fun initVariable() {

    }

    override fun loadData() {
        mPresenter?.getClassify()
    }

    /**
     * Titles and fragments are filled in the same loop, so index i in each list belongs to the
     * same classification. An empty list leaves the pager with no pages.
     */
    private fun initPages(data: List<ClassifiedItem>) {
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        data.forEach {
            titles.add(it.classifyName.toString())
            fragments.add(NewsListFragment.getInstance(it.id.toString()))
        }
        val adapter = ListPageAdapter(supportFragmentManager, fragments, titles)
        binding.pager.adapter = adapter
        // Keeps up to five pages on either side of the current one alive rather than recreating
        // them while swiping.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    override fun setClassified(data: List<ClassifiedItem>) {
        initPages(data)
    }
}
