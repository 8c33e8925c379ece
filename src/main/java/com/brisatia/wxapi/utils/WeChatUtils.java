/*
 * Wraps the WeChat open SDK behind a single lazily created instance that holds one IWXAPI. Every
 * operation goes through initApi, which creates the API from the application context on first use
 * and reuses it afterwards. The boolean results come straight from the SDK. Sharing and customer
 * service first check that WeChat is installed; if it is not, they show a toast and return false
 * without sending anything.
 */
package com.brisatia.wxapi.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 的封装：注册、分享、打开微信。结果以 SDK 的返回值为准
 */
public class WeChatUtils {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 微信客服：企业 ID 与客服链接
     */
    public static final String CUSTOMER_CORP_ID = "YOUR_WECHAT_CORP_ID";
    public static final String CUSTOMER_URL = "YOUR_WECHAT_CUSTOMER_SERVICE_URL";

    private static WeChatUtils wechatUtils;
    private IWXAPI api;

    /**
     * The method is synchronized so that concurrent first calls share one instance instead of each
     * creating its own.
     */
    public static synchronized WeChatUtils getWechatUtils() {
        if (wechatUtils == null) {
            wechatUtils = new WeChatUtils();
        }
        return wechatUtils;
    }

    public IWXAPI initApi(Context context) {
        if (api == null) {
            // The application context is used rather than the caller's, so the cached API never
            // holds on to an activity.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        }
        return api;
    }

    /**
     * 向微信注册本应用，返回 SDK 的注册结果
     */
    public boolean registerApp(Context context, String appId) {
        return initApi(context).registerApp(appId);
    }

    public boolean wechatSupport(Context context) {
        return initApi(context).isWXAppInstalled();
    }

    public boolean moveToWechat(Context context) {
        return initApi(context).openWXApp();
    }

    /**
     * 分享到微信。scene 为 SendMessageToWX.Req 的 WXSceneSession(0)、WXSceneTimeline(1)、WXSceneFavorite(2)。
     * 返回请求是否已交给微信；未安装微信时提示并返回 false
     */
    public boolean shareToWechat(Context context, WXMediaMessage message, int scene) {
        IWXAPI wxapi = initApi(context);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds, which gives each request an
        // identifier that WeChat returns with its response.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        return wxapi.sendReq(req);
    }

    /**
     * 打开微信客服会话；未安装微信时提示并返回 false
     */
    public boolean toAppCustomer(Context context) {
        IWXAPI wxapi = initApi(context);
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        // The corporate ID and the URL together select which customer-service account WeChat
        // opens.
        req.corpId = CUSTOMER_CORP_ID;
        req.url = CUSTOMER_URL;
        return wxapi.sendReq(req);
    }
}
