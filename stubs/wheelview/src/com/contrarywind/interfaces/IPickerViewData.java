/* Stand-in for WheelView (com.contrarywind), which is not served. */
package com.contrarywind.interfaces;

/** An item a picker wheel can show. */
public interface IPickerViewData {
    String getPickerViewText();
}
