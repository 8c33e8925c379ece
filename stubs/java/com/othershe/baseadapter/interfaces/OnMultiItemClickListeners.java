// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.interfaces.OnMultiItemClickListeners.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnMultiItemClickListeners<T> {
    void onItemClick(ViewHolder viewHolder, T data, int position, int viewType);
}
