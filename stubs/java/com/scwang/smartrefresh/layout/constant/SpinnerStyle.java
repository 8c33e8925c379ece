// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.constant.SpinnerStyle.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while the layout is pulled. */
public enum SpinnerStyle {
    /** The header slides down together with the content. */
    Translate
}
