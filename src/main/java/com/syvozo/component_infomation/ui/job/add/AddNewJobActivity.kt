/*
 * Drives a screen for publishing a new job posting, or editing one when an "id" extra is passed.
 * Choices come back from child screens through onActivityResult, keyed by request code, and from
 * two popups through onConfirm, keyed by popupRequestCode. Both paths write straight into
 * publishBody and the matching labels. Free-text fields are copied in only when getPublishBody
 * runs. The presenter is asked for filters and, in edit mode, job detail, and answers through
 * showFilters, setAreasData, reShowInfo and publishSuccess.
 */
package com.syvozo.component_infomation.ui.job.add

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.Editable
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.common.map.MapHelper
import com.syvozo.component_infomation.base.InfoBaseActivity
import com.syvozo.component_infomation.databinding.InfoActivityAddNewJobBinding
import com.syvozo.component_infomation.entity.CityItem
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.Industry
import com.syvozo.component_infomation.entity.JobDetail
import com.syvozo.component_infomation.entity.PublishJobBody
import com.syvozo.component_infomation.entity.Welfare
import com.syvozo.component_infomation.popups.AreaPickPopup
import com.syvozo.component_infomation.popups.JobRequirementPopup
import com.syvozo.component_infomation.route.RouteProvider
import com.syvozo.component_infomation.ui.adapter.MyTextWatcher
import com.syvozo.component_infomation.ui.job.add.welfare.SelectWelfareActivity
import com.syvozo.component_infomation.ui.job.input.InputStringActivity

@Route(path = "/information/AddNewJobActivity")
class AddNewJobActivity : InfoBaseActivity<AddNewJobPresenter, InfoActivityAddNewJobBinding>(), IAddNewJobView, OnConfirmListener {

    /**
     * Built on first use; the activity is passed as the OnConfirmListener, so confirming in the
     * popup lands in onConfirm below.
     */
    private val requirementPopup: JobRequirementPopup by lazy {
        XPopup.Builder(this).asCustom(JobRequirementPopup(this, this@AddNewJobActivity)) as JobRequirementPopup
    }

    /**
     * Also lazy; setAreasData fills it, and its confirmation is routed to onConfirm under
     * POPUP_CODE_COMPANY_AREA.
     */
    private val areaPopup: AreaPickPopup by lazy {
        XPopup.Builder(this).asCustom(AreaPickPopup(this, this@AddNewJobActivity)) as AreaPickPopup
    }

    private var id: String? = null

    /**
     * Both popups share the single onConfirm callback, so this must be set before a popup is shown
     * to tell onConfirm which results to read.
     */
    private var popupRequestCode: Int = 0 //当前打开的弹窗请求码

    private val checkedFirstIndustry = ArrayList<Industry>()
    private val checkedIndustry = ArrayList<Industry>()
    private val selectedWelfare = ArrayList<Welfare>()
    /**
     * Filled only by reShowInfo from the loaded job, and cleared whenever a new industry result
     * arrives, so after the first pick the ids come from checkedIndustry instead.
     */
    private val checkedIndustryIds = ArrayList<String>()
    private val checkedWelfareIds = ArrayList<String>()

    /**
     * Collects field values as they are chosen; reShowInfo replaces the whole object with one
     * built from the loaded job.
     */
    private var publishBody: PublishJobBody = PublishJobBody()

    override fun initVariable() {
        id = intent?.getStringExtra("id")
    }

    override fun initView() {

        binding.clSubmit.setOnClickListener {

        }

        binding.tvSubmit.setOnClickListener {
            mPresenter?.publishJob()
        }

        binding.tvJobName.setOnClickListener {
            InputStringActivity.startEdit(
                this@AddNewJobActivity,
                "岗位名称",
                binding.tvJobName.text.toString(),
                "请输入岗位名称",
                REQUEST_JOB_NAME,
            )
        }

        binding.tvIndustry.setOnClickListener {

            //选择标签已选择ID列表
            val ids = if (checkedIndustryIds.isEmpty()) {
                ArrayList(checkedIndustry.map { it.id.toString() })
            } else {
                checkedIndustryIds
            }

            ARouter.getInstance().build("/information/IndustryActivity")
                .withStringArrayList("checkedIds", ids)
                .withBoolean("editFocus", false)
                .withInt("maxCount", 5)
                .navigation(this@AddNewJobActivity, REQUEST_JOB_INDUSTRY)
        }

        binding.tvWorkYearsTitle.setOnClickListener {
            binding.tvWorkYears.performClick()
        }

        binding.tvWorkYears.setOnClickListener {
            // The three requirement fields open the same popup on different tabs (0, 1 and 2), and
            // onConfirm writes all three values at once.
            popupRequestCode = POPUP_CODE_COMPANY_REQUIRE
            requirementPopup.show(0)
        }

        binding.tvWorkEducationTitle.setOnClickListener {
            binding.tvWorkEducation.performClick()
        }
        binding.tvWorkEducation.setOnClickListener {
            popupRequestCode = POPUP_CODE_COMPANY_REQUIRE
            requirementPopup.show(1)
        }

        binding.tvWorkCashTitle.setOnClickListener {
            binding.tvWorkCash.performClick()
        }
        binding.tvWorkCash.setOnClickListener {
            popupRequestCode = POPUP_CODE_COMPANY_REQUIRE
            requirementPopup.show(2)
        }

        binding.tvWelfare.setOnClickListener {
            // Same fallback as for industries: ids from the loaded job until the user makes a
            // selection.
            val ids = if (checkedWelfareIds.isEmpty()) {
                ArrayList(selectedWelfare.map { it.id.toString() })
            } else {
                checkedWelfareIds
            }
            SelectWelfareActivity.selectWelfare(this@AddNewJobActivity, ids, REQUEST_JOB_WELFARE)
        }

        binding.tvArea.setOnClickListener {
            popupRequestCode = POPUP_CODE_COMPANY_AREA
            areaPopup.show()
        }

        binding.tvCompanyAddress.setOnClickListener {
            MapHelper.selectAddress(
                this@AddNewJobActivity,
                "选择公司地址",
                "输入地址关键词",
                REQUEST_MAP_ADDRESS
            )
        }

        binding.tvSubmit.setOnClickListener {
            // The body is rebuilt from the current fields first; if isOk() rejects it, the click
            // returns without calling the presenter.
            if (getPublishBody().isOk().not()) return@setOnClickListener
            mPresenter?.publishJob()
        }

        //监听职位描述输入变化
        binding.tvDuty.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the length against the 500 limit; for example, 12 typed characters give
                // "12/500".
                binding.tvCount.text = "${s?.length}/500"
            }
        })
    }

    override fun loadData() {
        // A non-null id means edit mode, so the existing job is fetched and later shown through
        // reShowInfo.
        id?.let {
            mPresenter?.getJobDetail(it)
        }
        mPresenter?.getFilters()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode is checked. In the list branches, a null data or missing extra leaves
        // the earlier state untouched.
        when (requestCode) {
            REQUEST_JOB_INDUSTRY -> {
                val firstIndustries = data?.getParcelableArrayListExtra<Industry>("firstIndustries")
                data?.getParcelableArrayListExtra<Industry>("industries")?.let {
                    checkedIndustry.clear()
                    // Clearing the seeded ids makes later reopenings use the freshly returned
                    // objects.
                    checkedIndustryIds.clear()
                    checkedIndustry.addAll(it)
                    if (checkedIndustry.isEmpty()) {
                        binding.tvIndustry.text = ""
                    } else {
                        binding.tvIndustry.text = checkedIndustry.map { it.industry }.joinToString("、")
                    }
                    // Ids are comma-joined for the request while labels are joined with "、";
                    // picking ids 3 and 7 sends "3,7".
                    publishBody.industryId = checkedIndustry.map { it.id }.joinToString(",")
                }

                // The first-level industries from the same result become the company type.
                firstIndustries?.let {
                    checkedFirstIndustry.clear()
                    checkedFirstIndustry.addAll(it)
                    if (checkedFirstIndustry.isEmpty()) {
                        binding.tvCompanyType.text = ""
                    } else {
                        binding.tvCompanyType.text = checkedFirstIndustry.map { it.industry }.joinToString("、")
                    }
                    publishBody.companyIndustryId = checkedFirstIndustry.map { it.id }.joinToString(",")
                }

            }
            REQUEST_JOB_NAME -> {
                binding.tvJobName.text = data?.getStringExtra("content")
                // Reads the title back from the view, so it matches whatever was displayed.
                publishBody.title = binding.tvJobName.text.toString()
            }

            REQUEST_JOB_WELFARE -> {
                data?.getParcelableArrayListExtra<Welfare>("welfare")?.let {
                    selectedWelfare.clear()
                    checkedWelfareIds.clear()
                    selectedWelfare.addAll(it)
                    if (selectedWelfare.isEmpty()) {
                        binding.tvWelfare.text = ""
                    } else {
                        binding.tvWelfare.text = selectedWelfare.map { it.welfare }.joinToString("、")
                    }
                    // Like industries, welfare ids go into the body comma-joined.
                    publishBody.welfareIds = selectedWelfare.map { it.id }.joinToString(",")
                }
            }

            REQUEST_MAP_ADDRESS -> {
                MapHelper.getCheckedPoi(data)?.let {
                    binding.tvCompanyAddress.text = it?.poiName
                    publishBody.address = it?.poiName
                    // Coordinates are stored as strings in the body.
                    publishBody.latitude = it?.latLng?.latitude.toString()
                    publishBody.longitude = it?.latLng?.longitude.toString()
                }
            }
        }
    }

    override fun onConfirm() {
        //确认之后将选择的数据填充到显示控件上
        when (popupRequestCode) {
            POPUP_CODE_COMPANY_REQUIRE -> {
                binding.tvWorkYears.text = requirementPopup.year?.title
                binding.tvWorkEducation.text = requirementPopup.education?.title
                binding.tvWorkCash.text = requirementPopup.money?.title

                // paramsValue holds a comma-separated range, so "1,3" gives min "1" and max "3"; a
                // single value such as "5" gives "5" for both.
                val yearNum = requirementPopup.year?.paramsValue?.split(",")
                publishBody.minWorkYear = yearNum?.firstOrNull()
                publishBody.maxWorkYear = yearNum?.lastOrNull()

                publishBody.education = requirementPopup.education?.paramsValue

                // Salary is split the same way into minPrice and maxPrice.
                val salary = requirementPopup.money?.paramsValue?.split(",")
                publishBody.minPrice = salary?.firstOrNull()
                publishBody.maxPrice = salary?.lastOrNull()
            }

            POPUP_CODE_COMPANY_AREA -> {
                binding.tvArea.text = areaPopup.city?.cityName
                // The city id is what gets submitted; the name is only displayed.
                publishBody.cityId = areaPopup.city?.id
            }
        }
    }

    override fun showFilters(data: FilterDataMap?) {
        // Feeds the filter options the presenter loaded into the requirement popup's tabs.
        requirementPopup.setData(data)
    }

    override fun setAreasData(data: List<CityItem>) {
        areaPopup.setData(data)
    }

    /**
     * Called before every submit and possibly by the presenter. Each call overwrites the typed
     * fields and the user id with their current values, while the picker-derived fields keep
     * whatever the last selection set.
     */
    override fun getPublishBody(): PublishJobBody {
        publishBody.jobRequire = binding.tvDuty.text.toString()

        publishBody.phone = binding.tvPhone.text.toString()
        publishBody.nickName = binding.tvContact.text.toString()

        publishBody.companyName = binding.tvCompanyName.text.toString()
        publishBody.companySize = binding.tvCompanySize.text.toString()

        publishBody.userId = RouteProvider.getUser().userId
        return publishBody
    }

    override fun publishSuccess() {
        toastMessage("发布成功，请等待审核")
        finish()
    }

    override fun reShowInfo(data: JobDetail) {
        // Replaces the body built so far, so selections made before the detail arrived are lost
        // from it.
        publishBody = data.buildPublishBody()

        checkedIndustryIds.clear()
        // The server's comma-joined ids become the preselection; "3,7" turns into ["3","7"].
        checkedIndustryIds.addAll(data.industryId.toString().split(","))

        checkedWelfareIds.clear()
        checkedWelfareIds.addAll(data.welfareIds.toString().split(","))

        // Labels are filled from the detail's display names rather than the popups, so the popups
        // keep no selection until the user confirms one.
        binding.tvJobName.text = data.title
        binding.tvArea.text = data.cityName
        binding.tvWorkYears.text = data.experience
        binding.tvWorkEducation.text = data.educationName
        binding.tvWorkCash.text = data.salary
        binding.tvIndustry.text = data.industry
        binding.tvWelfare.text = data.welfareNames
        binding.tvDuty.setText(data.jobRequire)
        binding.tvContact.setText(data.nickName)
        binding.tvPhone.setText(data.phone)

        binding.tvCompanyName.setText(data.companyName)
        binding.tvCompanySize.setText(data.scale)
        binding.tvCompanyType.text = data.companyIndustry
        binding.tvCompanyAddress.text = data.address
    }


    companion object {

        /**
         * Request codes tell the results of the child screens apart in onActivityResult.
         */
        const val REQUEST_JOB_NAME = 100
        const val REQUEST_JOB_INDUSTRY = 101
        const val REQUEST_JOB_WELFARE = 102
        const val REQUEST_MAP_ADDRESS = 103

        /**
         * Private codes for the two popups, compared only in onConfirm.
         */
        private const val POPUP_CODE_COMPANY_REQUIRE = 200
        private const val POPUP_CODE_COMPANY_AREA = 201

    }
}
