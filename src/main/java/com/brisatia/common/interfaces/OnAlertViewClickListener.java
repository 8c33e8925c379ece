/*
 * Single-method callback reporting the tapped view, its position, a type string and an attached
 * object.
 */
package com.brisatia.common.interfaces;

import android.view.View;

/**
 * AlertView 中的点击回调：被点的控件、序号、弹框类型和附带的数据
 */
public interface OnAlertViewClickListener {
    void onItemClick(View view, int position, String type, Object data);
}
