/*
 * A bottom sheet where the user picks work years, education and a salary range from three wheels
 * that all draw on one FilterDataMap. Three check-style tab titles act as one exclusive group:
 * checking one shows its wheel and indicator and hides the other two. Each wheel selection is
 * copied into that tab's value label. The submit button checks the three labels in order before it
 * calls the confirm listener. Call setData before show(type), because the wheels read filters
 * through the adapters.
 */
package com.syvozo.component_infomation.popups

import android.content.Context
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.torroria.uires.msgwindow.Toaster
import com.syvozo.component_infomation.R
import com.syvozo.component_infomation.databinding.InfoPopupJobRequirementBinding
import com.syvozo.component_infomation.entity.FilterDataMap
import com.syvozo.component_infomation.entity.FilterValue

class JobRequirementPopup(context: Context, private var confirmListener: OnConfirmListener) : BottomPopupView(context) {
    private var binding: InfoPopupJobRequirementBinding? = null
    /**
     * Each adapter reads filters on every call instead of copying it, so item counts follow
     * whatever setData last stored. With no data a wheel has zero items, and getItem returns null
     * for any index at or past the size, for example index 3 of a 3-item list.
     */
    private val yearAdapter: WheelAdapter<FilterValue> by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return filters?.years?.size ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((filters?.years?.size ?: 0) > index) {
                    filters?.years?.get(index)
                } else null
            }

            /**
             * Gives -1 when the value is absent from a non-null list, but 0 when filters or the
             * list is null.
             */
            override fun indexOf(o: FilterValue?): Int {
                return filters?.years?.indexOf(o) ?: 0
            }

        }
    }
    private val eduAdapter: WheelAdapter<FilterValue> by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return filters?.education?.size ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((filters?.education?.size ?: 0) > index) {
                    filters?.education?.get(index)
                } else null
            }

            override fun indexOf(o: FilterValue?): Int {
                return filters?.education?.indexOf(o) ?: 0
            }

        }
    }
    private val moneyAdapter: WheelAdapter<FilterValue> by lazy {
        object : WheelAdapter<FilterValue> {
            override fun getItemsCount(): Int {
                return filters?.monthly?.size ?: 0
            }

            override fun getItem(index: Int): FilterValue? {
                return if ((filters?.monthly?.size ?: 0) > index) {
                    filters?.monthly?.get(index)
                } else null
            }

            override fun indexOf(o: FilterValue?): Int {
                return filters?.monthly?.indexOf(o) ?: 0
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.info_popup_job_requirement
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Binds to the cl_container view inside the inflated content. All later access goes
        // through this nullable binding, so the getters below return null until this has run.
        binding = InfoPopupJobRequirementBinding.bind(popupContentView.findViewById(R.id.cl_container))
        binding?.run {
            changeConfirm()
            // Checking one title unchecks the other two. Unchecking a title does nothing, so the
            // wheel of the last checked tab stays visible.
            tvWorkYearsTitle.setOnCheckedChangeListener { _, b ->
                if (b) {
                    tvWorkEducationTitle.isChecked = false
                    tvWorkCashTitle.isChecked = false
                    indicatorEducation.visibility = View.INVISIBLE
                    indicatorMoney.visibility = View.INVISIBLE
                    indicatorYear.visibility = View.VISIBLE
                    wheelEducation.visibility = View.INVISIBLE
                    wheelMoney.visibility = View.INVISIBLE
                    wheelYears.visibility = View.VISIBLE
                }
            }
            tvWorkEducationTitle.setOnCheckedChangeListener { _, b ->
                if (b) {
                    tvWorkYearsTitle.isChecked = false
                    tvWorkCashTitle.isChecked = false
                    indicatorEducation.visibility = View.VISIBLE
                    indicatorMoney.visibility = View.INVISIBLE
                    indicatorYear.visibility = View.INVISIBLE
                    wheelYears.visibility = View.INVISIBLE
                    wheelMoney.visibility = View.INVISIBLE
                    wheelEducation.visibility = View.VISIBLE
                }
            }
            tvWorkCashTitle.setOnCheckedChangeListener { _, b ->
                if (b) {
                    tvWorkEducationTitle.isChecked = false
                    tvWorkYearsTitle.isChecked = false
                    indicatorEducation.visibility = View.INVISIBLE
                    indicatorMoney.visibility = View.VISIBLE
                    indicatorYear.visibility = View.INVISIBLE
                    wheelYears.visibility = View.INVISIBLE
                    wheelEducation.visibility = View.INVISIBLE
                    wheelMoney.visibility = View.VISIBLE
                }
            }
            // Tapping a value label opens its tab. Submit reuses this to send the user to the
            // first empty field.
            tvWorkYears.setOnClickListener { tvWorkYearsTitle.isChecked = true }
            tvWorkEducation.setOnClickListener { tvWorkEducationTitle.isChecked = true }
            tvWorkCash.setOnClickListener { tvWorkCashTitle.isChecked = true }
            // Opens the tab chosen by show(type). This runs before the adapters below are
            // attached.
            when (checked) {
                0 -> tvWorkYearsTitle.performClick()
                1 -> tvWorkEducationTitle.performClick()
                2 -> tvWorkCashTitle.performClick()
            }
            wheelYears.adapter = yearAdapter
            wheelEducation.adapter = eduAdapter
            wheelMoney.adapter = moneyAdapter
            wheelYears.isCyclic = false
            wheelEducation.isCyclic = false
            wheelMoney.isCyclic = false
            // Each wheel writes the chosen title into its label as soon as an item is selected.
            // The submit button's text is refreshed only by changeConfirm.
            wheelYears.setOnItemSelectedListener {
                tvWorkYears.text = year?.title
            }
            wheelEducation.setOnItemSelectedListener {
                tvWorkEducation.text = education?.title
            }
            wheelMoney.setOnItemSelectedListener {
                tvWorkCash.text = money?.title
            }
            tvSubmit.setOnClickListener {
                // Copies the open tab's current wheel item into its label first, so a wheel the
                // user never scrolled still counts its default item.
                if (tvWorkYearsTitle.isChecked) tvWorkYears.text = year?.title
                if (tvWorkEducationTitle.isChecked) tvWorkEducation.text = education?.title
                if (tvWorkCashTitle.isChecked) tvWorkCash.text = money?.title
                changeConfirm()
                // Checks years, then education, then salary, and stops at the first empty label
                // with a prompt and opens that tab. The listener fires and the sheet closes only
                // when all three labels are filled.
                if (tvWorkYears.text.isNullOrEmpty()) {
                    Toaster.show("请选择工作年限")
                    tvWorkYears.performClick()
                } else if (tvWorkEducation.text.isNullOrEmpty()) {
                    Toaster.show("请选择学历")
                    tvWorkEducation.performClick()
                } else if (tvWorkCash.text.isNullOrEmpty()) {
                    Toaster.show("请选择薪资范围")
                    tvWorkCash.performClick()
                } else {
                    confirmListener.onConfirm()
                    dismiss()
                }
            }
            // Any checked value outside 1..2, including 0 or an unexpected 5, forces the years tab
            // on.
            if (checked !in 1..2) tvWorkYearsTitle.isChecked = true
        }
    }

    /**
     * Gives the button the finishing label when all three value labels hold text, and the
     * next-step label otherwise.
     */
    private fun changeConfirm() {
        binding?.let {
            it.tvSubmit.text = if (!it.tvWorkYears.text.isNullOrEmpty()
                    && !it.tvWorkEducation.text.isNullOrEmpty()
                    && !it.tvWorkCash.text.isNullOrEmpty()
            ) "完成" else "下一步"
        }
    }

    private var filters: FilterDataMap? = null

    fun setData(data: FilterDataMap?) {
        filters = data
    }

    // tab opened on show: 0 years, 1 education, 2 salary
    private var checked = 0
    /**
     * Reads the wheel's current position. A missing binding maps to -1 and so to null, and a
     * position past the list also yields null through getItem.
     */
    val year: FilterValue?
        get() = if ((binding?.wheelYears?.currentItem ?: -1) >= 0) yearAdapter.getItem(binding?.wheelYears?.currentItem
                ?: 0) else null

    val education: FilterValue?
        get() = if ((binding?.wheelEducation?.currentItem ?: -1) >= 0) eduAdapter.getItem(binding?.wheelEducation?.currentItem
                ?: 0) else null

    // Callers read this as a property too.
    @get:JvmName("moneyProp") val money: FilterValue? get() = getMoney()

    /**
     * Same lookup as year, but over the salary wheel. The money property delegates here, and the
     * JvmName on that property's getter keeps it from clashing with this function's JVM signature.
     */
    fun getMoney(): FilterValue? {
        return if ((binding?.wheelMoney?.currentItem ?: -1) >= 0) moneyAdapter.getItem(binding?.wheelMoney?.currentItem
                ?: 0) else null;
    }

    /**
     * Stores the tab index before super.show() so that initPopupContent can open that tab. The
     * default 0 opens the years tab.
     */
    fun show(type: Int = 0) {
        checked = type
        super.show()
    }
}
