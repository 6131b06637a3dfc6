/*
 * A bottom-sheet popup that holds a number keyboard; once created, it binds the inflated layout
 * and hands the constructor's listener to the keyboard, which receives its input.
 */
package com.syvozo.ecard.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.torroria.uires.widget.numberkeyboard.NumberInputListener
import com.syvozo.ecard.R
import com.syvozo.ecard.databinding.EcardPopupNumberKeyboardBinding

/**
 * 数字输入键盘
 */
class NumberKeyboardPopup(context: Context, private val inputListener: NumberInputListener) :
    BottomPopupView(context) {
    private lateinit var binding: EcardPopupNumberKeyboardBinding

    override fun getImplLayoutId(): Int {
        return R.layout.ecard_popup_number_keyboard
    }

    override fun onCreate() {
        super.onCreate()
        // Reading binding before this assignment throws, since it is lateinit.
        binding = EcardPopupNumberKeyboardBinding.bind(findViewById(R.id.cl_container))
        binding.keyboard.setInputListener(inputListener)
    }

}
