// Stand-in for Umeng's OPPO push channel org.android.agoo.oppo.OppoRegister: the vendor service is not here.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {

    /** 厂商通道不可用：只记日志。 */
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "vendor push channel not available");
    }
}
