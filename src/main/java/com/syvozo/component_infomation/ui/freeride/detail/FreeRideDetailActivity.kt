/*
 * Shows the detail page of one free-ride post: initVariable reads the "id" extra, loadData asks
 * the presenter to fetch it, and the presenter later calls showDetail and collected back on this
 * view. showDetail binds the post's fields and wires the chat, call, collect and share controls;
 * chat, call and share also report the action through the presenter. hasCollected is state shared
 * by these steps: showDetail seeds it from the data, collected overwrites it after each successful
 * request, and the collect button passes its current value to the presenter as the cancel flag.
 */
package com.syvozo.component_infomation.ui.freeride.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.view.View

import com.lxj.xpopup.XPopup
import com.torroria.uires.entity.CallContact
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.popupwindows.MakeCallPopup
import com.torroria.uires.utils.matchKeyword
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.showNatureDate
import com.syvozo.component_infomation.showPassDate
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityFreeRideDetailBinding
import com.syvozo.component_infomation.entity.FreeRideDetail
import com.syvozo.component_infomation.enums.Business
import com.syvozo.component_infomation.route.RouteProvider

@Route(path = "/information/FreeRideDetailActivity")
class FreeRideDetailActivity : InfoBaseActivity<FreeRideDetailPresenter, InfoActivityFreeRideDetailBinding>(),
    IFreeRideDetailView {

    private var id = ""

    private var hasCollected: Boolean = false

    override fun initVariable() {
        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null", which loadData then sends as the id.
        id = intent.getStringExtra("id").toString()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun loadData() {
        mPresenter?.getFreeRide(id)
    }


    override fun withDefaultState(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun showDetail(data: FreeRideDetail) {
        // When the signed-in user is the poster, the IM icon, its label and the bottom menu with
        // chat and call are hidden.
        if(RouteProvider.user.userId==data.updateUser){
            binding.ivIm.visibility = View.INVISIBLE
            findViewById<View>(R.id.tv_im).visibility = View.INVISIBLE
            binding.clBottomMenu.visibility = View.GONE
        }
        PicLoader.with(this)
            .load(RouteProvider.main.getWholePicUrl(data.contactCover.orEmpty()))
            .holder(R.drawable.res_icon_avatar_default)
            .error(R.drawable.res_icon_avatar_default)
            .into(binding.ivAvatar)
        binding.tvName.text = data.nickName.toString()
        binding.tvStartAddress.text = data.startAddress
        binding.tvEndAddress.text = data.endAddress
        binding.tvCreateTime.text = data.createTime?.showPassDate()
        binding.tvSetOutTime.text = data.setOutTime.showNatureDate()
        // For number 3 the text is 乘坐人数：3人, and 3人 is the keyword handed to matchKeyword with the
        // normal colour.
        binding.tvPassengerCount.text =
            ("乘坐人数：${data.number}人").matchKeyword("${data.number}人", resources.getColor(R.color.info_free_ride_normal))
        // Drivers get the orange 车主 badge; every other post gets the green 乘客 badge.
        if (data.isDriver) {
            binding.tvRole.setBackgroundResource(R.drawable.info_bg_rule_driver)
            binding.tvRole.setTextColor(Color.parseColor("#FA6400"))
            binding.tvRole.text = "车主"
        } else {
            binding.tvRole.setBackgroundResource(R.drawable.info_bg_trans_free_ride_round2)
            binding.tvRole.setTextColor(Color.parseColor("#25AC80"))
            binding.tvRole.text = "乘客"
        }
        binding.tvNote.text = data.description
        binding.btnChat.setOnClickListener {
            // The chat target is the poster's id prefixed with "cu"; the IM icon below does the
            // same chat and record call.
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.FREE_RIADE.key, data.id)
        }
        binding.ivIm.setOnClickListener {
            RouteProvider.im.chatWith("cu${data.updateUser}")
            mPresenter?.recordChat(Business.FREE_RIADE.key, data.id)
        }
        binding.btnCall.setOnClickListener {
            mPresenter?.recordCall(Business.FREE_RIADE.key, data.id)
            // The popup lists a single contact; a null phone becomes the text "null".
            val contact = CallContact("拨打", data.phone.toString())
            XPopup.Builder(this)
                .asCustom(MakeCallPopup(this, arrayListOf(contact)))
                .show()
        }
        hasCollected = data.hasCollection
        // hasCollected is read when the button is tapped, not captured here, so after collected
        // updates it the next tap sends the opposite request.
        binding.ivCollect.setOnClickListener {
            mPresenter?.collect(data.id, hasCollected)
        }
        binding.ivShare.setOnClickListener {
            mPresenter?.recordShare(Business.FREE_RIADE.key, data.id)
            // The shared link is the base share URL followed directly by the post's shareLink.
            share(
                "${RouteProvider.main.shareInfoBaseUrl}${data.shareLink}",
                "同城顺风车", "同城顺风车，安全出发", null
            )
        }
        // Sets the icon from the loaded state before any tap.
        collected(hasCollected)
    }

    /**
     * Called on load and after a successful collect request; it swaps the icon and stores the flag
     * the next tap relies on.
     */
    override fun collected(collected: Boolean) {
        if (collected) {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collected_orange)
        } else {
            binding.ivCollect.setImageResource(R.drawable.info_icon_collect_white)
        }
        hasCollected = collected
    }
}
