/*
 * Manages a grid of selected media with a trailing add tile, which is modelled as a PublishPicItem
 * with isHeader set. Every change to the data goes through setupUI. That method removes the tile
 * when the count of real items reaches maxCount, appends it when items exist but there is room,
 * and clears the list so the empty view shows when only the tile is left. The add tile and the
 * empty view both ask the listener for the number of remaining slots.
 */
package com.syvozo.component_infomation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torroria.uires.common.media.previewer.MediaPreviewer
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.utils.isVideoUrl
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemMediaSelectedBinding
import com.syvozo.component_infomation.databinding.InfoItemMediaSelectedFooterBinding
import com.syvozo.component_infomation.entity.PublishPicItem

/**
 * The footer layout is registered as the section header layout because the add tile is stored as a
 * header item.
 */
class MediaSelectedAdapter(
    private val maxCount: Int,
    @DrawableRes private val mustTag: Int,
    private val addListener: AddListener
) : BaseSectionQuickAdapter<PublishPicItem, BaseViewHolder>(
    R.layout.info_item_media_selected_footer,
    R.layout.info_item_media_selected,null
) {

    /**
     * Inflated once and reused, so each setupUI call attaches the same view again and rebinds its
     * tag and click listener.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.info_item_media_selected_empty, null)
    }

    override fun setNewInstance(list: MutableList<PublishPicItem>?) {
        super.setNewInstance(list)
        setupUI()
    }

    override fun addData(newData: Collection<PublishPicItem>) {
        // New items go in at data.size - 1, just before the add tile. This relies on the tile
        // always being the last entry, which setupUI keeps true by only ever appending it.
        val footer = data.find { item -> item.isHeader }
        if (footer != null) {
            super.addData(data.size - 1, newData)
        } else {
            super.addData(newData)
        }
        setupUI()
        recyclerView.scrollToPosition(data.size - 1)
    }

    override fun addData(data: PublishPicItem) {
        val footer = this.data.find { item -> item.isHeader }
        if (footer != null) {
            super.addData(this.data.size - 1, data)
        } else {
            super.addData(data)
        }
        setupUI()
        recyclerView.scrollToPosition(this.data.size - 1)
    }

    private fun setupUI() {
        // For example, with maxCount 9 and 9 real items, the tile is removed. Its old index equals
        // the new data size, so that index is passed to notifyItemRemoved.
        if (getAllItems().size == maxCount) {
            val header = data.filter { item -> item.isHeader }
            data.removeAll(header)
            if (header.isNotEmpty()) notifyItemRemoved(data.size)
        } else {
            // An empty list gets no tile, because data.isNotEmpty() is checked first.
            if (data.any { !it.isHeader }) {
                val footer = data.find { item -> item.isHeader }
                if (footer == null) {
                    if (data.isNotEmpty()) {
                        data.add(PublishPicItem(isHeader = true))
                        notifyItemInserted(data.size - 1)
                    }
                }
                // This rebinds the last row so the tile's count text stays current after additions
                // and removals.
                notifyItemChanged(data.size - 1)
            } else {
                // Only the tile was left, so it is removed as well and the empty view appears.
                data.clear()
                notifyDataSetChanged()
            }
        }
        setEmptyView(emptyView)
        emptyView.findViewById<AppCompatImageView>(R.id.must_tag).setImageResource(mustTag)
        emptyView.findViewById<ConstraintLayout>(R.id.cl_container).setOnClickListener {
            // Requests as many items as slots remain. For example, 3 of 9 requests 6.
            addListener.add(maxCount - getAllItems().size)
        }
    }

    override fun convert(holder: BaseViewHolder, item: PublishPicItem) {
        val binding =
            InfoItemMediaSelectedBinding.bind(holder.itemView)
        binding.ivClear.setOnClickListener {
            // The item is removed by identity. setupUI then adds or drops the tile and refreshes
            // its count.
            data.remove(item)
            notifyItemRemoved(holder.bindingAdapterPosition)
            setupUI()
        }
        binding.ivCover.setOnClickListener {
            // The preview type is chosen by url, but the previewer receives showPath.
            if (item.url.isVideoUrl()) {
                MediaPreviewer.previewVideo(context, item.showPath)
            } else {
                MediaPreviewer.previewImage(context, item.showPath)
            }
        }
        PicLoader.with(context).load(item.showPath).into(binding.ivCover)
        binding.tvFirstTag.visibility = View.GONE
    }

    override fun convertHeader(helper: BaseViewHolder, item: PublishPicItem) {
        val binding =
            InfoItemMediaSelectedFooterBinding.bind(helper.itemView)
        binding.clContainer.setOnClickListener {
            addListener.add(maxCount - getAllItems().size)
        }
        // For example, with 4 real items and maxCount 9 the text reads "4/9".
        binding.tvCount.text = "${getAllItems().size}/${maxCount}"
    }

    fun getVideoItems(): List<PublishPicItem> {
        return data.filter { !it.isHeader && it.url.isVideoUrl() }
    }

    fun getImageItems(): List<PublishPicItem> {
        return data.filter { !it.isHeader && !it.url.isVideoUrl() }
    }

    /**
     * Every count in this adapter comes from here, so the add tile is never counted against
     * maxCount.
     */
    fun getAllItems(): List<PublishPicItem> {
        return data.filter { !it.isHeader }
    }

    /**
     * Receives the number of free slots left, not the configured maximum, despite the parameter
     * name.
     */
    interface AddListener {
        fun add(maxCount: Int)
    }
}
