/*
 * Shared presenter base for the information module. It holds an InfoApi client, sends media
 * uploads through the main provider taken from RouteProvider, and fires four fire-and-forget
 * statistics calls. Each record method builds the same postId, type and userId map, registers its
 * subscription for disposal, and switches threads with RxScheduler.sync. Each one then ignores the
 * result. uploadFile chooses a video or an image upload based on the file path.
 */
package com.syvozo.component_infomation.base

import com.torroria.rxpanda.RxPanda
import com.torroria.rxpanda.exception.ApiException
import com.torroria.rxpanda.transformer.RxScheduler
import com.torroria.uires.mvp.core.BasePresenter
import com.torroria.uires.mvp.core.IView
import com.torroria.uires.router.providers.IMainProvider
import com.torroria.uires.utils.isVideoUrl
import com.syvozo.component_infomation.api.AppCallback
import com.syvozo.component_infomation.api.InfoApi
import com.syvozo.component_infomation.route.RouteProvider
import io.reactivex.Observable

open class InfoBasePresenter<V : IView> : BasePresenter<V>() {
    /**
     * Created once at construction; refreshApi rebuilds it so later requests use whatever
     * RxPanda.retrofit() returns at that point.
     */
    protected var api: InfoApi = RxPanda.retrofit().create(InfoApi::class.java)

    override fun refreshApi() {
        api = RxPanda.retrofit().create(InfoApi::class.java)
    }

    /**
     * Ignores the provider argument and always passes RouteProvider.getMain() up instead.
     */
    override fun uploadMp4(path: String, businessCode: Int, provider: IMainProvider?): Observable<String> {
        return super.uploadMp4(path, businessCode, RouteProvider.getMain())
    }

    /**
     * Like uploadMp4, this replaces the given provider with RouteProvider.getMain().
     */
    override fun uploadImage(path: String, businessCode: Int, ignoreBy: Int, provider: IMainProvider?): Observable<String> {
        return super.uploadImage(path, businessCode, ignoreBy, RouteProvider.getMain())
    }

    /**
     * The query parameters that have a value: Retrofit's QueryMap takes no null values.
     */
    protected fun Map<String, *>.nonNullParams(): HashMap<String, Any> =
        HashMap<String, Any>().also { map -> forEach { (k, v) -> if (v != null) map[k] = v } }

    /**
     * Paths that isVideoUrl accepts go to uploadMp4; every other path goes to uploadImage with
     * ignoreBy 1024. Both use business code 1000.
     */
    protected fun uploadFile(filePath: String): Observable<String> {
        return if (filePath.isVideoUrl()) {
            uploadMp4(filePath, 1000)
        } else {
            uploadImage(filePath, 1000, 1024)
        }
    }

    /**
     * postId and type may be null and are put in the map as null. userId is read from the current
     * user each time this is called. All three callbacks are empty, so success and failure look
     * the same to the caller.
     */
    fun recordCall(type: String?, postId: String?) {
        val params = HashMap<String, Any?>()
        params["postId"] = postId
        params["type"] = type
        params["userId"] = RouteProvider.getUser().userId
        // doOnSubscribe passes the subscription to addDisposable before the request runs, so the
        // presenter can dispose of it later.
        api.recordCall(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {

                    override fun finish(success: Boolean) {

                    }

                    override fun success(data: Any) {

                    }

                    override fun fail(exception: ApiException?) {
                    }
                })
    }

    /**
     * Same flow as recordCall, sent to recordChat; its empty callbacks also ignore failures.
     */
    fun recordChat(type: String?, postId: String?) {
        val params = HashMap<String, Any?>()
        params["postId"] = postId
        params["type"] = type
        params["userId"] = RouteProvider.getUser().userId
        api.recordChat(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {

                    override fun success(data: Any) {
                    }

                    override fun fail(exception: ApiException?) {
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }

    /**
     * Same flow as recordCall, sent to recordVisit.
     */
    fun recordVisit(type: String?, postId: String?) {
        val params = HashMap<String, Any?>()
        params["postId"] = postId
        params["type"] = type
        params["userId"] = RouteProvider.getUser().userId
        api.recordVisit(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {

                    override fun finish(success: Boolean) {

                    }

                    override fun fail(exception: ApiException?) {
                    }

                    override fun success(data: Any) {
                    }
                })
    }

    /**
     * Same flow as recordCall, sent to recordShare.
     */
    fun recordShare(type: String?, postId: String?) {
        val params = HashMap<String, Any?>()
        params["postId"] = postId
        params["type"] = type
        params["userId"] = RouteProvider.getUser().userId
        api.recordShare(params)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : AppCallback<Any>() {

                    override fun success(data: Any) {
                    }

                    override fun fail(exception: ApiException?) {
                    }

                    override fun finish(success: Boolean) {
                    }
                })
    }
}
