/*
 * A single method carries the changed item's index together with its new name.
 */
package com.brisatia.common.interfaces;

/**
 * 筛选头部某一项文字变化的回调
 */
public interface UpdateHeadViewListener {
    void updateHeadValue(int index, String name);
}
