/*
 * Builds and caches Flutter engines keyed by an ID, then opens Flutter screens on them as
 * fragments or as activities. Every path goes through createFlutterEngine, which either reuses a
 * cached engine or creates one, registers plugins, wires the shared method channel to the current
 * listener, sets the initial route and starts Dart. The listener lives in one static field, set by
 * setListener and cleared by onDestroy. It is read at each incoming call, so engines created
 * earlier pick up later listeners. Chat routes carry their query string in the engine ID, so each
 * distinct chat target gets its own cached engine.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Calendar;

/**
 * flutter页面工具类
 */
public class QMPFlutterUtil {

    /**
     * Channel name the Dart side uses to call back into Java; each newly created engine gets a
     * handler on it.
     */
    static final String channel = "com.mirazo.pro.im/method_channel";              // 回传参数的methodChannel
    /**
     * Read on each call rather than captured, so while this is null incoming calls get no reply
     * from Java.
     */
    private static QMPFlutterUtilListener eventListener = null;

    private final static String NETWORK_CARD_ROUTE_NAME = "/cardInfo";                  // 名片页面的路由名称
    /**
     * Same string as the route, so the card engine is found in the cache under its route name.
     */
    private final static String NETWORK_CARD_ENGINE_ID = "/cardInfo";                   // 名片页面的通信引擎ID
    private final static String NETWORK_CARD_CHANNEL_NAME = "com.mirazo.pro.im/network_card_page/method";  // 名片页面的通信句柄

    private final static String CHAT_USER_ROUTE_NAME = "/imUser";                           // IM联系人Flutter页面路由名称
    /**
     * 提前初始化FLUTTER页面
     * @param context 上下文
     */
    public static void preInitializationFlutterEngineForCardInfo(Context context) {
        // Warms the card engine so that a later openUserCardByImID finds it in the cache instead
        // of starting Dart at that moment.
        createFlutterEngine(context, NETWORK_CARD_ROUTE_NAME, NETWORK_CARD_ENGINE_ID);
    }

    /**
     * 初始化FLUTTER引擎
     * @param context 初始化上下文
     * @param initialRoute 初始路由
     * @param engineId 引擎ID
     */
    public static FlutterEngine createFlutterEngine(Context context, String initialRoute, String engineId) {
        FlutterEngine flutterEngine;
        // An engine already in the cache is returned as is: its route, plugins and channel handler
        // stay as they were set when it was first created.
        if (FlutterEngineCache.getInstance().contains(engineId)) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        } else {
            flutterEngine = new FlutterEngine(context);
            // Cached before the rest of the setup, so the next lookup under this ID returns this
            // same engine.
            FlutterEngineCache.getInstance().put(engineId, flutterEngine);
            GeneratedPluginRegistrant.registerWith(flutterEngine);
            MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), QMPFlutterUtil.channel);
            channel.setMethodCallHandler((call, result) -> {
                // Reads the static field at call time, so the most recently set listener handles
                // the call; with none set the call is dropped.
                QMPFlutterUtilListener listener = eventListener;
                if (listener != null) {
                    listener.onCallChannel(call, result);
                }
            });
            // The initial route has to be set before the Dart entrypoint runs, since Flutter reads
            // it at startup.
            flutterEngine.getNavigationChannel().setInitialRoute(initialRoute);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        return flutterEngine;
    }

    /**
     * 根据初始路由创建Flutter页面碎片
     * @param context 上下文
     * @param initialRoute 初始路由
     * @return 返回FLUTTER page fragment
     */
    public static FlutterFragment createFlutterFragment(Context context, String initialRoute) {
        // The route doubles as the engine ID, so withCachedEngine below finds exactly this engine.
        createFlutterEngine(context, initialRoute, initialRoute);
        return FlutterFragment.withCachedEngine(initialRoute)
                .shouldAttachEngineToActivity(true)
                .transparencyMode(TransparencyMode.transparent)
                .build();
    }

    /**
     * 打开Flutter联系人IM聊天页面
     * @param context 上下文
     * @param imId 用户IM ID
     * @param productId 附带的消息内容
     */
    public static void openUserChat(Context context, String imId, String productId) {
        if (imId == null || imId.isEmpty()) {
            Toast.makeText(context, "对方IM参数为空，请联系客服处理", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: imId "42" and productId "7" give the route and engine ID
        // "/imUser?toId=42&message=7"; a null productId becomes the text "null".
        String routerName =  CHAT_USER_ROUTE_NAME + "?toId=" + imId + "&message=" + productId;
        createFlutterEngine(context, routerName, routerName);
        Intent intent = FlutterActivity.withCachedEngine(routerName).build(context);
        context.startActivity(intent);
    }

    /**
     * 检查当前是否在工作日9-17点之间
     * @return 周一至周五9点到17点之间返回true，否则返回false
     */
    private static boolean isFeatureRestricted() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时（24小时制）
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 获取当前星期几（星期日为1，星期一为2，...，星期六为7）
        // 判断时间是否在周一到周五的9点到17点之间
        return (currentDayOfWeek >= Calendar.MONDAY && currentDayOfWeek <= Calendar.FRIDAY)
                && (currentHour >= 9 && currentHour < 17);
    }
    public static void openCustomerServiceChatPage(Context context) {
        // Proceeds only when isFeatureRestricted reports weekday working hours; outside them the
        // user gets a toast instead.
        if(!isFeatureRestricted()){//非在工作日9-17点
            Toast.makeText(context, "客服时间为工作日9点-17点", Toast.LENGTH_SHORT).show();
            return;
        }
        String keFuId = SPrefUtils.loadCompanyKeFuId(context);
        // An empty stored id falls back to the fixed id below, and openUserChat is then given an
        // empty message.
        if (keFuId.isEmpty()) {
            keFuId = "e8463d5711c0286a6badafde93351bab";
        }
        openUserChat(context, keFuId,"");
    }

    /**
     * 根据IM ID打开FLUTTER用户名片
     * @param context 上下文
     * @param imId IM的用户ID
     */
    public static void openUserCardByImID(Context context, String imId) {
        if (imId == null || imId.isEmpty()) {
            Toast.makeText(context, "对方IM参数为空，请联系客服处理", Toast.LENGTH_SHORT).show();
            return;
        }
        QMPFlutterUtil.createFlutterEngine(context, NETWORK_CARD_ROUTE_NAME, NETWORK_CARD_ENGINE_ID);
        // The engine was just created or found under this ID, so this get returns it.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(NETWORK_CARD_ENGINE_ID);
        MethodChannel channel = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), NETWORK_CARD_CHANNEL_NAME);
        Intent intent = FlutterActivity.withCachedEngine(NETWORK_CARD_ENGINE_ID).build(context);
        context.startActivity(intent);
        // Passes the IM id to the card page's Dart code over its own channel, after the activity
        // launch has been requested.
        channel.invokeMethod("navFlutterMyPageNotice", imId);
    }

    public static void setListener(QMPFlutterUtilListener eventListener) {
        // Replaces any earlier listener; every cached engine sends its shared-channel calls to it.
        QMPFlutterUtil.eventListener = eventListener;
    }

    public static void onDestroy() {
        QMPFlutterUtil.eventListener = null;
    }

}
