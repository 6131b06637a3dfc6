package com.syvozo.user

import com.syvozo.app_main.ui.user.setting.SettingActivity
import com.syvozo.app_main.ui.user.setting.safecenter.SafeCenterActivity
import com.syvozo.citylife.server.Call
import com.syvozo.user.ui.bindphone.BoundPhoneActivity
import com.syvozo.user.ui.bindphone.validate.BindPhoneValidateActivity
import com.syvozo.user.ui.delete.DeleteUserActivity
import com.syvozo.user.ui.login.onekeylogin.OneKeyLoginActivity
import com.syvozo.user.ui.login.setpwd.SetPwdActivity
import com.syvozo.user.ui.login.sms.sendsms.SmsActivity
import com.syvozo.user.ui.userinfo.UserInfoActivity
import com.syvozo.user.ui.userinfo.edit.EditUserInfoActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RadioButton
import com.torroria.appcore.utils.CameraUtils
import com.torroria.uires.common.media.pciker.MediaPicker
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.contrarywind.view.WheelView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMUserInfoManager
import com.torroria.uires.loading.LoadingDialogUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/**
 * The signed-in user's jobs, from the user tab and the settings' safe center: profile edits, password change,
 * bound phone change, account deletion, and logout when the server says the login has expired (C00995).
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Set anew in setUp, so no test sees another test's driver or server state.
     */
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = AppDriver(Host.startStandIn())
        // Every test therefore begins signed in as SEED, the user whose row seedUser looks up.
        d.smsLogin(SEED)
    }

    @After
    fun tearDown() = Host.stopStandIn()

    /**
     * Finds the row with userId 10001 on each call and returns null once that row is gone;
     * deleteTheAccount relies on the null.
     */
    private fun seedUser() = d.server.state().rows("users").filter { Call.str(it, "userId") == "10001" }.findFirst().orElse(null)

    /** The profile the chat stand-in was last given by the signed-in user. */
    private fun imProfile() = (EMUserInfoManager::class.java.getDeclaredField("infos").apply { isAccessible = true }
        .get(EMClient.getInstance().userInfoManager()) as Map<*, *>)[EMClient.getInstance().currentUser] as EMUserInfo

    /**
     * Shared entry for the password, phone and deletion tests: user tab, then settings, then
     * stv_account.
     */
    private fun safeCenter(): SafeCenterActivity {
        d.fromUserTab("user_setting_text")
        d.click(d.reach(SettingActivity::class.java).window.decorView, "stv_account")
        return d.reach(SafeCenterActivity::class.java)
    }

    @Test
    fun editTheNickname() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        info.binding.stvNike.performClick()
        val edit = d.reach(EditUserInfoActivity::class.java)
        assertEquals("同城用户", edit.binding.etInput.text.toString())
        edit.binding.etInput.setText("城里的新名字和更多字")
        edit.binding.etInput.append("超")
        // The set text is exactly 10 characters, and the appended eleventh is dropped, so length
        // stays 10 and the saved nickname is the original 10.
        assertEquals(10, edit.binding.etInput.text!!.length)
        edit.binding.btnConfirm.performClick()
        d.until { edit.isFinishing }
        assertEquals("修改成功！", d.toast())
        assertEquals("城里的新名字和更多字", Call.str(seedUser(), "nickname"))
        assertEquals("城里的新名字和更多字", d.user.getUserName())
    }

    @Test
    fun aSavedSignatureIsCountedWhenEditedAgain() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        info.binding.stvSign.performClick()
        val edit = d.reach(EditUserInfoActivity::class.java)
        edit.binding.etInput.setText("爱吃牛肉面")
        edit.binding.btnConfirm.performClick()
        d.until { edit.isFinishing }
        // The info screen is covered and uncovered before the second edit, so the counter is
        // checked on a screen that has come back, not on its first show.
        d.cover(UserInfoActivity::class.java)
        d.uncover(UserInfoActivity::class.java)
        info.binding.stvSign.performClick()
        val again = d.reach(EditUserInfoActivity::class.java)
        assertEquals("爱吃牛肉面", again.binding.etInput.text.toString())
        // The saved signature has 5 characters, so the counter reads 5 of a 25-character limit.
        assertEquals("5/25", again.binding.tvCount.text.toString())
    }

    @Test
    fun changeTheAvatarByCameraWithCropAndFromTheGallery() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        val photo = photo(info)
        // a camera closed without a photo opens no crop
        info.binding.ivAvatar.performClick()
        d.click(info.window.decorView, "tv_camera")
        answer(info, Activity.RESULT_CANCELED, null)
        assertTrue(shadowOf(info).peekNextStartedActivityForResult()?.intent?.component?.className != UCropActivity::class.java.name)
        info.binding.ivAvatar.performClick()
        d.click(info.window.decorView, "tv_camera")
        // The photo is put where the camera flow expects its file, so the camera answer below has
        // a picture to crop.
        photo.copyTo(File(CameraUtils.sourcePath!!))
        answer(info, Activity.RESULT_OK, null)
        // Two answers in order: the camera result first, then the crop screen returning the output
        // uri.
        answer(info, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        d.until { Call.str(seedUser(), "headPortrait").let { it != null && it == d.user.getAvatar() } }
        val shot = Call.str(seedUser(), "headPortrait")
        assertTrue(shot.startsWith("200"))
        assertEquals(shot, d.user.getAvatar())
        // The chat profile's avatar URL ends in the same stored name as the server row.
        assertTrue(imProfile().avatarUrl.endsWith("/$shot"))

        info.binding.ivAvatar.performClick()
        d.click(info.window.decorView, "tv_gallery")
        // The gallery answer passes 100 as the result code, with the picked path under
        // MediaPicker.KEY_PATHS.
        answer(info, 100, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, arrayListOf(photo.path)))
        // Waits for a new name that differs from the camera one, so the test does not pass on the
        // earlier upload.
        d.until { Call.str(seedUser(), "headPortrait").let { it != shot && it == d.user.getAvatar() } }
        assertEquals(Call.str(seedUser(), "headPortrait"), d.user.getAvatar())
        assertTrue(imProfile().avatarUrl.endsWith("/" + d.user.getAvatar()))
    }

    @Test
    fun aFailedAvatarUploadClosesTheLoadingDialog() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        val photo = photo(info)
        info.binding.ivAvatar.performClick()
        d.click(info.window.decorView, "tv_gallery")
        Host.stopStandIn()
        answer(info, 100, Intent().putStringArrayListExtra(MediaPicker.KEY_PATHS, arrayListOf(photo.path)))
        d.until { !LoadingDialogUtil.isShowing() }
    }

    /** A small picture in [info]'s cache, as the camera or gallery gives it. */
    private fun photo(info: Activity) = File(info.cacheDir, "photo.png").apply {
        // PNG is lossless, so the quality argument of 100 has no effect here.
        outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the screen [caller] started for a result, as that screen would. */
    private fun answer(caller: Activity, resultCode: Int, data: Intent?) {
        // Waits until the caller has started a screen for a result, then answers that request with
        // its own intent.
        d.until { shadowOf(caller).peekNextStartedActivityForResult() != null }
        val request = shadowOf(caller).nextStartedActivityForResult
        // Also removes the same launch from the application's queue of started activities, so that
        // queue does not keep a launch that has already been answered.
        shadowOf(d.app).nextStartedActivity
        shadowOf(caller).receiveResult(request.intent, resultCode, data)
        d.idle()
    }

    @Test
    fun pickGenderCityAndBirthday() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        val decor = info.window.decorView
        info.binding.stvGender.performClick()
        // Wheel index 1 shows 女, which is saved as "0" on the server and as 0 in the chat profile.
        d.view<WheelView>(decor, "options1").currentItem = 1
        d.click(decor, "tv_finish")
        d.until { info.binding.stvGender.rightString == "女" }
        assertEquals("0", Call.str(seedUser(), "gender"))
        assertEquals(0, imProfile().gender)

        // The city picker is opened only after the presenter's province list has loaded.
        d.until { info.mPresenter!!.provinceData.isNotEmpty() }
        info.binding.stvCity.performClick()
        // Only the second wheel moves; index 1 with the first wheel left as is gives 四川省成都市.
        d.view<WheelView>(decor, "options2").currentItem = 1
        d.click(decor, "tv_finish")
        d.until { info.binding.stvCity.rightString == "四川省成都市" }
        assertEquals("四川省成都市", Call.str(seedUser(), "position"))

        info.binding.stvBirth.performClick()
        // The date picker is confirmed without scrolling, so the expected birthday is today; the
        // server keeps it as epoch milliseconds, formatted back here to compare.
        d.clickText(decor, "确定")
        val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
        d.until { info.binding.stvBirth.rightString == today }
        assertEquals(today, SimpleDateFormat("yyyy年MM月dd日").format(Date(Call.str(seedUser(), "birthday").toLong())))
        assertEquals(today, imProfile().birth)
    }

    @Test
    fun changeThePasswordBySmsCode() {
        safeCenter().binding.stvResetPwd.performClick()
        val sms = d.reach(SmsActivity::class.java)
        assertEquals("修改密码", sms.binding.tvTitle.text.toString())
        // The code is looked up by phone and by the purpose key of this flow.
        sms.binding.etSmsCode.setText(d.code(SEED, "updatePassword"))
        sms.binding.btnLogin.performClick()
        val setPwd = d.reach(SetPwdActivity::class.java)
        setPwd.binding.etPwd.setText("changed123")
        setPwd.binding.etConfirmPwd.setText("changed123")
        setPwd.binding.btnLogin.performClick()
        // A successful reset closes both the password screen and the SMS screen behind it.
        d.until { setPwd.isFinishing && sms.isFinishing }
        assertEquals("changed123", Call.str(seedUser(), "password"))
    }

    @Test
    fun changeTheBoundPhone() {
        safeCenter().binding.stvChangePhone.performClick()
        val bound = d.reach(BoundPhoneActivity::class.java)
        // The mask keeps the first three and last four digits: 13800000001 becomes 138****0001.
        assertEquals("已绑定手机号：138****0001", bound.binding.tvBoundPhone.text.toString())
        bound.binding.btnChangeMobile.performClick()
        val validate = d.reach(BindPhoneValidateActivity::class.java)
        assertEquals(SEED, validate.binding.etMobile.text.toString())
        validate.binding.tvSendSms.performClick()
        validate.binding.etCaptcha.setText(d.code(SEED, "oldMobile"))
        validate.binding.btnConfirm.performClick()
        // The mobile field becomes editable only after the old phone's code is accepted; the new
        // number and code follow.
        d.until { validate.binding.etMobile.isEnabled }
        validate.binding.etMobile.setText(NEW)
        validate.binding.tvSendSms.performClick()
        validate.binding.etCaptcha.setText(d.code(NEW, "newMobile"))
        validate.binding.btnConfirm.performClick()
        // The flow returns to the same bound-phone screen instance, now showing the new number.
        assertTrue(d.reach(BoundPhoneActivity::class.java) === bound)
        assertEquals("成功更换手机号：$NEW", bound.binding.tvBoundPhone.text.toString())
        assertEquals(NEW, Call.str(seedUser(), "mobile"))
        // A second change attempt after a successful change leads to one-key login with the user
        // signed out.
        bound.binding.btnChangeMobile.performClick()
        d.reach(OneKeyLoginActivity::class.java)
        assertFalse(d.user.isLogin())
    }

    @Test
    fun deleteTheAccount() {
        safeCenter().binding.stvUnregister.performClick()
        val delete = d.reach(DeleteUserActivity::class.java)
        delete.binding.btnNext.performClick()
        // The first tap turns the button into the submit step, which stays disabled until a reason
        // is checked.
        assertEquals("提交", delete.binding.btnNext.text.toString())
        assertFalse(delete.binding.btnNext.isEnabled)
        (delete.binding.rgReason.getChildAt(0) as RadioButton).isChecked = true
        assertTrue(delete.binding.btnNext.isEnabled)
        delete.binding.btnNext.performClick()
        // Confirming the dialog deletes the account; the test then waits for sign-out and expects
        // the server row to be gone.
        d.click(delete.window.decorView, "btn_confirm")
        d.until { !d.user.isLogin() }
        assertEquals(null, seedUser())
    }

    @Test
    fun anExpiredLoginLogsOutAndOpensLogin() {
        d.fromUserTab("user_head_img")
        val info = d.reach(UserInfoActivity::class.java)
        // Removing the row is the only setup; the nickname save that follows is the first call the
        // server rejects.
        d.server.state().list("users").remove(seedUser())
        info.binding.stvNike.performClick()
        val edit = d.reach(EditUserInfoActivity::class.java)
        edit.binding.btnConfirm.performClick()
        d.reach(OneKeyLoginActivity::class.java)
        assertFalse(d.user.isLogin())
        // After logout the local user id reads "0".
        assertEquals("0", d.user.getUserId())
    }

    companion object {
        const val SEED = "13800000001"
        /**
         * The number the bound phone is changed to; SEED is the number signed in at setUp.
         */
        const val NEW = "13900000002"
    }
}
