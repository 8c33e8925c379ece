// Stand-in for Umeng's Huawei push channel org.android.agoo.huawei.HuaWeiRegister: the vendor service is not here.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {

    /** 厂商通道不可用：只记日志。 */
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "vendor push channel not available");
    }
}
