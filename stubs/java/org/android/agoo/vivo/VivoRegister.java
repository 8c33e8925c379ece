// Stand-in for Umeng's vivo push channel org.android.agoo.vivo.VivoRegister: the vendor service is not here.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {

    /** 厂商通道不可用：只记日志。 */
    public static void register(Context context) {
        Log.i("VivoRegister", "vendor push channel not available");
    }
}
