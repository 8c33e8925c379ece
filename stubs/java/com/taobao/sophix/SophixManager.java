// Stand-in for Aliyun's Sophix hot-fix client com.taobao.sophix.SophixManager: no patch service here.
package com.taobao.sophix;

import android.util.Log;

public final class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** 无热修复服务：不查询、不加载补丁。 */
    public void queryAndLoadNewPatch() {
        Log.i("SophixManager", "queryAndLoadNewPatch: no patch service in this build");
    }
}
