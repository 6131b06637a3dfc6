/*
 * Shows shop categories in two linked lists: a left list of top-level categories and a right
 * sectioned list in which each category follows its header. loadData asks the presenter for
 * categories, and the presenter pushes both lists back through the view callbacks. Scrolling the
 * right list updates a floating title and centers the matching left entry. Tapping a left entry
 * scrolls the right list to that section.
 */
package com.syvozo.takeout.ui.index.category

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.widget.recyclerview.CenterChooseLinearLayoutManager
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityShopCategoryBinding
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.entity.ShopCategory
import com.syvozo.takeout.ui.index.category.adapter.FirstCategoryAdapter
import com.syvozo.takeout.ui.index.category.adapter.SecondCategoryAdapter

@Route(path = "/takeout/ShopCategoryActivity")
class ShopCategoryActivity : TakeoutBaseActivity<ShopCategoryPresenter,
        TakeoutActivityShopCategoryBinding>(), IShopCategoryView {

    private val firstCategoryAdapter: FirstCategoryAdapter by lazy {
        FirstCategoryAdapter()
    }

    private val secondCategoryAdapter: SecondCategoryAdapter by lazy {
        SecondCategoryAdapter()
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.rvFirstCategory.layoutManager =
            CenterChooseLinearLayoutManager(this)
        binding.rvFirstCategory.adapter = firstCategoryAdapter
        binding.rvSecondCategory.layoutManager = LinearLayoutManager(this)
        binding.rvSecondCategory.adapter = secondCategoryAdapter
        binding.rvSecondCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Probes the child 5px below the list top, whose contentDescription names the
                // section in view, and changes the floating title and the left list only when that
                // name differs from the current title.
                val itemView = recyclerView.findChildViewUnder(
                    binding.floatTitle.container.measuredWidth / 2.0f, 5.0f)
                if (itemView != null) {
                    if (itemView.contentDescription != binding.floatTitle.tvLabel.text) {
                        val text = itemView.contentDescription
                        text?.let{
                            binding.floatTitle.tvLabel.text = it
                            firstCategoryAdapter.scrollToIndex(it.toString())
                        }
                    }
                }
                // The second probe sits 1px below the floating title's bottom edge to find the row
                // the title is about to overlap.
                val floatView = recyclerView.findChildViewUnder(
                    binding.floatTitle.container.measuredWidth / 2.0f,
                    binding.floatTitle.container.measuredHeight + 1.0f
                )
                if (floatView != null) {
                    // When that row is tagged -99, the title is shifted up by the overlap, so a
                    // 40px title over a row top of 30 gets translationY -10. Other rows, or a row
                    // at or above the top, reset the shift to 0, and no row under the probe leaves
                    // it unchanged.
                    if (floatView.tag == -99) {
                        val floatY =
                            floatView.top - binding.floatTitle.container.measuredHeight
                        if (floatView.top > 0) {
                            binding.floatTitle.container.translationY = floatY.toFloat()
                        } else {
                            binding.floatTitle.container.translationY = 0.0f
                        }
                    } else {
                        binding.floatTitle.container.translationY = 0.0f
                    }
                }
            }

        })
        // Both lists are moved using the tapped category's typeName, so the two adapters locate
        // entries by that same value.
        firstCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = firstCategoryAdapter.getItem(position)
            secondCategoryAdapter.scrollToSelectType(item.typeName())
            firstCategoryAdapter.scrollToIndex(item.typeName())
        }
    }

    override fun withDefaultState(): Boolean = true

    override fun loadData() {
        mPresenter?.loadCategory()
    }

    override fun showFirstCategory(category: MutableList<ShopCategory>) {
        firstCategoryAdapter.setNewInstance(category)
    }

    override fun showSecondCategory(data: MutableList<SectionItem>) {
        secondCategoryAdapter.setNewInstance(data)
    }
}
