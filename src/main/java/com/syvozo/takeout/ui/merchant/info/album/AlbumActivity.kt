/*
 * Shows a shop's photos in a two-column grid. The shop id comes from the launching intent, and
 * loadData asks the presenter for that shop's photo paths. The presenter passes them back through
 * showData into the adapter, which turns each path into a full URL for loading and previewing.
 */
package com.syvozo.takeout.ui.merchant.info.album

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager

import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.takeout.base.TakeoutBaseActivity
import com.syvozo.takeout.databinding.TakeoutActivityAlbumBinding
import com.syvozo.takeout.databinding.TakeoutItemAlbumBinding
import com.syvozo.takeout.route.RouteProvider

@Route(path = "/takeout/AlbumViewActivity")
class AlbumActivity : TakeoutBaseActivity<AlbumPresenter, TakeoutActivityAlbumBinding>(), IAlbumView {

    private val pictureAdapter by lazy {
        object : BindingQuickAdapter<String, TakeoutItemAlbumBinding>() {
            override fun convert(holder: BindingHolder<TakeoutItemAlbumBinding>, item: String) {
                // Items are stored paths, so each one is turned into a full URL before loading.
                val url = RouteProvider.main.getWholePicUrl(item)
                PicLoader.with(context).load(url).into(holder.binding.ivCover)
                holder.binding.ivCover.setOnClickListener {
                    // The position is read when the tap happens, and every item is converted the
                    // same way, so the tapped index matches the preview list.
                    MediaPreviewer.previewMedia(this@AlbumActivity, holder.bindingAdapterPosition, data.map { RouteProvider.main.getWholePicUrl(it) } as ArrayList<String>)
                }
            }
        }
    }

    /**
     * This stays empty if the intent lacks a "shopId" extra, and that empty id is then sent to
     * getPhotos.
     */
    private var shopId: String = ""

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId") ?: shopId
    }

    override fun initView() {
        binding.rvPictures.layoutManager = GridLayoutManager(this, 2)
        binding.rvPictures.adapter = pictureAdapter
    }

    override fun loadData() {
        mPresenter?.getPhotos(shopId)
    }

    override fun withDefaultState(): Boolean {
        return true
    }

    override fun showData(data: List<String>) {
        // This replaces all adapter items with a mutable copy of the received list.
        pictureAdapter.setNewInstance(data.toMutableList())
    }
}
