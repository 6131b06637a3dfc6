/*
 * Shows a row of single-character boxes for a code, backed by one hidden TextView that holds the
 * whole value. addText, delete, clear and setDefaultValue all change that view through setText.
 * The TextWatcher in onTextChanged then copies the changed character into its box, swaps the box
 * background and reports to the single CodeInputListener. The boxes are built once in init from
 * PasswordVerifyEditText attributes, and there are never fewer than two.
 */
package com.torroria.uires.widget.numberkeyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torroria.uires.R

/**
 * you can see TextView as the container of values
 */
class NumberInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {
    private lateinit var mContext: Context
    private val mTextViewList = mutableListOf<TextView>()
    private var mCodeInputListener: CodeInputListener? = null
    private var showPassword = false
    private var passwordVisibleTime = 0
    private var drawableNormal: Drawable? = null
    private var drawableSelected: Drawable? = null

    private var softInputDelayTime: Int = 500
    /**
     * Holds the real value; the box views only mirror it.
     */
    private var mTextView = TextView(context)

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        //get attrs value
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PasswordVerifyEditText)

        drawableNormal =
            typedArray.getDrawable(R.styleable.PasswordVerifyEditText_verify_background_normal)
        drawableSelected =
            typedArray.getDrawable(R.styleable.PasswordVerifyEditText_verify_background_selected)
        val textColor: Int = typedArray.getColor(
            R.styleable.PasswordVerifyEditText_verify_textColor,
            ContextCompat.getColor(context, android.R.color.black)
        )
        val frameCount: Int = typedArray.getInt(
            R.styleable.PasswordVerifyEditText_verify_count,
            DEFAULT_ITEM_COUNT
        )
        val inputType: Int = typedArray.getInt(
            R.styleable.PasswordVerifyEditText_verify_inputType,
            InputType.TYPE_CLASS_NUMBER
        )
        mTextView.inputType = inputType
        mTextView.addTextChangedListener(this)
        //hide the textView
        mTextView.layoutParams = LayoutParams(1, 1)
        mTextView.isCursorVisible = false
        mTextView.background = null
        mTextView.filters = arrayOf(InputFilter.LengthFilter(frameCount))

        passwordVisibleTime = typedArray.getInt(
            R.styleable.PasswordVerifyEditText_verify_password_visible_time,
            DEFAULT_PASSWORD_VISIBLE_TIME
        )
        softInputDelayTime = typedArray.getInt(
            R.styleable.PasswordVerifyEditText_verify_delay_soft_time,
            softInputDelayTime
        )

        // getDimension returns pixels, and the companion defaults are passed as raw pixel values,
        // giving 100 px wide boxes 50 px apart.
        val framePadding: Float = typedArray.getDimension(
            R.styleable.PasswordVerifyEditText_verify_width,
            DEFAULT_ITEM_WIDTH.toFloat()
        )
        val frameWidth: Int = framePadding.toInt()

        // A value of 0 means no height was given; the loop below turns it into WRAP_CONTENT.
        val frameHeight: Int = typedArray.getDimension(
            R.styleable.PasswordVerifyEditText_verify_height,
            0f
        ).toInt()

        val frameMargin: Float = typedArray.getDimension(
            R.styleable.PasswordVerifyEditText_verify_margin,
            DEFAULT_ITEM_MARGIN.toFloat()
        )

        val textSize = typedArray.getDimension(
            R.styleable.PasswordVerifyEditText_verify_textSize,
            DEFAULT_ITEM_TEXT_SIZE.toFloat()
        )

        // 是否显示密码
        showPassword = typedArray.getBoolean(
            R.styleable.PasswordVerifyEditText_verify_password,
            false
        )
        typedArray.recycle()

        // 创建显示每一位的TextView
        for (i in 0 until if (frameCount < 2) 2 else frameCount) {
            // Each pass builds one box, and the loop runs max(frameCount, 2) times: a count of 0
            // or 1 still yields two boxes, while a count of 6 yields six.
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textView.gravity = Gravity.CENTER
            textView.setTextColor(textColor)
            val textViewParams = LayoutParams(frameWidth, if (frameHeight == 0) LayoutParams.WRAP_CONTENT else frameHeight)
            // The first box gets a -1 px left margin; each later box sits frameMargin pixels from
            // its neighbour.
            if (i == 0) {
                textViewParams.leftMargin = -1
            } else {
                textViewParams.leftMargin = frameMargin.toInt()
            }
            textView.layoutParams = textViewParams

            setTextViewBackground(textView, drawableNormal)

            addView(textView)

            mTextViewList.add(textView)
        }
    }

    /**
     * A null drawable leaves the current background in place, so when verify_background_selected
     * is unset, filled boxes keep their normal look.
     */
    private fun setTextViewBackground(textView: TextView, drawable: Drawable?) {
        if (drawable != null) {
            textView.background = drawable
        }
    }

    /**
     * The full entered value, read from the hidden TextView rather than from the boxes.
     */
    val content: String
        get() = mTextView.text.toString()

    /**
     * reset all of the data in this view
     */
    fun clear() {
        // Emptying the hidden view fires onTextChanged, which clears only box 0 and reports
        // onInput with an empty string, so the loop below resets every box.
        mTextView.text = ""
        for (textView in mTextViewList) {
            textView.text = ""
            setTextViewBackground(textView, drawableNormal)
        }
    }

    fun addText(content: String) {
        // Ignores input once the value length equals the box count; with four boxes, a fifth digit
        // is dropped.
        if (this.content.length == mTextViewList.size) return
        mTextView.text = this.content + content
    }

    fun delete(){
        if (content.length > 0){
            // Drops the last character; onTextChanged then clears that box, so going from "123" to
            // "12" empties box 2.
            val subString = content.substring(0, content.lastIndex)
            mTextView.text = subString
        }
    }

    /**
     * set default passwords
     */
    fun setDefaultValue(content: String) {
        // The listener is detached while the text is set, so onTextChanged fires no callback. The
        // boxes are then filled here, and exactly one callback follows.
        val listener = mCodeInputListener
        mCodeInputListener = null
        mTextView.text = content
        mCodeInputListener = listener
        val cs = content.toCharArray()
        // Only as many characters as there are boxes are shown: with four boxes, "123456" fills
        // all four and onComplete gets "1234".
        val length = cs.size.coerceAtMost(mTextViewList.size)
        for (i in 0 until length) {
            val s = cs[i].toString()
            val textView = mTextViewList[i]
            textView.text = s
            setTextViewBackground(textView, drawableSelected)
        }
        if (length == mTextViewList.size) { // 全部填满
            mCodeInputListener?.onComplete(content.substring(0, length))
        } else {  // 不完全
            mCodeInputListener?.onInput(content)
        }
    }

    /**
     * add a listener when password input had been completed
     *
     * @param codeInputListener
     */
    fun addInputCompleteListener(codeInputListener: CodeInputListener?) {
        // Replaces any earlier listener; when the value already fills every box, onComplete fires
        // at once with it.
        mCodeInputListener = codeInputListener
        if (!TextUtils.isEmpty(content) && content.length == mTextViewList.size) {
            mCodeInputListener?.onComplete(content)
        }
    }

    /**
     * Receives the whole current value on each change: onInput while boxes remain empty,
     * onComplete when all are filled.
     */
    interface CodeInputListener {
        fun onInput(content: String)

        /**
         * 当[NumberInputView]所有位都填充完毕之后的回调
         *
         * @param content
         */
        fun onComplete(content: String)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Because the text is replaced whole through setText, start is 0, and before and count are the
     * old and new lengths; before <= count is treated as typing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (before <= count) { // 输入
            // Fills boxes from index before to count - 1, which are the newly added characters:
            // going from "12" to "123" gives before 2 and count 3, so only box 2 is written.
            val start0 = (count - 1).coerceAtLeast(0)
            for (i in before.coerceAtMost(start0)..start0) {
                val textView: TextView =
                    mTextViewList[i]
                textView.text = s.subSequence(i, (i + 1).coerceAtMost(s.length))
                // With showPassword set, each new character shows plainly for passwordVisibleTime
                // milliseconds, 200 by default, and is then masked.
                if (showPassword) {
                    textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    textView.postDelayed({
                        textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }, passwordVisibleTime.toLong())
                }
                setTextViewBackground(textView, drawableSelected)
            }
        } else {
            // Only the box at index count is cleared for each change; for example, going from
            // "1234" to "123" clears box 3.
            val start1 = count.coerceAtLeast(0)
            val textView: TextView =
                mTextViewList[start1]
            textView.text = ""
            setTextViewBackground(textView, drawableNormal)
        }
        if (s.length == mTextViewList.size) {
            mCodeInputListener?.onComplete(s.toString())
        } else {
            mCodeInputListener?.onInput(s.toString())
        }
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * The default text size of 14 is applied in pixels through COMPLEX_UNIT_PX; the visible time
     * is in milliseconds.
     */
    companion object {
        private const val DEFAULT_ITEM_COUNT = 4
        private const val DEFAULT_ITEM_WIDTH = 100
        private const val DEFAULT_ITEM_MARGIN = 50
        private const val DEFAULT_ITEM_TEXT_SIZE = 14
        private const val DEFAULT_PASSWORD_VISIBLE_TIME = 200
    }
}
