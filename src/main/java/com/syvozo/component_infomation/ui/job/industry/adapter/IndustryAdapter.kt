/*
 * Binds each top-level Industry to a row with a header text, an expand arrow and a label group of
 * its children. Tapping a child label passes that child Industry to the listener. Tapping the
 * header or the arrow flips the item's own expand flag and rebinds the row. The open or closed
 * state is kept on the data item, not the view, so it survives view recycling.
 */
package com.syvozo.component_infomation.ui.job.industry.adapter

import android.view.View
import com.torroria.uires.widget.recyclerview.BindingQuickAdapter
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoItemIndustryBinding
import com.syvozo.component_infomation.entity.Industry

class IndustryAdapter(private val industryCheckedListener: IndustryCheckedListener) :
    BindingQuickAdapter<Industry, InfoItemIndustryBinding>() {


    override fun convert(holder: BindingHolder<InfoItemIndustryBinding>, item: Industry) {
        holder.binding.run {
            tvFirstIndustry.text = item.industry
            // Each child becomes a label whose text is the child's industry field, and the raw
            // child object is stored with the label.
            labelIndustry.setLabels(item.children) { _, _, title -> "${title.industry}" }
            labelIndustry.setOnLabelClickListener { _, o, _ ->
                industryCheckedListener.checked(o as Industry)
            }
            tvFirstIndustry.setOnClickListener {
                // Delegates to the arrow so both views share one toggle path.
                holder.binding.ivExpand.performClick()
            }
            ivExpand.setOnClickListener {
                item.expand = !item.expand
                // Rebinding through convert applies the new flag below; the position is read at
                // click time because it can change after binding.
                notifyItemChanged(holder.bindingAdapterPosition)
            }

            if (item.expand) {
                holder.binding.ivExpand.setImageResource(R.drawable.info_icon_arrow_up)
                holder.binding.labelIndustry.visibility = View.VISIBLE
            } else {
                holder.binding.ivExpand.setImageResource(R.drawable.info_icon_arrow_down)
                holder.binding.labelIndustry.visibility = View.GONE
            }
        }
    }

    interface IndustryCheckedListener {
        fun checked(industry: Industry)
    }

}
