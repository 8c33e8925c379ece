/*
 * Runs a bound Android service that keeps one WebSocket connection alive. It rebroadcasts every
 * incoming message inside the app, and raises a high-priority notification for messages from one
 * fixed sender id. onCreate takes a partial wake lock, opens the client and schedules a heartbeat
 * on the handler, which every ten seconds either sends a keep-alive or rebuilds a closed
 * connection. A screen receiver tracks screen on/off: while the screen is off, reconnects are
 * counted and the fourth one stops the service, and the next screen-on starts it again. The shared
 * isStop flag is checked before any reconnect or reschedule.
 */
package com.brisatia.ui.web_socket;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.customer_service.CustomerServiceActivity;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {

    /**
     * Holds the current connection. closeConnect sets it to null, and the heartbeat takes null as
     * the cue to build a fresh client.
     */
    public JWebSocketClient client;

    /**
     * Created in onCreate and handed to bound clients by onBind.
     */
    private JWebSocketClientBinder mBinder;

    /**
     * Heartbeat period in milliseconds: 10 * 1000 = 10000, so ten seconds between checks.
     */
    private final static long HEART_BEAT_RATE = 10 * 1000;

    /**
     * The no-argument Handler uses the looper of the constructing thread, so heartbeats run on the
     * service's main thread.
     */
    private Handler mHandler = new Handler();

    private final String TAG = JWebSocketClientService.class.getSimpleName();

    /**
     * A partial lock held while the service runs. It is taken by acquireWakeLock and released by
     * stop or onDestroy.
     */
    PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it, so its lifetime comes from
        // onCreate and binding.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new JWebSocketClientBinder();
        // This must be cleared before initSocketClient, which returns early while the flag is set.
        isStop = false;
        acquireWakeLock();
        initSocketClient();
        // The first heartbeat runs ten seconds after creation, and each run schedules the next one
        // itself.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        if (null != receiver) { // 如果之前被注册了，先注销
            unregisterReceiver(receiver);
        }
        receiver = new ScreenReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on/off broadcasts reach only receivers registered at runtime, which is why the
        // receiver is registered here.
        registerReceiver(receiver, screenFilter);
    }

    /**
     * When true, this flag blocks initSocketClient and heartbeat rescheduling. It is set by stop
     * and onDestroy, and cleared by onCreate and start.
     */
    public boolean isStop = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before closing so no heartbeat pass rebuilds the connection being torn
        // down.
        isStop = true;
        closeConnect();
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }
        // Drops any pending heartbeat so none runs after the service is gone.
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler = null;
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
    }

    //-----------------------------------------------------------------------------------------------
    private void initSocketClient() {
        if(isStop) {
            return;
        }

        URI uri = URI.create("ws://203.0.113.10:8282");
        // The anonymous subclass overrides only onMessage and onOpen, so close and error keep the
        // empty base behaviour.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Intent intent = new Intent();
                intent.setAction("com.brisatia.socket.message");
                // Limiting the broadcast to this package means only this app's receivers get the
                // raw message. Every message is broadcast, including ones filtered out below.
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                sendBroadcast(intent);

                // Empty messages and messages containing "client_id@" are skipped before JSON
                // parsing.
                if (!TextUtils.isEmpty(message) && !message.contains("client_id@")) {
                    GetCustomerServiceChatHistoryResponseBean.ListBean bean =
                            GsonUtils.jsonToBean(message, GetCustomerServiceChatHistoryResponseBean.ListBean.class);
                    // Only a parsed message whose sender id equals this fixed value is stored and
                    // notified.
                    if(bean != null && TextUtils.equals(bean.getFromUuid(),"8b74f541ef2c51f08a6cbffd1fe41f5b")){
                        SPrefUtils.saveLastService(getBaseContext(), bean.getMsg());
                        checkLockAndShowNotification(bean.getMsg());
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
            }
        };
        // A failure to connect is only logged; retrying is left to the heartbeat.
        connect();
    }

    //-------------------------------------锁屏模块设置
    int offScreenReconnectCount = 0;
    //休眠情况只尝试3次重连，之后则放弃
    final int maxOfScreenReconnectCount = 3;
    //curScreenState:true--亮屏,false--黑屏
    boolean curScreenState = true;
    //新建立一个绑定屏幕变化的广播接收器。
    ScreenReceiver receiver;

    /**
     * 连接websocket
     */
    private void connect() {
        try {
            client.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMsg(String msg) {
        // Does nothing while the client is null, for example between closeConnect and the rebuild.
        if (null != client) {
            client.send(msg);
        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Nulling in finally, even when close throws, makes the next attempt build a new
            // client instead of reusing the closed instance.
            client = null;
        }
    }

    //灭屏唤醒
    private void checkLockAndShowNotification(String msg) {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        if (km != null) {
            //获取电源管理器对象
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

            //点亮屏幕
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
            // Wakes the screen with a 30 * 1000 = 30000 ms timeout. The lock is released right
            // after posting, and the timeout caps it otherwise.
            wl.acquire(30*1000);

            sendNotification(msg);
            //释放
            wl.release();
        }
    }

    // 发送消息条栏消息
    private void sendNotification(String msg) {
        Context context = getApplicationContext();
        NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
        Intent mIntent = new Intent(context, CustomerServiceActivity.class);
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP reuses an
        // existing instance of the activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with no flags yields the same PendingIntent for each message.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, 0);

        // Pattern in milliseconds: wait 0, vibrate 500, wait 1000, vibrate 1500, for 3000 ms in
        // total.
        long[] vibrate = new long[]{        //其延时/震动/延时/震动
                0, 500, 1000, 1500
        };

        // From Android O a notification needs a channel. The channel id is the package name,
        // matching setChannelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle("您有一条新消息")
                    .setContentText(msg)         // 消息内容
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher) // 状态栏图标
                    .setVibrate(vibrate)
                    .setAutoCancel(true)            // 点击了通知栏信息后, 自动清除通知信息
                    .setContentIntent(mPendingIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setChannelId(context.getPackageName())
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

            // Creating a channel with an id that already exists leaves the existing channel in
            // place, so repeating this on each message is harmless.
            NotificationChannel channel = new NotificationChannel(context.getPackageName(), "会话消息", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
            // The fixed id 0 means each new message replaces the previous notification, so only
            // the latest one shows.
            mNotificationManager.cancel(0);
            mNotificationManager.notify(0, builder.build());
        } else {
            // The pre-O path builds the same notification without a channel.
            @SuppressWarnings("deprecation")
            Notification builder = new Notification.Builder(context)
                    .setContentTitle("您有一条新消息")
                    .setContentText(msg)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setVibrate(vibrate)
                    .setAutoCancel(true)
                    .setContentIntent(mPendingIntent)
                    .setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI).build();
            mNotificationManager.cancel(0);
            mNotificationManager.notify(0, builder);
        }
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // isStop is rechecked at several points, because stop() can run during this same pass
            // through reconnectWs.
            if (isStop) {
                return;
            }
            if (client != null) {
                try {
                    //断开连接
                    if (client.isClosed()) {
                        reconnectWs();
                    } else {  //连接未断开
                        // On a live connection, sends a fixed payload as the keep-alive.
                        client.send("12321");
                    }
                } catch (Exception e) {
                    // Any failure stops the service and returns without rescheduling, so
                    // heartbeats stay off until start().
                    e.printStackTrace();
                    stop();
                    return;
                }
            } else {  //client 为空
                if (isStop) {
                    return;
                }
                client = null;
                // Reached when the client was nulled, for example after stop() closed it; a new
                // connection is built here.
                initSocketClient();
            }
            if (isStop) {
                return;
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * Worked example with the screen off: attempts raise the count to 1, 2 and 3 and reconnect;
     * the fourth raises it to 4, which is more than 3, so stop() runs. Attempts with the screen on
     * are not counted.
     */
    private void reconnectWs() {
        if (!curScreenState) {
            offScreenReconnectCount++;
        }
        if (offScreenReconnectCount > maxOfScreenReconnectCount) {
            stop();
            return;
        }
        try {
            // The old client is closed and nulled first, so the null check always rebuilds with a
            // fresh client.
            closeConnect();
            if (null == client) {
                initSocketClient();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The screen receiver stays registered, so a later screen-on can still call start().
     */
    void stop() {
        isStop = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        closeConnect();
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    public class JWebSocketClientBinder extends Binder {
        /**
         * Returns the outer service so bound callers can use sendMsg and client directly.
         */
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    //获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
    private void acquireWakeLock() {
        // The null check keeps repeated calls from creating extra locks.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen is off.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    void start() {
        isStop = false;
        offScreenReconnectCount = 0;
        acquireWakeLock();
        // Opens no connection itself. The first heartbeat, ten seconds later, finds the client
        // null and calls initSocketClient.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // Resetting the count makes the three-attempt limit apply to each screen-off
                // period separately.
                offScreenReconnectCount = 0;
                curScreenState = true;
                // Restarts only a stopped service, so a running one does not get a second
                // heartbeat chain.
                if (isStop) {
                    start();
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Screen-off only records state; counting happens in reconnectWs.
                curScreenState = false;
            }
        }
    }
}
