// Stand-in for Android-PickerView (com.contrarywind, not served on Maven Central): an item that gives the text a
// wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
