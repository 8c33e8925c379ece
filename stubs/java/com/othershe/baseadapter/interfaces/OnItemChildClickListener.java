// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.interfaces.OnItemChildClickListener.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(ViewHolder viewHolder, T data, int position);
}
