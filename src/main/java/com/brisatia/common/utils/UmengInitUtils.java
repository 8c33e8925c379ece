/*
 * Sets up the Umeng analytics and U-Push SDKs and sends taps on push notifications to the matching
 * screen. initUmengSDK always pre-initialises with the app key and manifest channel, but goes on
 * to the full setup only after privacy consent. init then sets the click handler, registers for
 * push, binds the user's alias and tags through login once registration succeeds, and registers
 * the device-vendor push channels. A tapped notification that carries a custom payload goes as raw
 * JSON to reducePush, which reads body.custom and chooses a target activity from its type and
 * content_type.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.ui.demand_detail.DemandDetailActivity;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.message.MessageActivity;
import com.brisatia.ui.minecard.contact.CardContactActivity;
import com.brisatia.ui.project_recommend.ProjectRecommendActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengInitUtils {

    public final static String TAG = "UmengInitUtils";

    /**
     * The app key and message secret go to preInit, PushAgent.setup and UMConfigure.init; the id,
     * key and secret fields below go to registerDeviceChannel.
     */
    public final static String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String ID_XIAOMI = "YOUR_XIAOMI_APP_ID";
    public static final String KEY_XIAOMI = "YOUR_XIAOMI_APP_KEY";
    public static final String KEY_OPPO = "YOUR_OPPO_APP_KEY";
    public static final String SECRET_OPPO = "YOUR_OPPO_APP_SECRET";
    public final static String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void initUmengSDK() {
        // Pre-initialisation runs before the consent check, so it happens even when the user has
        // not yet agreed.
        preInit(BaseApplication.getApplication());
        if (!PrivateUtils.isAgreePrivate(BaseApplication.getApplication())) {
            return;
        }
        PushAgent.setup(BaseApplication.getApplication(), APP_KEY, MESSAGE_SECRET);

        UMConfigure.setLogEnabled(false);
        // In the main process init runs on a new background thread; in any other process it runs
        // on the calling thread.
        if (UMUtils.isMainProgress(BaseApplication.getApplication())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //U-Push初始化
                    init();
                }
            }).start();
        } else {
            init();
        }

    }

    private static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, getChannelName());
    }

    public static void init() {
        // UMConfigure.init comes first; the click handler is then set before register, and
        // onAppStart runs last.
        UMConfigure.init(BaseApplication.getApplication(), APP_KEY, getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getApplication());
        mPushAgent.setResourcePackageName("com.brisatia");
        pushSetting();
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //登录成功后再绑定
                login();
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
        registerDeviceChannel();

        PushAgent.getInstance(BaseApplication.getApplication()).onAppStart();
    }


    /**
     * Binds the stored user code as an alias of type "QID" and adds four tags: "6.1.0", the user
     * code, the VIP type id and the phone. String concatenation turns the last two into text, so
     * VIP type id 2 becomes the tag "2".
     */
    public static void login() {
        String alias = SPrefUtils.loadUserCode(BaseApplication.getApplication());
        if (alias.isEmpty()) return;
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getApplication());
        mPushAgent.addAlias(SPrefUtils.loadUserCode(BaseApplication.getApplication()), "QID", (isSuccess, message) -> {
        });
        mPushAgent.getTagManager().addTags((isSuccess, result) -> {
        }, "6.1.0", SPrefUtils.loadUserCode(BaseApplication.getApplication()), SPrefUtils.loadVipTypeId(BaseApplication.getApplication()) + "", "" + SPrefUtils.loadUserPhone(BaseApplication.getApplication()));
    }

    /**
     * Removes the same alias and tags that login adds for the currently stored user, so it has to
     * run before the stored user code is cleared; with an empty code it returns without removing
     * anything.
     */
    public static void logout() {
        String alias = SPrefUtils.loadUserCode(BaseApplication.getApplication());
        if (alias.isEmpty()) return;
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getApplication());
        mPushAgent.deleteAlias(SPrefUtils.loadUserCode(BaseApplication.getApplication()), "QID", (isSuccess, message) -> {
        });
        mPushAgent.getTagManager().deleteTags((isSuccess, result) -> {
        }, "6.1.0", SPrefUtils.loadUserCode(BaseApplication.getApplication()), SPrefUtils.loadVipTypeId(BaseApplication.getApplication()) + "", "" + SPrefUtils.loadUserPhone(BaseApplication.getApplication()));
    }

    /**
     * 注册推送渠道
     */
    private static void registerDeviceChannel() {
        // Registers one push channel for each device vendor; only the first and third take ids,
        // keys or secrets from the fields above.
        MiPushRegistar.register(BaseApplication.getApplication(), ID_XIAOMI, KEY_XIAOMI);
        HuaWeiRegister.register(BaseApplication.getApplication());
        OppoRegister.register(BaseApplication.getApplication(), KEY_OPPO, SECRET_OPPO);
        VivoRegister.register(BaseApplication.getApplication());
        HonorRegister.register(BaseApplication.getApplication());
    }

    /**
     * 点击推送的处理
     */
    private static void pushSetting() {
        // Only the custom-action click path is overridden; a message whose custom field is null or
        // empty is not routed here.
        PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.getApplication());
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                String custom = uMessage.custom;
                if (custom == null || custom.isEmpty()) return;
                // Passes the whole raw message instead of just the custom string, because
                // reducePush also reads title and text from its body.
                reducePush(context, uMessage.getRaw().toString());
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Reads the "UMENG_CHANNEL" meta-data key, which differs from the "channel" key that
     * AppDotUtil stamps on its dots; a failed lookup gives "".
     */
    private static String getChannelName() {
        String name;
        try {
            ApplicationInfo applicationInfo = BaseApplication.getApplication().getPackageManager().getApplicationInfo(BaseApplication.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                name = "";
            } else {
                name = applicationInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = "";
        }
        return name;
    }

    /**
     * Expects a raw message with a "body" object whose "custom" field is itself a JSON string. If
     * either cannot be parsed, a JSONException is caught below and nothing opens. optString
     * returns "" for missing keys, so absent fields act as empty.
     */
    public static void reducePush(Context context, String pushString) {
        try {
            JSONObject uMessageJSONObject = new JSONObject(pushString).getJSONObject("body");
            JSONObject customJSONObject = new JSONObject(uMessageJSONObject.optString("custom"));
            String title = uMessageJSONObject.optString("title");
            String text = uMessageJSONObject.optString("text");

            if ("1".equals(customJSONObject.optString("type"))) {//机构详情页
                String detail = customJSONObject.optString("detail");
                if (detail.isEmpty()) return;
                // The detail value is turned into a ticket by DetailUtils, and the activity
                // receives only that ticket.
                String detailTicket = DetailUtils.getDetailUtils().getTicket(detail);
                Intent orgIntent = new Intent(context, OrganizationDetailActivity.class);
                orgIntent.putExtra("ticket", detailTicket);
                // FLAG_ACTIVITY_NEW_TASK is needed because the context given may not be an
                // activity, and Android requires this flag to start an activity from such a
                // context.
                orgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(orgIntent);
                return;
            } else if ("2".equals(customJSONObject.optString("type"))) {//项目详情页
                String detail = customJSONObject.optString("detail");
                if (detail.isEmpty()) return;
                String detailTicket = DetailUtils.getDetailUtils().getTicket(detail);
                Intent projectIntent = new Intent(context, ProjectDetailActivity.class);
                projectIntent.putExtra("ticket", detailTicket);
                projectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(projectIntent);
                return;
            } else if ("3".equals(customJSONObject.optString("type"))) {//快讯详情页
                // A type "3" message whose content_type is "1" opens the recommendation list and
                // ignores every other field.
                if (customJSONObject.has("content_type") && TextUtils.equals(customJSONObject.optString("content_type"), "1")) {
                    Intent recommendIntent = new Intent(context, ProjectRecommendActivity.class);
                    recommendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(recommendIntent);
                } else {
                    String url = customJSONObject.optString("url");
                    String detail = customJSONObject.optString("detail");
                    String company = customJSONObject.optString("company");

                    // Example: url "" with detail "d" and company "" returns here; url "u" with
                    // detail "" opens the page with no bottom bar.
                    if (url.isEmpty() && (detail.isEmpty() || company.isEmpty())) return;

                    Intent recommendDetailIntent = new Intent(context, WebViewActivity.class);
                    recommendDetailIntent.putExtra("url", url);
                    recommendDetailIntent.putExtra("title", title);
                    recommendDetailIntent.putExtra("type", "message");

                    // The bottom bar is shown only when both detail and company are present; icon,
                    // lunci and yewu may be empty.
                    if (!detail.isEmpty() && !company.isEmpty()) {
                        recommendDetailIntent.putExtra("web_is_show_bottom", true);
                        recommendDetailIntent.putExtra("web_bottom_product", company);
                        recommendDetailIntent.putExtra("web_bottom_icon", customJSONObject.optString("icon"));
                        recommendDetailIntent.putExtra("web_bottom_lunci", customJSONObject.optString("lunci"));
                        recommendDetailIntent.putExtra("web_bottom_yewu", customJSONObject.optString("yewu"));
                        recommendDetailIntent.putExtra("web_bottom_detail", detail);
                    }


                    recommendDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(recommendDetailIntent);
                }
                // Type "3" always returns here, so it never falls through to the message-detail
                // fallback.
                return;
            } else if ("5".equals(customJSONObject.optString("type"))) {//消息相关
                // With content_type absent this stays "", which matches none of the branches below
                // and falls through to the fallback.
                String contentType = "";
                if (customJSONObject.has("content_type"))
                    contentType = customJSONObject.optString("content_type");
                if (contentType.equals("3")) {//聊天
                    String userCode = customJSONObject.optString("usercode");
                    // A chat push with no usercode returns here without trying the fallback.
                    if (userCode.isEmpty()) return;
                    String icon = customJSONObject.optString("icon");
                    String nickname = customJSONObject.optString("nickname");
                    String applyId = customJSONObject.optString("apply_id");
                    String applyType = customJSONObject.optString("apply_type");


                    Intent messageChatIntent = new Intent(context, MessageActivity.class);
                    messageChatIntent.putExtra("showView", "message_chat");
                    messageChatIntent.putExtra("chatType", 1);

                    messageChatIntent.putExtra("userId", userCode);
                    messageChatIntent.putExtra("userNick", nickname);
                    messageChatIntent.putExtra("userAvatar", icon);

                    messageChatIntent.putExtra("applyId", applyId);
                    messageChatIntent.putExtra("applyType", applyType);
                    messageChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(messageChatIntent);
                    return;
                } else if (contentType.equals("4")) {//名片

                    Intent cardContactIntent = new Intent(context, CardContactActivity.class);
                    cardContactIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(cardContactIntent);
                    return;
                } else if (contentType.equals("5")) {//broadcast  需求广场消息
                    String eventId = customJSONObject.optString("event_id");
                    // A demand push with no event_id returns here, again without the fallback.
                    if (eventId.isEmpty()) return;

                    Intent cardContactIntent = new Intent(context, DemandDetailActivity.class);
                    cardContactIntent.putExtra("demand_square_demand_id", eventId);
                    cardContactIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(cardContactIntent);
                    return;
                }
            }
            // 其他消息类型（含未识别的 type 5 子类型）打开消息详情
            if (!title.isEmpty() && !text.isEmpty()) {
                Intent messageIntent = new Intent(context, MessageActivity.class);
                messageIntent.putExtra("showView", "message_detail");
                messageIntent.putExtra("title", title);
                messageIntent.putExtra("content", text);
                messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(messageIntent);
            }
        } catch (JSONException e) {
            // Malformed JSON only logs the stack trace, and no screen is opened.
            e.printStackTrace();
        }

    }

}
