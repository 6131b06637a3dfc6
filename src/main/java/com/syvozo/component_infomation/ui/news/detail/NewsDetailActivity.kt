/*
 * Shows one news article above its comment list and lets the user thumb, collect, share and
 * comment on it. initVariable reads the article id, loadData asks the presenter for the detail,
 * and the presenter reads the id and sort order back through getNewsId and getCommentSortType.
 * showDetail builds a header with the title, HTML body and sort buttons, and sets it above the
 * comment rows in one CommentAdapter. Presenter callbacks then update that list or the bottom bar
 * in place. Comments and replies share one input popup: isCommentNews and replyParent are set
 * before it opens, and onConfirm uses them to choose which body to post.
 */
package com.syvozo.component_infomation.ui.news.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.widget.fontviews.FontTextView
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityNewsDetailBinding
import com.syvozo.component_infomation.databinding.InfoLayoutNewsDetailBinding
import com.syvozo.component_infomation.entity.NewsAgreeBody
import com.syvozo.component_infomation.entity.NewsComment
import com.syvozo.component_infomation.entity.NewsDetail
import com.syvozo.component_infomation.entity.PublishCommentBody
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.popups.CommentInputPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.news.detail.adapter.CommentAdapter
import com.syvozo.component_infomation.showPassDate

/**
 * Callers open this screen through ARouter and pass the news id as the "id" string extra.
 */
@Route(path = "/information/NewsDetailActivity")
class NewsDetailActivity : InfoBaseActivity<NewsDetailPresenter, InfoActivityNewsDetailBinding>(), INewsDetailView, OnConfirmListener {

    /**
     * Stays empty if no "id" extra was passed, because the elvis keeps the current value.
     */
    private var id: String = ""

    /**
     * 评论区域排序方式（HOT，NEW）
     */
    private var sortType = "HOT"

    /**
     * 点击评论分类（评论，回复）
     */
    private var isCommentNews = true

    /**
     * 新闻实体
     */
    private var newsDetail: NewsDetail? = null

    /**
     * One adapter holds the header, the empty view and the comment rows, so row positions are
     * offset by headerLayoutCount.
     */
    private val commentAdapter: CommentAdapter  by lazy { CommentAdapter() }

    /**
     * 被回复的评论
     */
    private var replyParent: NewsComment? = null

    /**
     * Mirrors the collect icon and is passed to presenter.collect so it knows the current state;
     * collected() keeps it updated.
     */
    private var hasCollected = false

    /**
     * 评论输入界面
     */
    private var commentInputPopup: CommentInputPopup? = null

    /**
     * Must run before loadData, since getNewsId hands this value to the presenter.
     */
    override fun initVariable() {
        id = intent.getStringExtra("id") ?: id
    }

    override fun initView() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = commentAdapter
        // Taps are ignored until showDetail has stored the article. The request sends the inverse
        // of the cached state, so isThumbs false sends isThumb true.
        binding.ivAgree.setOnClickListener {
            if (newsDetail != null) {
                mPresenter?.agreeNews(
                    NewsAgreeBody(
                        id = newsDetail!!.id,
                        isThumb = !newsDetail!!.isThumbs,
                        thumbType = "NEWS",
                        userId = RouteProvider.user.userId
                    )
                )
            }

        }
        // Clearing replyParent and setting isCommentNews makes onConfirm post a top-level comment
        // on the article.
        binding.ivComment.setOnClickListener {
            isCommentNews = true
            replyParent = null
            showInputPopup()
        }
        // The text field forwards to the icon so both entry points get the same reset.
        binding.tvComment.setOnClickListener {
            binding.ivComment.performClick()
        }
        // Handles child clicks inside a comment row: the reply button targets that comment, and
        // the agree icon toggles its thumb with type COMMENT.
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val comment = commentAdapter.getItem(position)
            when (view.id) {
                R.id.btn_comment -> {
                    isCommentNews = false
                    replyParent = comment
                    showInputPopup()
                }
                R.id.iv_agree -> {
                    mPresenter?.agreeNews(
                        NewsAgreeBody(
                            id = comment.id.toString(),
                            isThumb = !comment.isThumbs,
                            thumbType = "COMMENT",
                            userId = RouteProvider.user.userId
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a new popup on each open, because isDestroyOnDismiss discards the old one. This
     * activity is the confirm listener, and the stored reference lets onConfirm read the typed
     * text.
     */
    private fun showInputPopup() {
        commentInputPopup = XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .asCustom(CommentInputPopup(this, this))
            .show() as CommentInputPopup
    }

    /**
     * Only the detail is requested here; the presenter obtains the id through getNewsId.
     */
    override fun loadData() {
        mPresenter?.getDetail()
    }

    override fun getNewsId(): String {
        return id
    }

    override fun getCommentSortType(): String {
        return sortType
    }

    /**
     * Each call inflates a new header and sets it on the adapter, with its own radio listeners
     * bound to this detail.
     */
    override fun showDetail(detail: NewsDetail) {
        newsDetail = detail
        val header = LayoutInflater.from(this).inflate(R.layout.info_layout_news_detail, null)
        val headerBind = InfoLayoutNewsDetailBinding.bind(header)
        headerBind.tvNewsTitle.text = detail.title
        headerBind.tvSourceFrom.text = detail.source
        headerBind.tvCreateTime.text = detail.createTime?.showPassDate()
        headerBind.tvVisitors.text = "${detail.showNo} 浏览"
        // HOT is checked before the listeners are attached, so this default does not trigger a
        // comment reload.
        headerBind.rbHot.isChecked = true
        binding.tvCommentNo.text = detail.commentNo.toString()

        headerBind.rbHot.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sortType = "HOT"
                //热度切换评论刷新是从第一页开始
                mPresenter?.getComments(true)
            }
        }
        headerBind.rbNewest.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sortType = "NEW"
                //最新切换评论刷新是从第一页开始
                mPresenter?.getComments(true)
            }
        }

        // Uses the asset folder as the base URL, so relative resources in the HTML body resolve to
        // the app's assets.
        headerBind.content.loadDataWithBaseURL(
            "file:///android_asset/",
            detail.content,
            "text/html",
            "utf-8",
            "http://daily.zhihu.com/"
        )
        commentAdapter.setHeaderView(header)
        // Keeps the header shown when there are no comments, so the article and sort buttons stay
        // visible above the empty hint.
        commentAdapter.headerWithEmptyEnable = true
        binding.ivAgree.setImageResource(if (detail.isThumbs) R.drawable.info_icon_agreed_news else R.drawable.info_icon_agree_news)
        hasCollected = detail.isCollection
        // Captures detail from this call and sends the current hasCollected, which collected()
        // flips after each response.
        binding.ivCollect.setOnClickListener {
            mPresenter?.collect(detail.id.toString(), hasCollected)
        }
        collected(hasCollected)

        // Each tap opens sharing with the base URL joined to shareLink, then reports a share of
        // type NEWS for this article.
        binding.ivShare.setOnClickListener {
            share(
                "${RouteProvider.main.getShareInfoBaseUrl()}${newsDetail?.shareLink}",
                "${newsDetail?.title}",
                ""
            )
            mPresenter?.recordShare(
                type = Business.NEWS.key,
                postId = detail.id
            )
        }
    }

    /**
     * With refresh true (page one after load or a sort change), the list is replaced and the empty
     * view is reset with its hint text. Otherwise the page is appended after the existing rows.
     */
    override fun addComment(refresh: Boolean, comments: List<NewsComment>) {
        if (refresh) {
            val empty = LayoutInflater.from(this).inflate(R.layout.res_default_empty_layout, null)
            empty.findViewById<FontTextView>(R.id.state_empty_hint).text = "暂无评论"
            commentAdapter.setEmptyView(empty)
            commentAdapter.setNewInstance(comments as MutableList<NewsComment>?)
        } else {
            commentAdapter.addData(comments)
        }
    }

    /**
     * A new top-level comment is always appended at the end, whatever the current sort.
     */
    override fun addNewComment(comment: NewsComment) {
        commentAdapter.addData(comment)
    }

    /**
     * Updates the cached flag so the next tap sends the opposite value.
     */
    override fun agreeNewsSuccess(agree: Boolean) {
        newsDetail?.isThumbs = agree
        binding.ivAgree.setImageResource(if (agree) R.drawable.info_icon_agreed_news else R.drawable.info_icon_agree_news)
    }

    /**
     * Looks up the comment by id among the data rows only and drops unknown ids. The count moves
     * by one, so thumbNo 4 becomes 5 on agree and 3 on undo.
     */
    override fun agreeCommentSuccess(commentId: String?, agree: Boolean) {
        val index = commentAdapter.data.indexOfFirst {
            it.id == commentId
        }
        if (index < 0) return
        commentAdapter.data[index].isThumbs = agree
        if (agree) {
            commentAdapter.data[index].thumbNo++
        } else {
            commentAdapter.data[index].thumbNo--
        }
        // Adapter positions count the header, so data index 0 is position 1 when one header is
        // set.
        commentAdapter.notifyItemChanged(index + commentAdapter.headerLayoutCount)
    }

    /**
     * Appends the reply to the matching comment's children, creating the list on the first reply,
     * then redraws that row with the same header offset.
     */
    override fun addReply(commentId: String?, reply: NewsComment) {
        val index = commentAdapter.data.indexOfFirst {
            it.id == commentId
        }
        if (index < 0) return
        val data = commentAdapter.data[index]
        if (data.children == null) {
            data.children = arrayListOf(reply)
        } else {
            data.children?.add(reply)
        }
        commentAdapter.notifyItemChanged(index + commentAdapter.headerLayoutCount)
    }

    /**
     * Called from showDetail and after each collect request, keeping the icon and hasCollected in
     * step.
     */
    override fun collected(collected: Boolean) {
        binding.ivCollect.setImageResource(if (collected) R.drawable.info_news_collected else R.drawable.info_icon_collect_news)
        hasCollected = collected
    }

    /**
     * 发表评论
     */
    override fun onConfirm() {
        // The popup reference is still read below for its comment text after it is dismissed.
        commentInputPopup?.dismiss()

        // A top-level comment uses "0" for the parent, first and comment ids. A reply puts the
        // replied comment's id in all three and copies that comment's author id, name and cover.
        // Both bodies take the poster's id, name and avatar from RouteProvider.user.
        var publishCommentBody =
            if (isCommentNews) PublishCommentBody(
                commentContent = commentInputPopup?.comment,
                parentCommentId = "0",
                fristCommentId = "0",
                newsId = newsDetail?.id,
                commentId = "0",
                repliedUserCover = null,
                repliedUserId = null,
                repliedUserName = null,
                updateUserCover = RouteProvider.user.avatar,
                updateUserName = RouteProvider.user.userName,
                userId = RouteProvider.user.userId
            ) else
                //回复当前父级评论
                PublishCommentBody(
                    commentContent = commentInputPopup?.comment,
                    parentCommentId = replyParent?.id,
                    fristCommentId = replyParent?.id,
                    newsId = newsDetail?.id,
                    commentId = replyParent?.id,
                    repliedUserCover = replyParent?.updateUserCover,
                    repliedUserId = replyParent?.updateUser,
                    repliedUserName = replyParent?.updateUserName,
                    updateUserCover = RouteProvider.user.avatar,
                    updateUserName = RouteProvider.user.userName,
                    userId = RouteProvider.user.userId
                )
        mPresenter?.publishComment(publishCommentBody)
    }

    override fun withDefaultState(): Boolean {
        return  false
    }

}
