// Stand-in for Android-PickerView (com.bigkoo.pickerview): hands the caller the picker's custom layout, once
// inflated, so it can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
