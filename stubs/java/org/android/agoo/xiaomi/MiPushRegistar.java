// Stand-in for Umeng's Xiaomi push channel org.android.agoo.xiaomi.MiPushRegistar: the vendor service is not here.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {

    /** 厂商通道不可用：只记日志。 */
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "vendor push channel not available");
    }
}
