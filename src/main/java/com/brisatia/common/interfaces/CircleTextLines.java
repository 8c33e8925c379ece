package com.brisatia.common.interfaces;

/**
 * 动态文字展开/收起的点击回调：true 为展开全文，false 为收起
 */
public interface CircleTextLines {
    void circleResult(boolean isAll);
}
