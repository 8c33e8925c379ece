// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (4.1.x).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One or two linked wheels of options: the second wheel shows the list that belongs to the item
 * chosen in the first. Submit reports the chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> updateWheel2(wheel2.getValue()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * Only two levels exist in this stub; the library also has a three-list overload of setPicker
     * that drives a third wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setWheelValues(wheel1, labels(options1Items), mPickerOptions.option1, mPickerOptions.cyclic1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        updateWheel2(mPickerOptions.option2);
    }

    private void updateWheel2(int index) {
        if (options2Items == null) {
            return;
        }
        int i1 = wheel1.getValue();
        List<T> items = i1 < options2Items.size() ? options2Items.get(i1) : null;
        setWheelValues(wheel2, labels(items), index, mPickerOptions.cyclic2);
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from toString() only here; the library shows getPickerViewText() for
            // items that implement IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (mPickerOptions.optionsSelectListener == null || options1Items == null || options1Items.isEmpty()) {
            return;
        }
        int o2 = options2Items == null ? 0 : wheel2.getValue();
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), o2, 0, submitButton);
    }
}
