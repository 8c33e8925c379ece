// Stand-in for Umeng U-Push's com.umeng.message.UmengNotifyClickActivity (vendor-channel click target).
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on a vendor-channel notification: hands the starting intent (push JSON in the
 * "body" extra) to onMessage once the subclass has set itself up.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        getWindow().getDecorView().post(() -> onMessage(intent));
    }

    public void onMessage(Intent intent) {
    }
}
