/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a builder collected for its picker. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int selectOption;
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public boolean centerLabel = true;
    public int textSize = 18;
    public int dividerColor = 0xFFDDDDDD;
    public float lineSpacing = 1.6f;
    public int[] textXOffset = new int[6];
}
