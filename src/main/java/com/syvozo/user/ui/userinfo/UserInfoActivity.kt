/*
 * Shows the current user's profile and lets each field be changed. updateInfo fills every row from
 * UserHelper.user and runs on each onResume, so the screen rereads the user whenever it comes back
 * to the front. Nickname, interest and signature open EditUserInfoActivity with field index 0, 1
 * or 2. Birthday, gender and city use pickers that are built on first tap and pass the choice to a
 * presenter setter. A new avatar comes either from the camera followed by a UCrop crop or from the
 * media picker, and both paths end in uploadAvatar.
 */
package com.syvozo.user.ui.userinfo

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.interfaces.IPickerViewData
import com.lxj.xpopup.XPopup
import com.torroria.appcore.utils.CameraUtils
import com.torroria.appcore.utils.system.AppUtils
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.common.media.pciker.MediaPicker
import com.torroria.uires.imageloader.core.PicLoader
import com.torroria.uires.imageloader.core.UrlCropStyle
import com.torroria.uires.popupwindows.pickphoto.PickPhotoCallback
import com.torroria.uires.popupwindows.pickphoto.PickPhotoPopup
import com.torroria.uires.utils.picker.PickerUtils
import com.torroria.uires.utils.setTextFontStyle
import com.torroria.uires.widget.fontviews.TextFontStyle
import com.syvozo.user.R
import com.syvozo.user.base.UserBaseActivity
import com.syvozo.user.databinding.UserActivityInfoBinding
import com.syvozo.user.entity.City
import com.syvozo.user.entity.PickItem
import com.syvozo.user.entity.Province
import com.syvozo.user.ui.userinfo.edit.EditUserInfoActivity
import com.syvozo.user.utils.UserHelper
import com.yalantis.ucrop.UCrop

import java.util.Calendar

@Route(path = "/user/UserInfoActivity")
class UserInfoActivity : UserBaseActivity<UserInfoPresenter, UserActivityInfoBinding>(), IUserInfoView {

    companion object {
        /**
         * Passed to MediaPicker.singleImage and matched against resultCode in onActivityResult,
         * unlike the two request codes below, which are matched against requestCode.
         */
        private const val RESULT_CODE_AVATAR = 100
        private const val REQUEST_CODE_TAKE_PHOTO = 101
        private const val REQUEST_CODE_CROP = 102
    }

    /**
     * Built on the first tap of the birthday row and reused after that.
     */
    private var birthPicker: TimePickerView? = null
    @JvmField
    internal var cityPicker: OptionsPickerView<IPickerViewData>? = null
    @JvmField
    internal var genderPicker: OptionsPickerView<*>? = null
    /**
     * The option index the gender picker reports is an index into this list.
     */
    private val genderArrayList = ArrayList<PickItem>()

    override fun initVariable() {
        // Order matters: options1 from the gender picker indexes this list, so 0 selects this
        // first item.
        genderArrayList.add(PickItem("男"))
        genderArrayList.add(PickItem("女"))
    }

    override fun onResume() {
        super.onResume()
        // Rereads UserHelper.user each time the screen returns to the front, for example after
        // EditUserInfoActivity closes.
        updateInfo()
    }

    override fun initView() {
        // A fixed 100dp width with one ellipsized line keeps long interest or signature text
        // within the row.
        binding.stvInterest.rightTextView.layoutParams.width = DisplayUtils.dp2px(100f)
        binding.stvInterest.rightTextView.setSingleLine()
        binding.stvInterest.rightTextView.ellipsize = TextUtils.TruncateAt.END
        binding.stvSign.rightTextView.layoutParams.width = DisplayUtils.dp2px(100f)
        binding.stvSign.rightTextView.setSingleLine()
        binding.stvSign.rightTextView.ellipsize = TextUtils.TruncateAt.END
        binding.ivAvatar.setOnClickListener {
            XPopup.Builder(this)
                    .borderRadius(DisplayUtils.dp2px(12F))
                    .isDestroyOnDismiss(true)
                    .asCustom(PickPhotoPopup(this, object : PickPhotoCallback {
                        override fun onTakePhoto() {
                            // onActivityResult later reads CameraUtils.sourcePath to find the
                            // captured file.
                            CameraUtils.takePhoto(this@UserInfoActivity, REQUEST_CODE_TAKE_PHOTO)
                        }

                        override fun onGallery() {
                            MediaPicker.singleImage(RESULT_CODE_AVATAR, true)
                        }

                        override fun onCancel() {

                        }
                    }))
                    .show()
        }
        binding.stvNike.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        binding.stvNike.setOnClickListener {
            // updateInfo sets this placeholder when the nickname is empty, so matching it
            // separates an unset nickname from a real one and opens the editor blank rather than
            // prefilled with the placeholder.
            if (binding.stvNike.rightString == "点击设置昵称") EditUserInfoActivity.startEdit(0, "") else EditUserInfoActivity.startEdit(0, binding.stvNike.rightString)
        }
        binding.stvBirth.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        binding.stvBirth.setOnClickListener {
            if (birthPicker == null) {
                // The chosen date reaches the presenter as epoch milliseconds from date.time.
                birthPicker = PickerUtils.getYearMonthDay(this, Calendar.getInstance(), Calendar.getInstance()) { date, _ ->
                    mPresenter?.setBirth(date.time)
                }
            }
            birthPicker?.show()
        }
        binding.stvGender.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        binding.stvGender.setOnClickListener {
            if (genderPicker == null) {
                // confirm calls returnData, which reports the current selection to the callback
                // above and then closes the picker; cancel closes it without reporting anything.
                genderPicker = PickerUtils.makePicker(this, genderArrayList, { options1: Int, _: Int, _: Int, _: View? ->
                    mPresenter?.setGender(genderArrayList[options1].value)
                }, object : PickerUtils.OptionsPickerListener {
                    override fun confirm(v: View?) {
                        genderPicker?.returnData()
                        genderPicker?.dismiss()
                    }

                    override fun cancel() {
                        genderPicker?.dismiss()
                    }
                })
            }
            genderPicker?.show()
        }
        binding.stvInterest.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        binding.stvInterest.setOnClickListener {
            // The prefill comes from UserHelper.user rather than the row text, and a null interest
            // prefills an empty string.
            if (binding.stvInterest.rightString == "点击设置爱好") EditUserInfoActivity.startEdit(1, "") else EditUserInfoActivity.startEdit(1, UserHelper.user?.interest ?: "")
        }
        binding.stvSign.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        binding.stvSign.setOnClickListener {
            if (binding.stvSign.rightString == "点击设置签名") EditUserInfoActivity.startEdit(2, "") else EditUserInfoActivity.startEdit(2, UserHelper.user?.personalSignature
                    ?: "")
        }
        binding.stvCity.leftTextView.setTextFontStyle(TextFontStyle.MEDIUM)
        /* 城市选择器 */
        binding.stvCity.setOnClickListener {
            // With no presenter the tap does nothing, because the province and city lists are read
            // from it.
            val presenter = mPresenter ?: return@setOnClickListener
            if (cityPicker == null) {
                cityPicker = PickerUtils.makePicker(this, { options1, options2, _, _ ->
                    val proData = presenter.provinceData[options1] as Province
                    // cityData is indexed by province first and then by city within it. For
                    // example, options1 = 2 and options2 = 0 picks the first city of the third
                    // province, and the value saved is the province name joined directly to the
                    // city name with no separator.
                    val cityData = (presenter.cityData[options1] as List<City>)[options2]
                    mPresenter?.setCity(proData.provinceName + cityData.cityName)
                }, object : PickerUtils.OptionsPickerListener {
                    override fun confirm(v: View?) {
                        cityPicker?.returnData()
                        cityPicker?.dismiss()
                    }

                    override fun cancel() {
                        cityPicker?.dismiss()
                    }
                })
            }
            // setPicker runs on every tap, not only when the picker is created, so the picker
            // always gets the presenter's current lists.
            cityPicker?.setPicker(presenter.provinceData, presenter.cityData)
            cityPicker?.show()
        }
    }

    override fun loadData() {
        // Requests the city data before the city row is first used.
        mPresenter?.getCities()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch returns even on failure or cancel, so a camera result never reaches the
        // gallery check below.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            val path = CameraUtils.sourcePath
            if (path != null && resultCode == RESULT_OK) {
                // The crop output goes to a new jpg in cacheDir named with the current millisecond
                // time, so each crop writes a separate file.
                val uri = Uri.Builder()
                        .scheme("file")
                        .appendPath(path)
                        .build()
                val destinationUri = Uri.Builder()
                        .scheme("file")
                        .appendPath(cacheDir.path)
                        .appendPath("pic" + System.currentTimeMillis() + ".jpg")
                        .build()
                // Crops to a 3:4 aspect ratio; the result comes back under REQUEST_CODE_CROP.
                UCrop.of(uri, destinationUri)
                        .withAspectRatio(3f, 4f)
                        .start(this, REQUEST_CODE_CROP)
            }
            return
        }
        if (requestCode == REQUEST_CODE_CROP) {
            // Null intent data or an output URI without a path leaves the avatar unchanged.
            val resultUri = data?.let { UCrop.getOutput(it) }
            val path = resultUri?.path
            if (path != null) {
                setNewAvatar(path)
            }
            return
        }
        // This test uses resultCode, so any result not caught above that carries
        // RESULT_CODE_AVATAR is read as a media picker result.
        if (resultCode == RESULT_CODE_AVATAR) {
            val medias = MediaPicker.obtainData(data)
            if (medias.isNotEmpty()) {
                // Only the first picked item is used; an empty list does nothing.
                setNewAvatar(medias[0])
            }
        }
    }

    /**
     * Both the cropped camera path and the picked gallery item arrive here.
     */
    private fun setNewAvatar(url: String) {
        mPresenter?.uploadAvatar(url)
    }

    override fun updateInfo() {
        // With no current user, none of the rows change.
        UserHelper.user?.let { user ->
            val color = AppUtils.getResource().getColor(R.color.btn_primary_normal)
            if (user.nickname.isNullOrEmpty()) {
                binding.stvNike.rightString = "点击设置昵称"
                binding.stvNike.setRightTextColor(color)
            } else {
                binding.stvNike.rightString = user.nickname
                binding.stvNike.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            }

            // birthDay is tested with isNotEmpty rather than isNullOrEmpty, unlike the other
            // fields.
            if (user.birthDay.isNotEmpty()) {
                binding.stvBirth.rightString = user.birthDay
                binding.stvBirth.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            } else {
                binding.stvBirth.rightString = "点击设置生日"
                binding.stvBirth.setRightTextColor(color)
            }

            if (user.personalSignature.isNullOrEmpty()) {
                binding.stvSign.rightString = "点击设置签名"
                binding.stvSign.setRightTextColor(color)
            } else {
                binding.stvSign.rightString = user.personalSignature
                binding.stvSign.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            if (user.interest.isNullOrEmpty()) {
                binding.stvInterest.rightString = "点击设置爱好"
                binding.stvInterest.setRightTextColor(color)
            } else {
                binding.stvInterest.rightString = user.interest
                binding.stvInterest.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            if (user.position.isNullOrEmpty()) {
                binding.stvCity.rightString = "点击设置所在地"
                binding.stvCity.setRightTextColor(color)
            } else {
                binding.stvCity.rightString = user.position
                binding.stvCity.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            }
            // Gender has no placeholder branch and is always shown in the main text colour.
            binding.stvGender.rightString = user.geGender()
            binding.stvGender.setRightTextColor(resources.getColor(R.color.res_colorTextMain))
            // The default avatar drawable serves both while loading and on error, and the image is
            // requested in the SMALL120x120 crop style.
            PicLoader.with(this)
                    .load(user.avatar)
                    .urlCropStyle(UrlCropStyle.SMALL120x120)
                    .error(R.drawable.res_icon_avatar_default)
                    .holder(R.drawable.res_icon_avatar_default)
                    .into(binding.ivAvatar)
        }
    }
}
