/*
 * Gives each TextWatcher callback an empty body. Because the class is open, a subclass overrides
 * only the callbacks it needs.
 */
package com.syvozo.component_infomation.ui.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose callers override only afterTextChanged.
 */
open class MyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
