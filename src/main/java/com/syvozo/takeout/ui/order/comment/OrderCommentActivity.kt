/*
 * Gathers and publishes an order comment. The four star bars share showLevel, which keeps each one
 * at whole stars from 1 to 5 with its level text beside it. The toolbar menu calls publish, which
 * checks for words, sets publishing, and either uploads the pictures or goes straight to
 * uploadSuccess with none. uploadSuccess sends the scores, words, picture names and anonymity.
 * success then posts an order refresh and opens the success page, while onFailed clears publishing
 * so the user can try again.
 */
package com.syvozo.takeout.ui.order.comment

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityOrderCommentBinding
import com.syvozo.takeout.entity.EventNotifyOrder
import com.syvozo.takeout.entity.OrderCommentParams
import com.syvozo.takeout.entity.UpLoadImage
import com.syvozo.takeout.route.RouteProvider
import com.syvozo.takeout.ui.order.comment.result.OrderCommentSuccessActivity
import com.syvozo.takeout.ui.order.list.adapter.UploadImgAdapter
import com.syvozo.takeout.widget.UploadPictures
import org.greenrobot.eventbus.EventBus

/**
 * 评价 an order (extras orderNo, shopId, shopName, type, shopLogoPic): the shop's service, taste and packing,
 * the delivery (not for a self-pick order, type "2"), words, up to 3 pictures and anonymity. 发布 uploads the
 * pictures, then publishes; a published comment opens the success page.
 */
@Route(path = "/takeout/OrderCommentActivity")
class OrderCommentActivity : TakeoutBaseActivity<OrderCommentPresenter, TakeoutActivityOrderCommentBinding>(), OrderCommentView {

    private var orderNo: String? = null
    private var shopId: String? = null
    private var type: String? = null
    /**
     * Set from the first publish until a failure; it blocks a second tap while the upload and
     * publish run.
     */
    private var publishing = false
    private val imgAdapter by lazy { UploadImgAdapter(arrayListOf(UpLoadImage())) }
    private val uploadPictures by lazy { UploadPictures(this, imgAdapter, MAX_PICTURES, RESULT_CODE_IMAGE) }

    override fun initVariable() {
        orderNo = intent.getStringExtra("orderNo")
        shopId = intent.getStringExtra("shopId")
        type = intent.getStringExtra("type")
    }

    override fun initView() {
        title = "评价"
        binding {
            tvShopName.text = intent.getStringExtra("shopName")
            // The logo extra goes through RouteProvider.main.getWholePicUrl before loading;
            // without the extra, no picture is loaded.
            intent.getStringExtra("shopLogoPic")?.let {
                PicLoader.with(this@OrderCommentActivity).load(RouteProvider.main.getWholePicUrl(it)).into(ivShopPicture)
            }
            // Type "2" hides the delivery part, and uploadSuccess then sends no delivery score.
            llDeliveryService.visibility = if (type == "2") View.GONE else View.VISIBLE
            showLevel(rbMerchantsServiceScore, tvServiceLevelText)
            showLevel(rbFoodTasteScore, tvTasteLevelText)
            showLevel(rbGoodsPackageScore, tvGoodsPackageLevelText)
            showLevel(rbDeliverScore, tvDeliveryServiceLevelText)
            // Three columns for three pictures, so they share one row.
            rvCommentPics.layoutManager = GridLayoutManager(this@OrderCommentActivity, MAX_PICTURES)
            rvCommentPics.adapter = imgAdapter
        }
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                view.id == R.id.iv_delete -> {
                    uploadPictures.delete(position)
                }
                // the add tile
                imgAdapter.getItem(position).type == UpLoadImage.TYPE_ADD -> uploadPictures.showPicker()
            }
        }
        mToolbar?.showMenu("发布")
        mToolbar?.setMenuClickListener { publish() }
    }

    override fun loadData() {}

    /** Each score shows its level beside its stars, whole stars from 1 to 5. */
    private fun showLevel(bar: RatingBar, level: TextView) {
        bar.numStars = 5
        bar.stepSize = 1f
        // Every score starts at 5 stars, shown with LEVELS[5].
        bar.rating = 5f
        level.text = LEVELS[5]
        bar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating < 1f) bar.rating = 1f else level.text = LEVELS[rating.toInt()]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadPictures.onActivityResult(requestCode, resultCode, data)
    }

    /** Words are needed; one publish at a time. */
    private fun publish() {
        // A publish already running is ignored.
        if (publishing) return
        // Blank words stop the publish before publishing is set, so the next tap is not blocked.
        if (binding.etTotalCommentContent.text.toString().isBlank()) {
            toastMessage("请填写评价内容")
            return
        }
        publishing = true
        if (uploadPictures.paths().isEmpty()) uploadSuccess(emptyList()) else mPresenter?.uploadPics(uploadPictures.paths())
    }

    override fun uploadSuccess(data: List<String>) {
        publishing = true
        binding {
            // Scores are the whole ratings from 1 to 5. Anonymity is sent as 1 or 0, and a
            // non-numeric shopId is sent as null.
            mPresenter?.publishComment(OrderCommentParams(
                anonymousEnable = if (cbAnonymousComment.isChecked) 1 else 0,
                content = etTotalCommentContent.text.toString().trim(),
                deliveryContent = etDeliveryCommentContent.text.toString().trim(),
                deliveryScore = if (type == "2") null else rbDeliverScore.rating.toInt(),
                orderNo = orderNo,
                packingScore = rbGoodsPackageScore.rating.toInt(),
                pics = data,
                score = rbMerchantsServiceScore.rating.toInt(),
                shopId = shopId?.toIntOrNull(),
                tasteScore = rbFoodTasteScore.rating.toInt()))
        }
    }

    override fun success() {
        // Posts a refresh for this order on EventBus before leaving, for subscribers to update; a
        // missing orderNo extra goes as an empty string.
        EventBus.getDefault().post(EventNotifyOrder(EventNotifyOrder.ACTION_REFRESH, orderNo ?: ""))
        startActivity(Intent(this, OrderCommentSuccessActivity::class.java))
        finish()
    }

    override fun onFailed() {
        // Lets the next tap on 发布 try again.
        publishing = false
    }

    companion object {
        /**
         * Index 0 is never shown, since the ratings stay between 1 and 5.
         */
        private val LEVELS = arrayOf("", "非常差", "差", "一般", "满意", "非常满意")
        private const val MAX_PICTURES = 3
        private const val RESULT_CODE_IMAGE = 1301
    }
}
