// Stand-in for com.youth.banner.BannerConfig (com.youth.banner:banner 1.4.x).
package com.youth.banner;

public class BannerConfig {

    /** 指示器居中 */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
