/*
 * Full-screen detail screen for a resale item: it reads the item id from the intent, asks the
 * presenter to load it, and fills the banner, tagged title, prices, publisher and action buttons
 * in showDetail. Share, chat and call clicks each report an event through the presenter. The
 * hasCollected field is shared by the collect button and collected(), so each click sends the
 * current state and the presenter's callback flips it.
 */
package com.syvozo.component_infomation.ui.idlemarket.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityIdleMarketDetailBinding
import com.syvozo.component_infomation.entity.IdleThingsDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.fitBigPrice
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter

@Route(path = "/information/IdleMarketDetailActivity")
class IdleMarketDetailActivity :
    InfoBaseActivity<IdleMarketDetailPresenter, InfoActivityIdleMarketDetailBinding>(),
    IIdleMarketDetailView {
    // 详情id
    private var id = ""

    // 是否已收藏
    private var hasCollected = false

    override fun initVariable() {
        // A missing extra leaves id as the empty string, which is passed unchanged to getDetail.
        id = intent.getStringExtra("id") ?: id
    }

    override fun initView() {
        // 拦截标题栏点击，不向下层传递
        binding.clToolbar.setOnClickListener { }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun loadData() {
        mPresenter?.getDetail(id)
    }

    override fun isFullScreen(): Boolean = true
    override fun withDefaultState(): Boolean = true

    override fun showDetail(data: IdleThingsDetail) {
        // 发布人不显示，底部菜单
        if (RouteProvider.user.userId == data.updateUser) {
            binding.clMenu.visibility = View.INVISIBLE
        }

        binding.topBanner.setAdapter(DetailBannerAdapter(this, data.allImages))
        // Each call to showDetail adds another listener; only onPageSelected works, turning the
        // zero-based position into a one-based counter, e.g. position 2 of 5 images shows 3/5.
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvIndicator.text = (position + 1).toString() + "/" + data.allImages.size
            }
        })
        binding.topBanner.setOnBannerListener { _, position ->
            MediaPreviewer.previewMedia(this, position, data.allImages)
        }

        // 标题
        val resId =
            if (data.isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
        // The tag bitmap is scaled to 35 by 20 dp; isSelf picks which tag.
        val fixImageSpan = FixImageSpan(
            loadResAsBitmap(
                this,
                DisplayUtils.dp2px(35f),
                DisplayUtils.dp2px(20f),
                resId
            )
        )
        // The span covers index 0, so the first space is drawn as the tag and the second stays as
        // a gap, e.g. "Bike" shows as tag, space, Bike.
        val title = SpannableString("  ${data.title}")
        title.setSpan(fixImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = title
        // 内容
        binding.tvPrice.text = fitBigPrice(data.price)
        binding.tvOriginPrice.text = fitBigPrice(data.oldPrice)
        binding.tvNewPercent.text = data.oldOrNewName
        binding.tvDescription.text = data.description

        // 发布人
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl("${data.contactCover}"))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default).asCircle().into(binding.ivAvatar)
        binding.tvName.text = data.nickName
        binding.tvPhone.text = data.phone
        binding.tvCreateTime.text = "发布时间：" + data.createTimeForShow


        binding.ivShare.setOnClickListener {
            // The link is the share base URL plus the item's shareLink, and the cover path is
            // expanded to a full picture URL.
            share(
                RouteProvider.main.shareInfoBaseUrl + data.shareLink,
                "${data.title}",
                "${data.description}",
                RouteProvider.main.getWholePicUrl("${data.cover}")
            )
            mPresenter?.recordShare(Business.RESELL_MARKET.key, data.id)
        }

        // 聊天
        binding.btnChat.setOnClickListener {
            // The chat target is the publisher's updateUser with the cu prefix.
            RouteProvider.im.chatWith("cu" + data.updateUser)
            mPresenter?.recordChat(Business.RESELL_MARKET.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            // Recorded before the dialog opens, so it counts even if the user cancels.
            mPresenter?.recordCall(Business.RESELL_MARKET.key, data.id)
            XPopup.Builder(this)
                .asCustom(
                    MakeCallPopup(
                        this,
                        arrayListOf(CallContact("拨打", "${data.phone}"))
                    )
                )
                .show()
        }

        // Sets the first-page counter directly, since the listener fires only on a later page
        // change.
        binding.tvIndicator.text ="1/" +  data.allImages.size.toString()

        // 收藏
        hasCollected = data.hasCollection
        binding.ivCollect.setOnClickListener {
            // hasCollected is read at click time and sent as isCancel; the presenter requests the
            // opposite and on success calls collected with it, e.g. true sends a removal and ends
            // at false.
            mPresenter?.collect(data.id, hasCollected)
        }
        collected(hasCollected)
    }

    /**
     * Reached from showDetail and from the presenter's collect success; icon and field change
     * together.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_idle_house)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }
}
