// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshKernel.
package com.scwang.smartrefresh.layout.api;

/** What the layout hands a header when it takes the header in (RefreshHeader.onInitialized). */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
