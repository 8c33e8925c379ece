/*
 * Receives a push message opened through the notification-click base activity. It forwards the
 * message into the app and then closes itself. The stored access token decides whether the user
 * goes to the splash screen or the main screen.
 */
package com.brisatia.ui.mipush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.splash.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // With no stored access token (not logged in) the app goes to the splash screen, and the
        // push body is not passed on.
        if (TextUtils.isEmpty(SPrefUtils.loadAccessToken(this))) {
            startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // The push body is handed to the main screen under the extra "push_data".
            String body = intent.getStringExtra("body");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("push_data", body);
            startActivity(intent1);
        }
        // Closes this screen in both branches, so it never stays on the back stack.
        finish();
    }
}
