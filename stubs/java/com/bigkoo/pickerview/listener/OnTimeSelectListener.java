// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (4.1.x).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the submit button. */
    void onTimeSelect(Date date, View v);
}
