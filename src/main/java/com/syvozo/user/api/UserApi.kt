/*
 * Declares the Retrofit endpoints for user accounts: SMS and voice captcha requests and checks,
 * registration, and one-key, captcha and password login. It also covers password and mobile-number
 * changes, logout, deletion, profile edits and the region list. Retrofit turns each method into an
 * RxJava Observable, and calls typed Observable<Any> carry no typed result. Most paths are
 * absolute URLs on the auth host, which replace the Retrofit base URL. The user-detail, profile
 * and region paths are relative and resolve against the base URL of whichever Retrofit instance
 * created the interface. Form-encoded methods send their @Field values as a form body.
 */
package com.syvozo.user.api

import com.syvozo.user.database.model.LoginInfo
import com.syvozo.user.database.model.UserInfo
import com.syvozo.user.entity.OneKeyLoginBody
import com.syvozo.user.entity.Province
import com.syvozo.user.entity.RegisterBody
import com.syvozo.user.entity.RegisterResult
import com.syvozo.user.entity.RegisterState
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    //发送验证码
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/register/apply")
    @FormUrlEncoded
    fun applyRegisterSmsCode(@Field("mobile") mobile: String): Observable<Any>

    /**
     * As with the registration request above, each text-message captcha purpose has its own apply
     * path: registration, passwordless login, password update and password recovery. The voice
     * variants below mirror the same four.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/no/password/login/apply")
    @FormUrlEncoded
    fun applyLoginSmsCode(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/update/password/apply")
    @FormUrlEncoded
    fun applyUpdatePwdSmsCode(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/password/apply")
    @FormUrlEncoded
    fun applyFindPwdSmsCode(@Field("mobile") mobile: String): Observable<Any>

    /**
     * The mobile-number change uses separate apply calls for the new number and the original
     * number, and each is later checked by validateNew or validateOld.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/change/mobile/new/apply")
    @FormUrlEncoded
    fun applyNewSms(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/change/mobile/original/apply")
    @FormUrlEncoded
    fun applyOldSms(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/change/mobile/original/validate")
    @FormUrlEncoded
    fun validateOld(@Field("captcha") captcha: String?, @Field("mobile") mobile: String?): Observable<Any>

    /**
     * Unlike validateOld, the new-number check also sends userId, which is non-null here.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/change/mobile/new/validate")
    @FormUrlEncoded
    fun validateNew(@Field("captcha") captcha: String?, @Field("mobile") mobile: String?, @Field("userId") userId: String): Observable<Any>

    /**
     * Voice captcha requests use paths ending in query, but they are still form POSTs that take
     * only the mobile number.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/by/sound/register/query")
    @FormUrlEncoded
    fun applyVoiceRegisterSmsCode(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/by/sound/login/query")
    @FormUrlEncoded
    fun applyVoiceLoginSmsCode(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/by/sound/password/query")
    @FormUrlEncoded
    fun applyVoiceFindPwdSmsCode(@Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/by/sound/update/password/query")
    @FormUrlEncoded
    fun applyVoiceUpdatePwdSmsCode(@Field("mobile") mobile: String): Observable<Any>

    //验证 验证码
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/validate")
    @FormUrlEncoded
    fun registerCaptchaValidate(@Field("captcha") captcha: String, @Field("mobile") mobile: String): Observable<Any>

    /**
     * Checks a captcha for the password-update flow. findPwdCaptchaValidate below covers recovery,
     * and registerCaptchaValidate above uses the generic captcha/validate path.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/update/password/validate")
    @FormUrlEncoded
    fun updatePwdCaptchaValidate(@Field("captcha") captcha: String, @Field("mobile") mobile: String): Observable<Any>

    @POST("https://auth.example/sso/sso-api/ext/user/captcha/password/validate")
    @FormUrlEncoded
    fun findPwdCaptchaValidate(@Field("captcha") captcha: String, @Field("mobile") mobile: String): Observable<Any>

    //验证号码是否已注册
    @GET("https://auth.example/sso/sso-api/ext/user/is/existed/mobile/judge")
    fun checkRegister(@Query("mobile") mobile: String): Observable<RegisterState>

    //用户注销时调用
    @POST("https://auth.example/sso/sso-api/ext/user/logout")
    @FormUrlEncoded
    fun appExit(@Field("userId") userId: String): Observable<Any>

    //用户注册
    @POST("https://auth.example/sso/sso-api/ext/user/register")
    fun register(@Body registerBody: RegisterBody): Observable<RegisterResult>

    @POST("https://auth.example/sso/sso-api/ext/user/auto/register/user/and/login")
    //一键登录
    fun oneKeyLogin(@Body body: OneKeyLoginBody): Observable<LoginInfo>

    //验证码登录
    @POST("https://auth.example/sso/sso-api/ext/user/captcha/login")
    @FormUrlEncoded
    fun captchaLogin(@Field("deviceId") deviceId: String,
                     @Field("clientId") clientId: String,
                     @Field("mobile") mobile: String,
                     @Field("captcha") captcha: String,
                     @Field("deviceType") deviceType: String): Observable<LoginInfo>

    //密码登录
    @POST("https://auth.example/sso/sso-api/ext/user/login")
    @FormUrlEncoded
    fun pwdLogin(@Field("deviceId") deviceId: String,
                 @Field("clientId") clientId: String,
                 @Field("mobile") mobile: String?,
                 @Field("password") password: String?,
                 @Field("deviceType") deviceType: String): Observable<LoginInfo>

    //修改密码
    @POST("https://auth.example/sso/sso-api/ext/user/by/captcha/password/update")
    @FormUrlEncoded
    fun updatePwd(@Field("captcha") captcha: String?, @Field("mobile") mobile: String?, @Field("newPassword") pwdAes: String?): Observable<Any>

    //设置登录密码
    @POST("https://auth.example/sso/sso-api/ext/user/forget/password/update")
    @FormUrlEncoded
    fun resetPwd(@Field("captcha") captcha: String?, @Field("mobile") mobile: String?, @Field("newPassword") pwdAes: String?): Observable<Any>

    /**
     * This path is relative, so this call and the profile updates below go to the Retrofit base
     * URL rather than the auth host.
     */
    @GET("ext/user/detail/by/userid/query")
    fun getUserInfo(@Query("userId") userId: String): Observable<UserInfo>

    //个人中心
    @POST("ext/user/detail/user/head/portrait/update")
    @FormUrlEncoded
    fun updateAvatar(@Field("userId") userId: String?, @Field("headPortrait") headPortrait: String): Observable<Any>

    @POST("ext/user/detail/user/nickname/update")
    @FormUrlEncoded
    fun updateNickName(@Field("userId") userId: String?, @Field("nickname") nickname: String): Observable<Any>

    @POST("ext/user/detail/user/personal/signature/update")
    @FormUrlEncoded
    fun updateSign(@Field("userId") userId: String?, @Field("personalSignature") nickname: String): Observable<Any>

    @POST("ext/user/detail/user/interest/update")
    @FormUrlEncoded
    fun updateInterest(@Field("userId") userId: String?, @Field("interest") nickname: String): Observable<Any>

    @POST("ext/user/detail/user/gender/update")
    @FormUrlEncoded
    fun updateGender(@Field("userId") userId: String?, @Field("gender") gender: String): Observable<Any>

    /**
     * Sends the value under the position key even though the parameter is named gender.
     */
    @POST("ext/user/detail/user/position/update")
    @FormUrlEncoded
    fun updateCity(@Field("userId") userId: String?, @Field("position") gender: String): Observable<Any>

    @POST("ext/user/detail/user/birthday/update")
    @FormUrlEncoded
    fun updateBirthDay(@Field("userId") userId: String?, @Field("birthday") birthDay: String): Observable<Any>


    /**
     * Takes no parameters and fetches all provinces in a single GET on the relative region path.
     */
    @GET("ext/region/all/Province/and/city/region/list/query")
    fun getCities(): Observable<List<Province>>


    /**
     * Account deletion returns to the absolute auth host, unlike the relative profile calls above
     * it.
     */
    @POST("https://auth.example/sso/sso-api/ext/user/delete")
    @FormUrlEncoded
    fun deleteUser(@Field("userId") userId: String): Observable<Any>

}
