/*
 * Builds and sends an after-sales application. loadData fetches the order and the reasons. The
 * order's foods fill the refund list and trigger a first refund calculation. Each later
 * EventCalcRefundMoney received while registered recalculates the refund from the checked foods
 * and their counts. submit checks the reason and the foods and has the presenter upload any
 * pictures; uploadSuccess then sends the application with the stored picture names, and
 * submitSuccess answers the caller with RESULT_OK.
 */
package com.syvozo.takeout.ui.order.aftersales

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.EventUtils
import com.syvozo.takeout.R
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityApplyAfterSalesBinding
import com.syvozo.takeout.entity.AfterSalesReason
import com.syvozo.takeout.entity.ApplyAfterSales
import com.syvozo.takeout.entity.EventCalcRefundMoney
import com.syvozo.takeout.entity.OrderDetail
import com.syvozo.takeout.entity.UpLoadImage
import com.syvozo.takeout.ui.order.aftersales.adapter.RefundFoodListAdapter
import com.syvozo.takeout.ui.order.list.adapter.ImgUploadAdapter
import com.syvozo.takeout.ui.popups.SelectRefundReasonPopup
import com.syvozo.takeout.widget.UploadPictures
import org.greenrobot.eventbus.Subscribe

/**
 * 申请售后 for the order of the "orderNo" extra: the goods to refund (all of them, at full count, to start
 * with), a reason, what happened and up to 9 pictures. The refund is reckoned by the server each time the
 * goods change; a sent application answers RESULT_OK.
 */
@Route(path = "/takeout/ApplyAfterSalesActivity")
class ApplyAfterSalesActivity : TakeoutBaseActivity<ApplyAfterSalesPresenter, TakeoutActivityApplyAfterSalesBinding>(),
    ApplyAfterSalesView {

    private var orderNo: String = ""
    private var reasons: ArrayList<AfterSalesReason> = arrayListOf()
    private var reason: AfterSalesReason? = null
    private val foodAdapter = RefundFoodListAdapter()
    private val imgAdapter by lazy { ImgUploadAdapter(arrayListOf(UpLoadImage())) }
    private val uploadPictures by lazy { UploadPictures(this, imgAdapter, MAX_PICTURES, RESULT_CODE_IMAGE) }

    override fun initVariable() {
        orderNo = intent.getStringExtra("orderNo") ?: ""
        // Registered once per activity and unregistered in onDestroy, so the subscriber
        // calcRefundMoney receives events only while the screen exists.
        EventUtils.getDefault().register(this)
    }

    override fun initView() {
        title = "申请售后"
        binding {
            rvRefundGoods.adapter = foodAdapter
            flSelectReason.setOnClickListener { showReasonPopup() }
            tvInputCount.text = "0/$MAX_WORDS"
            etExtraContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    tvInputCount.text = "${s?.length ?: 0}/$MAX_WORDS"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Three columns, so nine pictures fill three rows.
            rvPics.layoutManager = GridLayoutManager(this@ApplyAfterSalesActivity, 3)
            rvPics.adapter = imgAdapter
            tvSubmitApplyRefund.setOnClickListener { submit() }
        }
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                // The delete check comes first, so tapping a picture's delete icon never opens the
                // picker.
                view.id == R.id.iv_delete -> {
                    uploadPictures.delete(position)
                }
                // the add tile
                imgAdapter.getItem(position).type == UpLoadImage.TYPE_ADD -> uploadPictures.showPicker()
            }
        }
    }

    override fun loadData() {
        mPresenter?.getOrderDetail(orderNo)
        mPresenter?.getAfterSaleReason()
    }

    override fun getOrderDetailSuccess(data: OrderDetail) {
        // Replaces the list with the order's foods; the call below then reckons the refund for
        // them at once.
        foodAdapter.setList(data.foodList)
        binding.tvPackageCost.text = "¥${data.boxAmountForShow}"
        binding.tvDeliveryCost.text = "¥${data.deliveryAmountForShow}"
        // Called directly with a fresh event, not through the event bus.
        calcRefundMoney(EventCalcRefundMoney())
    }

    override fun getAfterSaleReasonSuccess(data: ArrayList<AfterSalesReason>) {
        reasons = data
    }

    /** The goods chosen and their counts changed: the server reckons the refund again. */
    @Subscribe
    fun calcRefundMoney(event: EventCalcRefundMoney) {
        // Checked only when every food is checked at its full quantity, e.g. 2 of 3 of one dish
        // leaves it unchecked; with no foods at all, all is true and the box shows checked.
        binding.ftvSelectAll.isChecked = foodAdapter.data.all { it.isChecked && it.checkCount == it.quantity }
        val foods = refundFoodList()
        // With nothing chosen, the refund shows ¥0 without asking the server.
        if (foods.isEmpty()) {
            binding.tvRefundMoney.text = "¥0"
        } else {
            mPresenter?.calculateRefundQuantity(foods, orderNo)
        }
    }

    override fun calculateSuccess(data: String) {
        binding.tvRefundMoney.text = "¥$data"
    }

    /**
     * Rebuilt from the adapter on each call, so it always reflects the current choices. Only
     * checked foods with a count above 0 are sent, each as foodId (0 when null), skuId and
     * quantity; e.g. choosing 2 of a dish gives quantity 2.
     */
    private fun refundFoodList(): ArrayList<ArrayMap<String, Any>> = foodAdapter.data.filter { it.isChecked && it.checkCount > 0 }
        .mapTo(ArrayList()) { food ->
            ArrayMap<String, Any>().apply {
                put("foodId", food.foodId ?: 0)
                put("skuId", food.skuId)
                put("quantity", food.checkCount)
            }
        }

    private fun showReasonPopup() {
        // If the first fetch failed or has not answered yet, a tap fetches again instead of
        // opening an empty popup.
        if (reasons.isEmpty()) {
            mPresenter?.getAfterSaleReason()
            return
        }
        XPopup.Builder(this)
            .asCustom(SelectRefundReasonPopup(this, reasons, object : SelectRefundReasonPopup.OnReasonSelectListener {
                override fun onReasonSelect(reason: AfterSalesReason?) {
                    this@ApplyAfterSalesActivity.reason = reason
                    binding.tvReason.text = reason?.reasonName
                }
            }))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadPictures.onActivityResult(requestCode, resultCode, data)
    }

    /** A reason and some goods are needed; the pictures are uploaded first, then the application is sent. */
    private fun submit() {
        // Only the first failing check is toasted: reason, then foods. With no pictures, the
        // upload step is skipped and uploadSuccess runs with an empty list.
        when {
            reason == null -> toastMessage(getString(R.string.takeout_select_refund_reason))
            refundFoodList().isEmpty() -> toastMessage("请选择退款商品")
            uploadPictures.paths().isEmpty() -> uploadSuccess(emptyList())
            else -> mPresenter?.uploadImages(uploadPictures.paths())
        }
    }

    override fun uploadSuccess(data: List<String>) {
        // The food list is rebuilt here, so count changes made while pictures upload are included;
        // complaintReasonId falls back to 0 if reason is null by now.
        mPresenter?.applyAfterSales(ApplyAfterSales(reason?.complaintReasonId ?: 0, binding.etExtraContent.text.toString().trim(),
            orderNo, data, refundFoodList()))
    }

    override fun submitSuccess() {
        toastMessage("售后申请已提交")
        // RESULT_OK tells the opener the application went through.
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no refund event reaches a destroyed screen.
        EventUtils.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val MAX_WORDS = 200
        /**
         * Nine pictures; the gallery answers with result code 1201 and the camera with request
         * code 1202.
         */
        private const val MAX_PICTURES = 9
        private const val RESULT_CODE_IMAGE = 1201
    }
}
