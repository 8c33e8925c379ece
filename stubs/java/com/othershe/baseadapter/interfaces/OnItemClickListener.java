// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.interfaces.OnItemClickListener.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemClickListener<T> {
    void onItemClick(ViewHolder viewHolder, T data, int position);
}
