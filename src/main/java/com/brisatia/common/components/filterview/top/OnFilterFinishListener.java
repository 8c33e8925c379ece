/*
 * Callback run when the top filter is confirmed, with a flag saying whether selections changed.
 */
package com.brisatia.common.components.filterview.top;

public interface OnFilterFinishListener {
    //筛过滤完成之后的事情
    void onFilterFinishLister(boolean isClickSureButton);
}
