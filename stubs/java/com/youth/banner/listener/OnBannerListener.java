// Stand-in for com.youth.banner.listener.OnBannerListener (com.youth.banner:banner 1.4.x).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position: index of the tapped page in the list given to setImages */
    void OnBannerClick(int position);
}
