/*
 * Lists second-level categories in sections: a header row per first-level category, followed by a
 * row whose nested three-column grid shows that category's children, while scrollToSelectType
 * jumps the list to a named section's header.
 */
package com.syvozo.takeout.ui.index.category.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvozo.takeout.R
import com.syvozo.takeout.entity.HeaderBean
import com.syvozo.takeout.entity.SectionItem
import com.syvozo.takeout.entity.ShopCategory

class SecondCategoryAdapter :
        BaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.takeout_item_category_second_title, R.layout.takeout_item_category_second) {

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        // Non-header items must be ShopCategory; any other SectionItem makes this cast throw.
        val category: ShopCategory = item as ShopCategory
        // Built anew on each bind, so a recycled view always shows this category's children.
        val layoutManager = GridLayoutManager(context, 3)
        val rvSecondCategories = holder.getView<RecyclerView>(R.id.rv_second_categories)
        rvSecondCategories.layoutManager = layoutManager
        rvSecondCategories.adapter = SecondCategoryItemAdapter(dataList = category.children, firstCateId = category.cateId, firstCateName = category.name)
    }

    /**
     * 滚动到 typeName 对应的分类
     *
     * @param typeName 大分类的名称
     */
    fun scrollToSelectType(typeName: String) {
        data.forEachIndexed { index, item ->
            if (item.isHeader && item.typeName() == typeName) {
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index + headerLayoutCount, 0)
                return
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: SectionItem) {
        val header: HeaderBean = item as HeaderBean
        helper.itemView.tag = item.itemType
        helper.itemView.contentDescription = item.typeName()
        helper.setText(R.id.tv_label, header.title)
    }
}
