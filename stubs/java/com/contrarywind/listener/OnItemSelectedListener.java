// Stand-in for Android-PickerView (com.contrarywind): told the index a wheel stopped at after the user turned it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
