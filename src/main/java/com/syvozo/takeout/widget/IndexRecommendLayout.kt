/*
 * Custom ConstraintLayout that inflates a block of four recommended-shop slots and fills them from
 * a list. setData walks the list by index and fills each slot's title and description. It loads
 * the icon through PicLoader after RouteProvider.main turns it into a whole picture URL. It also
 * makes the slot open the recommend-shop route with the shop's promotion category id and title.
 * Items past the fourth are ignored, and slots without an item keep whatever they showed before.
 */
package com.syvozo.takeout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.torroria.uires.imageloader.core.PicLoader
import com.syvozo.takeout.R
import com.syvozo.takeout.databinding.TakeoutLayoutIndexRecommendBinding
import com.syvozo.takeout.entity.RecommendShop
import com.syvozo.takeout.route.RouteProvider

class IndexRecommendLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * inflate with this as root attaches the layout here, and run then yields this view, so
     * findViewById locates cl_recommend among the attached children for the binding.
     */
    private val binding = TakeoutLayoutIndexRecommendBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.takeout_layout_index_recommend, this).run {
            this@IndexRecommendLayout
        }
            .findViewById(R.id.cl_recommend)
    )

    /**
     * It may be called again, and each call overwrites text, image and click listener only for the
     * slots it reaches, without resetting the rest.
     */
    fun setData(data: List<RecommendShop>) {
        data.forEachIndexed { index, recommendShop ->
            when(index){
                0 ->{
                    binding.tvShopTitle1.text = recommendShop.title
                    binding.tvShopDescription1.text = recommendShop.description
                    PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(recommendShop.icon)).into(binding.ivShop1)
                    // The listener captures this item, so a click sends the data of the shop most
                    // recently set in this slot.
                    binding.clShop1.setOnClickListener {
                        ARouter.getInstance().build("/takeout/RecommendShopActivity")
                            .withString("promotionCategoryId",recommendShop.promotionCategoryId)
                            .withString("title",recommendShop.title)
                            .navigation()
                    }
                }
                1 ->{
                    binding.tvShopTitle2.text = recommendShop.title
                    binding.tvShopDescription2.text = recommendShop.description
                    PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(recommendShop.icon)).into(binding.ivShop2)
                    binding.clShop2.setOnClickListener {
                        ARouter.getInstance().build("/takeout/RecommendShopActivity")
                            .withString("promotionCategoryId",recommendShop.promotionCategoryId)
                            .withString("title",recommendShop.title)
                            .navigation()
                    }
                }
                2 ->{
                    binding.tvShopTitle3.text = recommendShop.title
                    binding.tvShopDescription3.text = recommendShop.description
                    PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(recommendShop.icon)).into(binding.ivShop3)
                    binding.clShop3.setOnClickListener {
                        ARouter.getInstance().build("/takeout/RecommendShopActivity")
                            .withString("promotionCategoryId",recommendShop.promotionCategoryId)
                            .withString("title",recommendShop.title)
                            .navigation()
                    }
                }
                // This is the fourth and last slot, and index 4 or above matches no branch of the
                // when.
                3 ->{
                    binding.tvShopTitle4.text = recommendShop.title
                    binding.tvShopDescription4.text = recommendShop.description
                    PicLoader.with(context).load(RouteProvider.main.getWholePicUrl(recommendShop.icon)).into(binding.ivShop4)
                    binding.clShop4.setOnClickListener {
                        ARouter.getInstance().build("/takeout/RecommendShopActivity")
                            .withString("promotionCategoryId",recommendShop.promotionCategoryId)
                            .withString("title",recommendShop.title)
                            .navigation()
                    }
                }
            }
        }
    }
}
