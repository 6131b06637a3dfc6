/*
 * Shows one store listing, fetched by the id from the launching intent, and wires its chat, call,
 * map, share and collect actions. initVariable reads the id, initView sets up static views, and
 * loadData asks the presenter to fetch. The presenter then calls showTurnShopDetail, which fills
 * every section and binds each click handler to the record it received. The hasCollected flag is
 * shared between the collect click and collected(), which the presenter calls after a successful
 * toggle.
 */
package com.syvozo.component_infomation.ui.turnshop.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.map.MapHelper
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.widget.banner.listener.OnPageChangeListener
import com.torroria.uires.widget.recyclerview.managers.NoScrollGridLayoutManager
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityTurnShopDetailBinding
import com.syvozo.component_infomation.entity.TurnShopDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.fitBigPrice
import com.syvozo.component_infomation.toUpArea
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter

@Route(path = "/information/TurnShopDetailActivity")
class TurnShopDetailActivity : InfoBaseActivity<TurnShopDetailPresenter, InfoActivityTurnShopDetailBinding>(), ITurnShopDetailView {
    /**
     * Stays empty when the intent carries no "id" extra, and is then passed to the fetch as is.
     */
    private var id = ""
    private var hasCollected = false

    /**
     * Built lazily on first access, which happens in initView when it is attached to the grid.
     */
    private val matchingAdapter: MatchingConfigAdapter by lazy {
        MatchingConfigAdapter(resources.getColor(R.color.info_turn_shop_normal), false)
    }

    override fun isFullScreen() = true

    override fun withDefaultState() = true

    override fun initVariable() {
        id = intent.getStringExtra("id") ?: id
    }

    override fun initView() {
        // An empty listener still makes the toolbar clickable, so taps on it are consumed and do
        // not reach views beneath it.
        binding.clToolbar.setOnClickListener { }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Matching items are laid out in five columns.
        binding.rvConfigs.layoutManager = NoScrollGridLayoutManager(this, 5)
        binding.rvConfigs.adapter = matchingAdapter
    }

    override fun loadData() {
        mPresenter?.getStoreInfo(id)
    }

    override fun showTurnShopDetail(data: TurnShopDetail) {
        // Hides the menu when the logged-in user's id equals the record's updateUser.
        if (RouteProvider.user.userId == data.updateUser) binding.clMenu.visibility = View.INVISIBLE
        binding.topBanner.setAdapter(DetailBannerAdapter(this, data.allImages))
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the first page reads "1/n" for n images.
                binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
            }
        })

        binding.topBanner.setOnBannerListener { _, index ->
            MediaPreviewer.previewMedia(
                this,
                index,
                data.allImages
            )
        }

        val span = FixImageSpan(
            loadResAsBitmap(
                this,
                DisplayUtils.dp2px(35f),
                DisplayUtils.dp2px(20f),
                if (data.isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
            )
        )
        // The two leading spaces leave room for the tag: the span replaces only the first
        // character (0 until 1) with the tag bitmap, and the second space separates it from the
        // name.
        val spannableString = SpannableString("  ${data.houseName}")
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = spannableString

        binding.tvPrice.text = fitBigPrice(data.rent)
        binding.tvUpArea.text = toUpArea(data.builtUpArea.toString())
        binding.tvAddress.text = data.address
        binding.tvAddressLevel.text = data.lotName
        binding.tvFloor.text = "${data.floor}(共${data.highest}层)"

        // Config title and grid are shown together only when at least one matching name exists.
        if (data.matchingNames.isNullOrEmpty()) {
            binding.rvConfigs.visibility = View.GONE
            binding.tvConfigTitle.visibility = View.GONE
        } else {
            binding.rvConfigs.visibility = View.VISIBLE
            binding.tvConfigTitle.visibility = View.VISIBLE
        }
        matchingAdapter.setNewInstance(data.matchingNames?.toMutableList())

        binding.tvDescription.text = data.description

        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl("${data.contactCover}"))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)

        binding.tvName.text = data.nickName
        binding.tvPhone.text = data.phone
        binding.tvCreateTime.text = "发布时间：" + data.createTimeForShow
        binding.btnChat.setOnClickListener {
            // The chat target is the updateUser id prefixed with "cu", and the chat is also
            // recorded under the RESELL_STORE business key.
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.RESELL_STORE.key,data.id)
        }
        binding.tvAddress.setOnClickListener {
            // LatLng takes latitude first, then longitude.
            val lng = LatLng(data.latitude, data.longitude)
            MapHelper.selectThirdMap(this, lng, "${data.address}")
        }

        binding.ivAddress.setOnClickListener { binding.tvAddress.performClick() }

        // Records the share first, then shares the base share URL joined with the record's
        // shareLink, plus its name, description and full cover URL.
        binding.ivShare.setOnClickListener {
            mPresenter?.recordShare(Business.RESELL_STORE.key,data.id)
            share(
                RouteProvider.main.shareInfoBaseUrl + data.shareLink,
                "${data.houseName}",
                "${data.description}",
                RouteProvider.main.getWholePicUrl("${data.cover}")
            )
        }

        // Records the call, then opens a popup offering the record's phone as its single contact.
        binding.btnCall.setOnClickListener {
            mPresenter?.recordCall(Business.RESELL_STORE.key,data.id)
            val contact = CallContact("拨打","${data.phone}")
            XPopup.Builder(this).asCustom(
                MakeCallPopup(
                    this,
                    arrayListOf(contact)
                )
            ).show()
        }

        // Sets the starting indicator text, because the page listener only updates it when a page
        // is selected.
        binding.tvIndicator.text = "1/${data.allImages.size}"
        hasCollected = data.hasCollection
        // Reads hasCollected at click time, so after collected() updates it, the next click sends
        // the current state. For example, false sends a collect request, and true sends a cancel
        // request.
        binding.ivCollect.setOnClickListener {
            mPresenter?.collect(data.id, hasCollected)
        }

        // Shows the initial icon from the record's hasCollection value.
        collected(hasCollected)
    }

    /**
     * Called with the record's initial state and again by the presenter after a successful toggle;
     * it keeps the icon and the hasCollected flag in step.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_green)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }
}
