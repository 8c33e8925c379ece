// Stand-in for Umeng's Honor push channel org.android.agoo.honor.HonorRegister: the vendor service is not here.
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public class HonorRegister {

    /** 厂商通道不可用：只记日志。 */
    public static void register(Context context) {
        Log.i("HonorRegister", "vendor push channel not available");
    }
}
