/*
 * Callback that receives a header slot position and how many of its options are selected.
 */
package com.brisatia.common.components.filterview.top;

public interface UpdateHeaderView {
    //更新头部view
    void updateHeaderView(int position, int count);
}
