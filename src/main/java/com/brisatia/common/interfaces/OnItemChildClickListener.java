/*
 * Single-method callback passing the clicked child view and its list position.
 */
package com.brisatia.common.interfaces;

import android.view.View;

/**
 * 列表子控件点击回调
 */
public interface OnItemChildClickListener {
    void onItemChildClick(View view, int position);
}
