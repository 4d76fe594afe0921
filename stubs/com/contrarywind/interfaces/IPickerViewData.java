// Stand-in for Android-PickerView's item interface (com.contrarywind:Android-PickerView, JCenter-only,
// not served): an entry of a wheel picker gives the text the wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
