/*
 * Turns an OkHttp callback into calls on a ResponseListener. onFailure and onResponse classify the
 * outcome, unwrap the "status"/"data" envelope of JSON replies, and hand the listener either the
 * raw string or a Gson-built bean. Each instance registers with LifeObservable when it is built
 * and deletes itself once it has delivered a result. update clears the listener when
 * LifeObservable notifies with a name equal to its viewName, so later replies for that page are
 * dropped. Failure callbacks and onSuccess are posted to the Handler passed to the most recent
 * constructor, which every instance and every ResponseListener share.
 */
package com.brisatia.common.net;

import android.os.Handler;
import android.text.TextUtils;

import com.brisatia.common.utils.Des3;
import com.brisatia.common.utils.GsonUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseManager implements Callback, Observer {
    private ResponseListener listener;
    /**
     * Value of "status" that marks success; any other value goes to showDialog, including -1,
     * which optInt returns when the field is not a number.
     */
    final int CODE_RESPONSE_SUCCESS = 0;// code:0,响应成功
    final int CODE_TOAST_ERROR = -1;// code:-1,利用该code的值统一处理
    /**
     * Static, so each new ResponseManager replaces the Handler used by all earlier instances and
     * by ResponseListener.success.
     */
    private static Handler handler;

    public ResponseManager(Handler h, ResponseListener listener) {
        handler = h;
        this.listener = listener;
        // Registered here so update can release the listener; each result path below calls
        // deleteObserver to undo this.
        LifeObservable.getInstance().addObserver(this);
    }

    /**
     * 结果回调
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // The reason depends on the exception type, e.g. a DNS failure yields
        // "请求失败：域名解析失败，请检查网络后重试"; other IOExceptions insert their own message.
        StringBuilder builder = new StringBuilder().append("请求失败：");
        if (e instanceof UnknownHostException) {
            builder.append("域名解析失败，");
        } else if (e instanceof ConnectException) {
            builder.append("无法链接服务器，");
        } else if (e instanceof SocketTimeoutException) {
            builder.append("请求超时，");
        } else {
            builder.append(e.getMessage() + "，");
        }
        disposeError(CODE_TOAST_ERROR, builder.append("请检查网络后重试").toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Non-2xx responses never reach the body: the response is closed and the listener gets
        // "code : message", e.g. "404 : Not Found".
        if (!response.isSuccessful()) {
            response.close();
            disposeError(CODE_TOAST_ERROR, response.code() + " : " + response.message());
            return;
        }
        try {
            // string() reads the whole body; a read failure lands in the IOException branch and a
            // non-JSON body in the JSONException branch.
            String body = Objects.requireNonNull(response.body()).string();
            LogManager.showMessage(call.request().url().toString(), body);
            JSONObject json = new JSONObject(body);
            if (json.has("status")) {
                int statusCode = json.optInt("status", -1);
                // Example: {"status":0,"data":"{\"id\":1}"} delivers {"id":1}. "encrypt_data" or
                // "data1" values first pass through Des3.ees3DecodeECB, and if none of the three
                // keys exists the whole envelope text is delivered.
                if (statusCode == CODE_RESPONSE_SUCCESS) {
                    if (json.has("encrypt_data")) {
                        body = Des3.ees3DecodeECB(json.getString("encrypt_data"));
                    } else if (json.has("data1")) {
                        body = Des3.ees3DecodeECB(json.getString("data1"));
                    } else if (json.has("data")) {
                        body = json.getString("data");
                    }
                    LogManager.showMessage(call.request().url().toString(), "body=" + body);
                    if (listener != null) {
                        // A listener typed String or Object, or with no captured type, gets the
                        // text; otherwise GsonUtils builds the bean. Exceptions from that parse or
                        // from reduceData fall to the last catch as "数据解析错误".
                        if (listener.returnOriginStr()) {
                            listener.success(body);
                        } else {
                            listener.success(GsonUtils.jsonToBean(body, listener.type));
                        }
                    }
                    LifeObservable.getInstance().deleteObserver(ResponseManager.this);
                } else {
                    showDialog(statusCode, json.optString("message"));
                }
            } else {
                // A reply without a "status" field counts as a bare payload and is delivered
                // unchanged.
                if (listener != null) {
                    if (listener.returnOriginStr()) {
                        listener.success(body);
                    } else {
                        listener.success(GsonUtils.jsonToBean(body, listener.type));
                    }
                }
                LifeObservable.getInstance().deleteObserver(ResponseManager.this);
            }
        } catch (IOException e) {
            e.printStackTrace();
            disposeError(CODE_TOAST_ERROR, response.request().url().toString() + " : 无数据返回");
        } catch (JSONException e) {
            e.printStackTrace();
            disposeError(CODE_TOAST_ERROR, response.request().url().toString() + " : 数据格式不是JSON");
        } catch (Exception e) {
            e.printStackTrace();
            disposeError(CODE_TOAST_ERROR, response.request().url().toString() + " : 数据解析错误");
        }
    }

    /**
     * 在主线程通知监听者失败，并移除观察者
     */
    private void showDialog(int errorCode, String message) {
        // Posted so onFailed runs on the Handler's thread, with the server's "message" text, or an
        // empty string if optString finds none.
        handler.post(() -> {
            try {
                if (listener != null) {
                    listener.failed(message);
                }
                LifeObservable.getInstance().deleteObserver(ResponseManager.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 错误码统一处理
     *
     * @param message 错误信息
     */
    private void disposeError(int errorCode, String message) {
        // Same thread hop as showDialog, and also logs the message under "code" plus the local
        // code, e.g. "code-1".
        handler.post(() -> {
            if (listener != null) {
                listener.failed(message);
            }
            LogManager.showMessage("code" + errorCode, message);
            LifeObservable.getInstance().deleteObserver(ResponseManager.this);
        });
    }

    /**
     * 去除监听者
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof LifeObservable) {
            // arg is cast to String, so LifeObservable must notify with a page name; a match nulls
            // the listener, and the null checks then skip every later delivery.
            String pageName = (String) arg;
            if (listener != null && listener.viewName.equals(pageName)) {
                listener = null;
                LogManager.showShort("listener release = " + pageName);
            }
        }
    }

    /**
     * The whole string must be an optional minus followed by digits: "-12" is true, "1.5" and "
     * 12" are false, and null or empty returns false before any matching.
     */
    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^-?[0-9]+");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public static abstract class ResponseListener<T> {
        private Type type;
        public String viewName;// 用于关闭监听

        public ResponseListener(String vn) {
            viewName = vn;
            // T is the first type argument of the direct superclass, e.g. new
            // ResponseListener<UserBean>("page"){...} yields UserBean; if that superclass is not
            // parameterized, type stays null.
            if (getClass().getGenericSuperclass() == null) return;
            Type superClass = getClass().getGenericSuperclass();
            if (!(superClass instanceof ParameterizedType)) {
                return;
            }
            Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
            if (types != null && types.length != 0) {
                type = types[0];
            }
        }

        /**
         * Simple names are compared case-insensitively; a parameterized T such as List<UserBean>
         * is not a Class, so it goes through Gson.
         */
        public final boolean returnOriginStr() {
            return type == null || type instanceof Class && (((Class) type).getSimpleName().toLowerCase()
                    .equals("string") || ((Class) type).getSimpleName().toLowerCase().equals("object"));
        }

        public final void success(final T data) {
            LogManager.showShort("success viewName = " + viewName + "  fadeUi = " + LifeObservable
                    .getInstance().hasFadeUi(viewName));
            // reduceData runs on the thread calling success, which in ResponseManager is the one
            // running onResponse, before onSuccess is posted to the shared Handler.
            reduceData(data);
            handler.post(() -> {
                try {
                    onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        public void reduceData(T data) {
        }

        public abstract void onSuccess(T data);

        /**
         * Unlike success, this calls onFailed directly on the calling thread; ResponseManager
         * calls it only from inside Handler posts.
         */
        public final void failed(String msg) {
            LogManager.showShort("failed viewName = " + viewName + "  fadeUi = " + LifeObservable
                    .getInstance().hasFadeUi(viewName));
            try {
                onFailed(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public abstract void onFailed(String msg);
    }
}
