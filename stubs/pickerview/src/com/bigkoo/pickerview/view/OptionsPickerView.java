/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which is not served. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Picks one item of a list on the wheel options1. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = wheel(R.id.options1, 0);
        for (int id : new int[]{R.id.options2, R.id.options3}) {
            View unused = contentView.findViewById(id);
            if (unused != null) unused.setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(options.selectOption);
    }

    public void setSelectOptions(int option) {
        options.selectOption = option;
        wheel.setCurrentItem(option);
    }

    /** Hands the selected position to the builder's listener. */
    public void returnData() {
        // options2 and options3 are always 0 and the view passed is the layout itself, whereas the
        // library reports the positions of all three wheels and the view given to show.
        options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, contentView);
    }
}
