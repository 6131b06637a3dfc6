/*
 * Base for publish flows that upload media first. publish shows a forced loading dialog, uploads
 * the items not yet uploaded, and reuses originUrl for items that already are. It collects the
 * resulting URLs and passes them to doRealPublish. Any upload error shows a toast and restores the
 * content view.
 */
package com.syvozo.component_infomation.base

import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.observer.ApiSingleObserver
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.IView
import io.reactivex.Observable

/**
 * 简介：带有图片上传的发布业务逻辑的基类
 */
abstract class PublishWithImagePresenter<V : IPublishWithImageView> : InfoBasePresenter<V>() {

    /**
     * 发布逻辑
     */
    fun publish() {

        mView?.showLoading(IView.LoadType.DIALOG_FORCE, "正在上传")
        // A null view gives an empty list, which still reaches doRealPublish. flatMap emits
        // uploads as they finish, so the URL order can differ from the item order.
        Observable.fromIterable(mView?.getUploadItems().orEmpty())
                .doOnSubscribe { addDisposable(it) }
                .flatMap { item ->
                    if (item.hasUpload()) {
                        Observable.just(item.originUrl.toString())
                    } else {
                        uploadFile(item.localPath.toString())
                    }
                }.compose(RxScheduler.sync())
                .toList()
                .subscribe(object : ApiSingleObserver<MutableList<String>>() {

                    override fun success(data: MutableList<String>) {
                        // showContent is not called here, unlike in onError.
                        doRealPublish(data)
                    }

                    override fun onError(e: ApiException) {
                        mView?.toastMessage("上传图片/视频失败")
                        mView?.showContent()
                    }

                    override fun finished(success: Boolean) {
                    }

                })
    }

    abstract fun doRealPublish(imageUrls: List<String>)
}
