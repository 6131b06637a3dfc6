/*
 * Base presenter that binds a view, follows the owner's lifecycle and uploads media to OSS for
 * subclasses. On ON_CREATE it registers with EventBus, so a HostChange event calls refreshApi; on
 * ON_DESTROY it disposes tracked Rx subscriptions, unregisters, and cancels the coroutine scope
 * that the class itself exposes. Image uploads compress with Luban, name the object with the image
 * size, call putObject and emit the object key. Videos skip compression, and batches zip single
 * uploads into one list.
 */
package com.torroria.uires.mvp.core

import android.graphics.BitmapFactory

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.torroria.appcore.event.HostChange
import com.torroria.appcore.log.PLogger
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.utils.Caster

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import top.zibin.luban.Luban

/**
 * MVP 中 Presenter 的基类
 *
 * @param <V>
 */
abstract class BasePresenter<V : IView> : CoroutineScope, LifecycleObserver {

    /**
     * Created lazily by addDisposable and disposed in onDestroy; stays null if nothing was ever
     * added.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Renames the generated getter so it does not clash with getMView below, which has the same
     * JVM signature.
     */
    @get:JvmName("mViewProp")
    var mView: V? = null
        protected set

    fun getMView(): V? = mView
    private val mainScope = MainScope()

    abstract fun refreshApi()

    protected fun addDisposable(disposable: Disposable) {
        //RXjava 回收
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }

    /** 绑定 View */
    fun <T> attachView(v: T) {
        PLogger.d("BasePresenter", "attachView")
        // Until this runs, mView is null and showError/toastError do nothing.
        mView = Caster.cast(v)
    }

    /**
     * Runs only when this presenter is added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {
        EventBus.getDefault().register(this)
    }

    /**
     * P层销毁 去掉所有的网络请求 防止内存泄漏
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
        }
        EventBus.getDefault().unregister(this)
        // Cancels every coroutine launched through this presenter, since coroutineContext below is
        // the same scope's context.
        mainScope.cancel()
    }

    /**
     * Default thread mode, so refreshApi runs on whichever thread posted the HostChange.
     */
    @Subscribe
    fun onApiRefresh(event: HostChange) {
        refreshApi()
    }

    open fun showError(e: Exception?) {
        // The message may be null and is passed on as is; toastError skips a null message.
        e?.apply { mView?.showError(message) }
    }

    open fun toastError(e: Exception?) {
        e?.message?.let { mView?.toastMessage(it) }
    }


    /**
     * 批量上传图片
     * @param pathList 需要上传的路径列表
     * @param businessCode 业务类型标记
     * @param ignoreBy 忽略压缩,代表图片大小
     */
    protected open fun uploadImageBatch(pathList: List<String>, businessCode: Int, ignoreBy: Int = 800, provider: IMainProvider? = null): Observable<List<String>> {
        val tasks = ArrayList<Observable<String>>()
        pathList.forEach {
            tasks.add(uploadImage(it, businessCode, ignoreBy, provider))
        }
        // Emits once, after every upload has emitted, with keys in pathList order; one failed
        // upload fails the batch, and an empty list completes with no emission.
        return Observable.zip(tasks) { list ->
            list.toList().map { it as String }
        }
    }

    /**
     * 压缩并上传单张图片
     * @param path 图片路径
     * @param businessCode 业务类型标记
     * @return 上传后的文件名
     */
    protected open fun uploadImage(path: String, businessCode: Int, ignoreBy: Int = 800, provider: IMainProvider? = null): Observable<String> {

        val ssoProvider = provider ?: ARouter.getInstance().build("/main/service").navigation() as IMainProvider

        val endPoint = ssoProvider.getEndPoint()
        val credentialProvider = OSSPlainTextAKSKCredentialProvider(ssoProvider.getOssKey(), ssoProvider.getOssSecret())
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时 15秒
        conf.socketTimeout = 15 * 1000 // socket超时 15秒
        conf.socketTimeout = 15 * 1000 // socket超时 15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数 5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数 2次
        // The client is built as soon as the method is called, before anyone subscribes.
        val client = OSSClient(AppUtils.getContext(), endPoint, credentialProvider, conf)
        // There is no subscribeOn, so compression and the blocking putObject run on the
        // subscribing thread. doOnSubscribe lets onDestroy dispose the upload.
        return Observable.just(path)
                .doOnSubscribe { addDisposable(it) }
                .map { Luban.with(AppUtils.getContext()).ignoreBy(ignoreBy).get(it).path }
                .map { zipFilePath ->
                    val fileName = getImageFileName(businessCode, zipFilePath)
                    // The emitted value is this object key, not a URL.
                    client.putObject(PutObjectRequest(ssoProvider.getBucketName(), fileName, zipFilePath))
                    fileName
                }
    }

    protected open fun uploadMp4(path: String, businessCode: Int, provider: IMainProvider? = null): Observable<String> {

        val ssoProvider = provider ?: ARouter.getInstance().build("/main/service").navigation() as IMainProvider

        val endPoint = ssoProvider.getEndPoint()
        val credentialProvider = OSSPlainTextAKSKCredentialProvider(ssoProvider.getOssKey(), ssoProvider.getOssSecret())
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时 15秒
        conf.socketTimeout = 15 * 1000 // socket超时 15秒
        conf.socketTimeout = 15 * 1000 // socket超时 15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数 5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数 2次
        val client = OSSClient(AppUtils.getContext(), endPoint, credentialProvider, conf)

        return Observable.just(path)
                .doOnSubscribe { addDisposable(it) }
                .map { zipFilePath ->
                    val fileName = getVideoFileName(businessCode)
                    // The original file is uploaded; zipFilePath here is just the uncompressed
                    // input path.
                    client.putObject(PutObjectRequest(ssoProvider.getBucketName(), fileName, zipFilePath))
                    fileName
                }
    }

    /**
     * 获取文件名
     * @param businessCode 业务类型标识
     * @param zipFilePath 压缩后的文件路径
     * @return “业务类型标识+时间戳+随机数-w-宽-h-高.png”
     */
    private fun getImageFileName(businessCode: Int, zipFilePath: String): String {
        val options = BitmapFactory.Options()
        // Reads only the dimensions without loading pixels; if decoding fails, outWidth and
        // outHeight stay -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(zipFilePath, options)
        // E.g. code 3, time T, digits 4,0,7,2,1 and a 1080x1920 image give
        // "3T40721-w-1080-h-1920.png"; the extension is png whatever the file format.
        return "${businessCode}${System.currentTimeMillis()}${(0 until 5).map { Random.nextInt(0, 10) }.toList().joinTo(StringBuilder(), "")}-w-${options.outWidth}-h-${options.outHeight}.png"
    }

    private fun getVideoFileName(businessCode: Int): String {
        // nextInt() is unbounded and may be negative, so the six joined numbers vary in length and
        // may contain '-'.
        return "${businessCode}${System.currentTimeMillis()}_${(0 until 6).map { Random.nextInt() }.toList().joinTo(StringBuilder(), "")}.mp4"
    }

    /**
     * Coroutines launched on this presenter use the main dispatcher and end in onDestroy.
     */
    override val coroutineContext: CoroutineContext = mainScope.coroutineContext
}
