/*
 * On-screen number pad with ten digit keys plus delete and confirm, inflated from
 * ViewNumberKeyboardBinding into this layout. The init block styles the keys from NumberKeyboard
 * attributes and registers this view as the click listener for all twelve keys. onClick then turns
 * the clicked view's id into a NumberInputListener call. Only one listener is kept, and clicks
 * before setInputListener is called are dropped.
 */
package com.torroria.uires.widget.numberkeyboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torroria.appcore.utils.system.DisplayUtils
import com.torroria.uires.R
import com.torroria.uires.databinding.ViewNumberKeyboardBinding
import com.torroria.uires.widget.fontviews.FontTextView

//number keyboard with delete and confirm keys
class NumberKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated without attaching, so init adds the root itself with addView.
     */
    private val binding = ViewNumberKeyboardBinding.inflate(LayoutInflater.from(context),this,false)
    private var inputListener : NumberInputListener? = null


    init {
        addView(binding.root)
        // Only the digit keys are collected here; delete and confirm take image drawables and are
        // styled separately below.
        val keyList = arrayListOf<FontTextView>(
            binding.key0,
            binding.key1,
            binding.key2,
            binding.key3,
            binding.key4,
            binding.key5,
            binding.key6,
            binding.key7,
            binding.key8,
            binding.key9
        )
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.NumberKeyboard)
        // Defaults apply when an attribute is absent. The size default is 25 dp converted by
        // DisplayUtils.dp2px, because the size is later applied as COMPLEX_UNIT_PX; the color
        // default is a fixed dark gray.
        val keyTextSize = typedArray.getDimension(
            R.styleable.NumberKeyboard_keyboard_textSize,
            DisplayUtils.dp2px(25f).toFloat()
        )
        val keyTextColor = typedArray.getColor(
            R.styleable.NumberKeyboard_keyboard_textColor,
            Color.parseColor("#1A1A1A")
        )
        // Each drawable may be null, and a null one leaves the layout's own background or icon in
        // place.
        val keyBackground = typedArray.getDrawable(R.styleable.NumberKeyboard_keyboard_key_background)
        val actionBackground = typedArray.getDrawable(R.styleable.NumberKeyboard_keyboard_action_background)
        val deleteIcon = typedArray.getDrawable(R.styleable.NumberKeyboard_keyboard_delete_icon)
        val confirmIcon = typedArray.getDrawable(R.styleable.NumberKeyboard_keyboard_confirm_icon)

        for (key in keyList){
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX,keyTextSize)
            key.setTextColor(keyTextColor)
            key.setOnClickListener(this)
            keyBackground?.let {
                key.background = it
            }
        }
        actionBackground?.let {
            binding.keyDelete.background = it
            binding.keyConfirm.background = it
        }
        deleteIcon?.let {
            binding.keyDelete.setImageDrawable(it)
        }
        confirmIcon?.let {
            binding.keyConfirm.setImageDrawable(it)
        }

        typedArray.recycle()

        binding.keyDelete.setOnClickListener(this)
        binding.keyConfirm.setOnClickListener(this)
    }

    /**
     * Replaces any earlier listener.
     */
    fun setInputListener(inputListener: NumberInputListener){
        this.inputListener = inputListener
    }

    /**
     * Maps the clicked view's id to a callback: digit keys pass their value, so key_7 sends
     * onInput(7), and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.key_1 -> inputListener?.onInput(1)
            R.id.key_2 -> inputListener?.onInput(2)
            R.id.key_3 -> inputListener?.onInput(3)
            R.id.key_4 -> inputListener?.onInput(4)
            R.id.key_5 -> inputListener?.onInput(5)
            R.id.key_6 -> inputListener?.onInput(6)
            R.id.key_7 -> inputListener?.onInput(7)
            R.id.key_8 -> inputListener?.onInput(8)
            R.id.key_9 -> inputListener?.onInput(9)
            R.id.key_delete -> inputListener?.onDelete()
            R.id.key_0 -> inputListener?.onInput(0)
            R.id.key_confirm -> inputListener?.onConfirmed()
        }
    }
}
