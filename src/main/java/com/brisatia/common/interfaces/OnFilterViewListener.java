/*
 * Single-method callback whose boolean argument reports whether anything changed.
 */
package com.brisatia.common.interfaces;

/**
 * 筛选框关闭时的回调，isChanged 为筛选条件是否有变化
 */
public interface OnFilterViewListener {
    void onFilterView(boolean isChanged);
}
