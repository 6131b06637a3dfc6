/*
 * Shows one resell business post whose id comes from the launching intent. loadData asks
 * TurnBusinessDetailPresenter for the post, and the presenter's success callback calls
 * showBusinessDetail. That method fills the banner, title, prices, config grid and contact card,
 * and wires each action button. Chat, call and share taps report the action through the presenter.
 * The collect button goes through the presenter, which calls collected back to swap the icon, so
 * hasCollected is the state those two calls share.
 */
package com.syvozo.component_infomation.ui.trunbusiness.detail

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
import com.syvozo.component_infomation.fitBigPrice
import com.syvozo.component_infomation.fitYuan
import com.syvozo.component_infomation.loadResAsBitmap
import com.syvozo.component_infomation.toUpArea
import com.syvozo.component_infomation.FixImageSpan
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityTurnBusinessDetailBinding
import com.syvozo.component_infomation.entity.BusinessDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.DetailBannerAdapter
import com.syvozo.component_infomation.ui.adapter.MatchingConfigAdapter

@Route(path = "/information/TurnBusinessDetailActivity")
class TurnBusinessDetailActivity :
    InfoBaseActivity<TurnBusinessDetailPresenter, InfoActivityTurnBusinessDetailBinding>(),
    ITurnBusinessDetailView {

    /**
     * Created lazily because it reads resources, which are not ready before the activity is
     * attached.
     */
    private val adapter by lazy {
        MatchingConfigAdapter(
            checkTextColor = resources.getColor(R.color.info_turn_business_normal),
            enable = false
        )
    }

    /**
     * Stays empty when the extra is absent, and that empty id is still sent to the presenter.
     */
    private var id: String = ""

    /**
     * The collect click reads this field at click time, so each tap sends the state last applied
     * by collected().
     */
    private var hasCollected: Boolean = false

    override fun initVariable() {
        id = intent.getStringExtra("id") ?: id
    }

    override fun initView() {
        // An empty listener makes the toolbar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        binding.clToolbar.setOnClickListener { }
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rvConfigs.apply {
            // Uses five fixed columns; for example, seven items lay out as a row of five and a row
            // of two.
            layoutManager = NoScrollGridLayoutManager(this@TurnBusinessDetailActivity, 5)
            adapter = this@TurnBusinessDetailActivity.adapter
        }
    }

    override fun loadData() {
        mPresenter?.getBusiness(id)
    }

    override fun showBusinessDetail(data: BusinessDetail) {
        // The menu is made invisible, not gone, so it keeps its space when the signed-in user is
        // the post's updateUser.
        if (RouteProvider.user.userId == data.updateUser){
            binding.clMenu.visibility = View.INVISIBLE
        }
        // 顶部大图
        binding.topBanner.setAdapter(DetailBannerAdapter(this, data.allImages))
        binding.topBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the first of four images reads 1/4.
                binding.tvIndicator.text = "${position + 1}/${data.allImages.size}"
            }
        })
        binding.topBanner.setOnBannerListener { datas, position ->
            MediaPreviewer.previewMedia(this, position, data.allImages)
        }

        // 标题 渲染
        val flagDrawable = loadResAsBitmap(
            this,
            DisplayUtils.dp2px(35f),
            DisplayUtils.dp2px(20f),
            if (data.isSelf) R.drawable.info_tag_personal else R.drawable.info_tag_other
        )
        // The 35×20 dp tag bitmap is the personal one when isSelf is true and the other one
        // otherwise.
        val span = FixImageSpan(flagDrawable)
        val content = "  " + data.houseName
        val spanWord = SpannableString(content)
        // The span covers index 0 only, so the first of the two leading spaces is drawn as the tag
        // and the second stays as a gap; a name "A" renders as tag, space, A.
        spanWord.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = spanWord

        //价格
        binding.tvPrice.text = fitYuan(data.rent)
        binding.tvTurnPrice.text = fitBigPrice(data.transferFee)
        binding.tvUpArea.text = data.builtUpArea.toString().toUpArea()
        binding.tvAddress.text = data.address
        binding.tvAddressLevel.text = data.lotName
        binding.tvFloor.text = "${data.floor}(共${data.highest}层)"
        binding.tvIndustry.text = data.industryName
        binding.tvDuration.text = "剩余 ${data.leaseTerm} 个月"
        // The grid and its title hide together whether matchingNames is null or empty.
        if (data.matchingNames.isNullOrEmpty()) {
            binding.rvConfigs.visibility = View.GONE
            binding.tvConfigTitle.visibility = View.GONE
        } else {
            binding.rvConfigs.visibility = View.VISIBLE
            binding.tvConfigTitle.visibility = View.VISIBLE
        }
        adapter.setNewInstance(data.matchingNames?.toMutableList())
        binding.tvDescription.text = data.description

        //联络人
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(data.contactCover.orEmpty()))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .asCircle()
            .into(binding.ivAvatar)
        binding.tvName.text = data.nickName
        binding.tvPhone.text = data.phone
        binding.tvCreateTime.text = "发布时间：${data.createTimeForShow}"

        binding.btnChat.setOnClickListener {
            // The chat opens before the chat is recorded, and its target is the updateUser id with
            // a fixed prefix.
            RouteProvider.im.chatWith("cu" + data.updateUser)
            mPresenter?.recordChat(Business.RESELL_BUSINESS.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            // The call is recorded when the popup opens, whether or not the user dials.
            mPresenter?.recordCall(Business.RESELL_BUSINESS.key, data.id)
            XPopup.Builder(this).asCustom(MakeCallPopup(this, arrayListOf(
                CallContact("拨打", data.phone.toString())
            ))).show()
        }
        binding.ivShare.setOnClickListener {
            mPresenter?.recordShare(Business.RESELL_BUSINESS.key, data.id)
            // The share link is joined to the configured base URL, and the cover goes through the
            // same full-URL helper as the avatar.
            share(RouteProvider.main.shareInfoBaseUrl + data.shareLink,
                data.houseName.toString(),
                data.description.toString(),
                RouteProvider.main.getWholePicUrl(data.cover.orEmpty()))
        }
        binding.tvAddress.setOnClickListener {
            val latLng = LatLng(data.latitude, data.longitude)
            MapHelper.selectThirdMap(this, latLng, data.address.toString())
        }
        // The icon reuses the address text's click, so both open the same map choice.
        binding.ivAddress.setOnClickListener { binding.tvAddress.performClick() }
        binding.tvIndicator.text = "1/${data.allImages.size}"

        hasCollected = data.hasCollection
        // For example, if hasCollection is true, a tap sends isCancel true; on success,
        // collected(false) shows the white icon and clears the field for the next tap.
        binding.ivCollect.setOnClickListener {
            mPresenter?.collect(data.id, hasCollected)
        }
        collected(hasCollected)
    }

    /**
     * This is called on first render and by the presenter after a successful toggle. A failed
     * toggle never calls it, so the icon and field keep their old state.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_orange)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }

    override fun isFullScreen(): Boolean = true

    override fun withDefaultState(): Boolean = true
}
