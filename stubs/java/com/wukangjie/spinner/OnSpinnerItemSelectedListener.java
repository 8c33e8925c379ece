// Stand-in for nice-spinner (com.wukangjie.spinner): OnSpinnerItemSelectedListener.
package com.wukangjie.spinner;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
