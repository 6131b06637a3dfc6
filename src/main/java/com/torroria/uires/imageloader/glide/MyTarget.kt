/*
 * Glide view target that shows ratio-matched placeholder and error drawables from the shared
 * PicLoaderConfig when the request sets none of its own (-1). While loading or after a failure,
 * non-circle views are stretched with FIT_XY. The scale type seen at the first load start is
 * remembered and restored once an image arrives. To choose a drawable, the view's measured
 * width/height ratio is compared with each stored ratio and the closest is kept; an unmeasured
 * view gets the first entry.
 */
package com.torroria.uires.imageloader.glide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.allen.library.CircleImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torroria.uires.imageloader.PicLoaderConfig.Companion.get
import com.torroria.uires.imageloader.core.Request

import kotlin.math.abs

/**
 * <p>
 *     自定义ImageViewTarget
 *     1.处理占位图错误图片的设置缩放样式
 *     2.根据图片宽高比选择合适的占位图和错误图
 * </p>
 */
class MyTarget(view: ImageView, private val request: Request) :
    ImageViewTarget<Drawable>(view) {

    /**
     * 开始加载时显示占位图，根据宽高比挑选合适的占位图资源
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        // Captured only once, so later loads into the same target don't record FIT_XY as the
        // original.
        if (originalScaleType == null) {
            originalScaleType = view.scaleType;
        }
        view.setImageDrawable(ColorDrawable(Color.parseColor("#F5F5F5")));
        if (view !is CircleImageView) {
            view.scaleType = ImageView.ScaleType.FIT_XY;
        }
        if (request.holderRes == -1 && !get().holderStore.isEmpty()) {
            var deferRes = get().holderStore[0];
            // Example: a 320x180 view gives a scale of about 1.78. With stored ratios 1.0 and
            // 1.78, the loop settles on 1.78. A zero height makes the scale infinite or NaN, which
            // is why the search is guarded below.
            val scale = view.measuredWidth * 1f / view.measuredHeight;
            if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                get().holderStore.forEach { deferItem ->
                    val chosenDelta = abs(deferRes.widthHeightRatio - scale);
                    val delta = abs(deferItem.widthHeightRatio - scale);
                    // A strict less-than keeps the earlier entry when two ratios are equally
                    // close.
                    if (delta < chosenDelta) {
                        deferRes = deferItem;
                    }
                }
            }
            super.onLoadStarted(
                AppCompatResources.getDrawable(request.context, deferRes.resource)
            );
        } else {
            super.onLoadStarted(placeholder);
        }
    }

    /**
     * 加载成功后恢复图片的缩放样式
     */
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // If onLoadStarted never ran for this target, nothing was captured and the scale type is
        // left unchanged.
        originalScaleType?.let {
            view.scaleType = it
        }
        super.onResourceReady(resource, transition)
    }

    /**
     * 加载失败时显示错误图，同时根据宽高比挑选合适的错误图
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Unlike onLoadStarted, this does not record the original scale type first.
        if (view !is CircleImageView) {
            view.scaleType = ImageView.ScaleType.FIT_XY;
        }
        if (request.errorRes == -1 && !get().errorStore.isEmpty()) {
            val scale = view.measuredWidth * 1f / view.measuredHeight;
            var errorRes = get().errorStore[0];

            // An unmeasured view skips the search and keeps the first stored error entry.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                get().errorStore.forEach { errorItem ->
                    val chosenDelta = abs(errorRes.widthHeightRatio - scale);
                    val delta = abs(errorItem.widthHeightRatio - scale);
                    if (delta < chosenDelta) {
                        errorRes = errorItem;
                    }
                }
            }
            super.onLoadFailed(
                AppCompatResources.getDrawable(
                    request.context, errorRes.resource
                )
            );
        } else {
            //设置异常图片
            view.setImageDrawable(errorDrawable);
        }
    }

    /**
     * ImageViewTarget calls this both to clear the view with null and to show the loaded drawable,
     * so the drawable is set on the view directly.
     */
    override fun setResource(resource: Drawable?) {
        view.setImageDrawable(resource);
    }

    private var originalScaleType: ImageView.ScaleType? = null
}
