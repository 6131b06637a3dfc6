/*
 * Shows a fixed list of qualification images passed in through the intent, in a two-column grid,
 * with no network call. initVariable must run before initView, because initView gives the lateinit
 * list to the adapter. Each cell shows a thumbnail cropped to 200x200 and the item's name. Tapping
 * a thumbnail opens the full picUrl.
 */
package com.syvozo.takeout.ui.merchant.info.qualification

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager

import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.base.TakeoutBasePresenter
import com.syvozo.takeout.databinding.TakeoutActivityQualificationBinding
import com.syvozo.takeout.databinding.TakeoutItemQualificationBinding
import com.syvozo.takeout.entity.PicItem

@Route(path = "/takeout/MerchantQualificationActivity")
class MerchantQualificationActivity : TakeoutBaseActivity<TakeoutBasePresenter<*>, TakeoutActivityQualificationBinding>() {

    /**
     * Reading this before initVariable assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var images: ArrayList<PicItem>

    private val pictureAdapter by lazy {
        object : BindingQuickAdapter<PicItem, TakeoutItemQualificationBinding>() {
            override fun convert(holder: BindingHolder<TakeoutItemQualificationBinding>, item: PicItem) {
                PicLoader.with(context)
                    .load(item.picUrl).urlCropStyle(UrlCropStyle.SMALL200x200).into(holder.binding.ivCover)
                holder.binding.tvQualificationName.text = item.name
                holder.binding.ivCover.setOnClickListener {
                    // The preview opens only this one image, not the whole list.
                    MediaPreviewer.previewImage(this@MerchantQualificationActivity,item.picUrl)
                }
            }
        }
    }


    override fun initVariable() {
        // The "images" extra must be present. A null result fails the cast to a non-null ArrayList
        // and throws.
        images = intent.getParcelableArrayListExtra<PicItem>("images") as ArrayList<PicItem>
    }

    override fun initView() {
        binding.rvQualification.layoutManager = GridLayoutManager(this, 2)
        binding.rvQualification.adapter = pictureAdapter
        pictureAdapter.setNewInstance(images)
    }

    /**
     * Nothing is fetched here because all the data arrived with the intent.
     */
    override fun loadData() {
    }
}
