// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.model.EaseNotifier.
package com.hyphenate.easeui.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

/**
 * Vibrates and plays the notification sound for a new message, at most once a second, and not
 * when the phone is set to silent.
 */
public class EaseNotifier {

    private static final long MIN_INTERVAL = 1000;

    private Context appContext;
    private long lastNotifyTime;

    public synchronized void init(Context appContext) {
        this.appContext = appContext;
    }

    public synchronized void vibrateAndPlayTone(EMMessage message) {
        // nothing to alert with before a chat screen has set EaseUI up
        if (appContext == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime < MIN_INTERVAL) {
            return;
        }
        lastNotifyTime = now;
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && appContext.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Ringtone ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }
}
