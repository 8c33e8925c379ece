/*
 * A list row helper fixed to the no-value layout with a null data list, so the adapter shows a
 * single placeholder row; the render listener is optional.
 */
package com.brisatia.ui.sample_recycler;

import com.brisatia.R;
import com.brisatia.common.components.ui.recyclerview.CommonHolderHelper;

public class EmptyDataHelper extends CommonHolderHelper {
    public EmptyDataHelper(int helperId) {
        super(helperId, R.layout.layout_no_value, null, null);
    }
    public EmptyDataHelper(int helperId,OnRenderListener onRenderListener) {
        super(helperId, R.layout.layout_no_value, null, onRenderListener);
    }
}
