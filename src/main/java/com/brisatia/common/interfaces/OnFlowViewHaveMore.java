/*
 * Single-method callback with no arguments that implementers call when the layout overflows.
 */
package com.brisatia.common.interfaces;

/**
 * 流式布局放不下全部标签时的回调
 */
public interface OnFlowViewHaveMore {
    void haveMore();
}
