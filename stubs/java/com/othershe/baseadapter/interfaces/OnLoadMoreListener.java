// Stand-in for othershe BaseAdapter 1.1.x: com.othershe.baseadapter.interfaces.OnLoadMoreListener.
package com.othershe.baseadapter.interfaces;

public interface OnLoadMoreListener {
    /** isReload is true when the request repeats a page asked for before. */
    void onLoadMore(boolean isReload);
}
