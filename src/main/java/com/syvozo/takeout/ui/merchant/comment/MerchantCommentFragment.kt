/*
 * Shows a merchant's score summary, filter labels and a paged comment list, and forwards user
 * actions to the presenter. The header layout holds the scores, the flow-laid-out label list and
 * the content-only checkbox, and it is attached as a header view of the comment adapter. Whenever
 * the selected label or the checkbox changes, the presenter reloads comments, reading the current
 * label id and checkbox state back through getFilters and onlyShowContent. Like results come back
 * as data positions and are applied to the adapter's items in place.
 */
package com.syvozo.takeout.ui.merchant.comment

import androidx.recyclerview.widget.LinearLayoutManager
import com.torroria.uires.utils.setUpEmptyView
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.torroria.uires.widget.recyclerview.managers.FlowLayoutManager
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseFragment
import com.syvozo.takeout.databinding.TakeoutFragmentMerchantCommentBinding
import com.syvozo.takeout.databinding.TakeoutFragmentMerchantCommentHeaderBinding
import com.syvozo.takeout.databinding.TakeoutItemCommentFilterBinding
import com.syvozo.takeout.entity.Comment
import com.syvozo.takeout.entity.CommentFilter
import com.syvozo.takeout.entity.ScoreInfo
import com.syvozo.takeout.ui.merchant.comment.adapter.CommentAdapter
import com.syvozo.takeout.ui.merchant.home.MerchantActivity

class MerchantCommentFragment :
    TakeoutBaseFragment<MerchantCommentPresenter, TakeoutFragmentMerchantCommentBinding>(),
    IMerchantCommentView {

    private val filterAdapter by lazy {
        object : BindingQuickAdapter<CommentFilter, TakeoutItemCommentFilterBinding>() {

            override fun convert(holder: BindingHolder<TakeoutItemCommentFilterBinding>, item: CommentFilter) {
                // The label text is the name and the count joined by a space, for example "Tasty
                // 12".
                holder.binding_2.cbFilter.text = "${item.labelName} ${item.count}"
                holder.binding_2.cbFilter.setOnClickListener {
                    // single selection: check the clicked label, uncheck all others
                    var changed = false
                    data.forEach {
                        if (it.labelId == item.labelId) {
                            if (!it.checked) {
                                it.checked = true
                                changed = true
                            }
                        } else {
                            it.checked = false
                        }
                    }
                    // Rebinding every row restores each checkbox to its item's checked flag, so
                    // any toggle the widget made on its own is overwritten by the model.
                    notifyDataSetChanged()
                    // Clicking the label that is already selected changes nothing, so no reload is
                    // issued.
                    if (changed) {
                        mPresenter?.getCommentWithFilter(showLoading = true)
                    }
                }
                holder.binding_2.cbFilter.isChecked = item.checked
            }

            /**
             * Returns the id of the first checked label, or "0" when none is checked.
             */
            fun getCheckedId(): String {
                data.forEach {
                    if (it.checked) {
                        return it.labelId.toString()
                    }
                }
                return "0"
            }
        }
    }
    private val commentAdapter by lazy { CommentAdapter() }
    private lateinit var headerBinding: TakeoutFragmentMerchantCommentHeaderBinding

    override fun initVariable() {
    }

    /**
     * When more pages remain, the load-more state is reset so the next scroll can trigger another
     * page; otherwise loading is marked as ended.
     */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        if (hasMore) {
            commentAdapter.loadMoreModule.loadMoreComplete()
        } else {
            commentAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun initView() {
        initHeader()
        binding.rvComment.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComment.adapter = commentAdapter
        // Scrolling to the end requests the next page through the same filtered query, passing
        // false.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getCommentWithFilter(false)
        }
        commentAdapter.setUpEmptyView(msg = "当前商家还没有评论")
    }

    /**
     * Fetches the filter labels, the score summary and the first comment page in that order.
     */
    override fun loadData() {
        mPresenter?.getFilters()
        mPresenter?.getScoreInfo()
        mPresenter?.getCommentWithFilter()
    }

    private fun initHeader() {
        // The header stays visible even while the empty view is shown, so the filters remain
        // usable when a filter returns no comments.
        commentAdapter.headerWithEmptyEnable = true
        val headerView = layoutInflater.inflate(R.layout.takeout_fragment_merchant_comment_header, null)
        commentAdapter.setHeaderView(headerView)
        // headerBinding is lateinit and is first set here, so onlyShowContent and showScoreInfo
        // must not run before initView.
        headerBinding = TakeoutFragmentMerchantCommentHeaderBinding.bind(headerView)

        headerBinding.rvFilter.layoutManager = FlowLayoutManager()
        headerBinding.rvFilter.adapter = filterAdapter

        // Any toggle of the checkbox, on or off, triggers a reload.
        headerBinding.cbOnlyContent.setOnCheckedChangeListener { _, _ ->
            mPresenter?.getCommentWithFilter(showLoading = true)
        }

        commentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_agree || view.id == R.id.tv_agree) {
                // position is used directly as an index into the adapter data.
                val comment = commentAdapter.getItem(position)
                // The current like state decides whether to send an agree or an unagree request.
                if (comment.hasLike()) {
                    mPresenter?.unAgree(comment.commentId, position)
                } else {
                    mPresenter?.agree(comment.commentId, position)
                }
            }
        }
    }

    // "1" when only comments with content should be shown
    override fun onlyShowContent(): String {
        return if (headerBinding.cbOnlyContent.isChecked) "1" else "0"
    }

    override fun getFilters(): String {
        return filterAdapter.getCheckedId()
    }

    /**
     * Fails with a ClassCastException if the fragment is hosted by any activity other than
     * MerchantActivity; returns null when the merchant info is not yet available.
     */
    override fun getShopId(): String? = (requireActivity() as MerchantActivity).getMerchantInfo()?.shopId

    override fun showFilters(data: MutableList<CommentFilter>) {
        filterAdapter.setNewInstance(data)
    }

    override fun addComment(data: List<Comment>) {
        commentAdapter.addData(data)
    }

    /**
     * Replaces the whole list, for example on a first load or a filter change, while addComment
     * appends the next page.
     */
    override fun setComment(data: MutableList<Comment>) {
        commentAdapter.setNewInstance(data)
    }

    override fun showScoreInfo(data: ScoreInfo) {
        headerBinding.rbScore.rating = data.score
        headerBinding.tvScore.text = data.score.toString()
        headerBinding.tvFlavorScore.text = data.tasteScore.toString()
        headerBinding.tvPackageScore.text = data.packingScore.toString()
        // The satisfaction fraction is shown as a truncated percentage, for example 0.953 becomes
        // 95.3, then 95, then "95%".
        headerBinding.tvSpeedScore.text = (data.deliveryDegreeSatisfaction * 100).toInt().toString() + "%"
    }

    override fun agreeSuccess(position: Int) {
        commentAdapter.data[position].likeCount++
        commentAdapter.data[position].haslike = "1"
        // position is an index into the data, so the header count is added to get the adapter
        // position; with one header, item 0 is row 1.
        commentAdapter.notifyItemChanged(position + commentAdapter.headerLayoutCount)
    }

    override fun unAgreeSuccess(position: Int) {
        // Mirrors agreeSuccess by decrementing the count and clearing the like flag for the same
        // data position.
        commentAdapter.data[position].likeCount--
        commentAdapter.data[position].haslike = "0"
        commentAdapter.notifyItemChanged(position + commentAdapter.headerLayoutCount)
    }
}
