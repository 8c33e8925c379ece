/*
 * An OkHttp callback that turns each HTTP result into a DataNotifyEvent posted on
 * DataNotifyEventBus, tagged with an API identifier and the caller. Successful bodies pass through
 * CallBackUtils and the subclass's handleData, and the returned data is posted. Transport errors,
 * non-2xx codes, a nonzero "status" field and any exception during processing are posted as
 * ErrorData instead. Subclasses only implement handleData.
 */
package com.brisatia.common.data;

import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.utils.CallBackUtils;
import com.brisatia.common.utils.GsonUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class DataCallBack implements Callback {

    private DataNotifyEvent.ApiEventType identifier;


    /**
     * Held weakly so a pending request does not keep the caller alive. Once the caller is
     * collected, getCaller returns null and events carry null.
     */
    private WeakReference<Object> mCaller;

    public DataCallBack(DataNotifyEvent.ApiEventType identifier, Object caller) {
        this.identifier = identifier;
        this.mCaller = new WeakReference<>(caller);
    }

    public Object getCaller() {
        return mCaller == null ? null : mCaller.get();
    }

    public DataNotifyEvent.ApiEventType getIdentifier() {
        return identifier;
    }

    private void notifyViews(Object... args) {
        DataNotifyEvent ev = new DataNotifyEvent(getCaller(), identifier, args);
        DataNotifyEventBus.getInstance().post(ev);
    }

    public abstract ResultData handleData(String str);

    private void onSucceedCallback(String result) {
        notifyViews(handleData(result).getData());
    }

    private void onFailureCallback(ErrorData message) {
        DataNotifyEvent ev = new DataNotifyEvent(getCaller(), identifier, message);
        DataNotifyEventBus.getInstance().post(ev);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ErrorData errorData = new ErrorData();
        // Generic I/O failures get status -1. Only an exact ConnectException, compared by class
        // rather than by subtype, gets 400.
        errorData.setStatus(-1);
        if (e.getClass().equals(ConnectException.class)) {
            errorData.setStatus(400);
        }
        errorData.setMessage(e.getMessage());
        onFailureCallback(errorData);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        //得到http数据
        if (response.isSuccessful()) {
            try {
                String responseString = Objects.requireNonNull(response.body()).string();
                JSONObject jsonObject = new JSONObject(responseString);
                // A body without a "status" key counts as success, as does status 0. Any other
                // status is parsed into ErrorData with the request URL attached.
                if (jsonObject.has("status")) {
                    if (jsonObject.getInt("status") == 0) {
                        onSucceedCallback(CallBackUtils.getCallBackUtils().dealCallBackResult(responseString));
                    } else {
                        ErrorData errorData = GsonUtils.jsonToBean(responseString, ErrorData.class);
                        errorData.setUrl(response.request().url().toString());
                        onFailureCallback(errorData);
                    }
                } else {
                    onSucceedCallback(CallBackUtils.getCallBackUtils().dealCallBackResult(responseString));
                }
            } catch (Exception e) {
                // Covers body reading, JSON parsing and handleData, which runs inside
                // onSucceedCallback within this try. All of these become status -1 with the
                // exception's message.
                e.printStackTrace();
                ErrorData errorData = new ErrorData();
                errorData.setStatus(-1);
                errorData.setMessage(e.getMessage());
                onFailureCallback(errorData);
            }
        } else {
            ErrorData errorData = new ErrorData();
            errorData.setStatus(response.code());
            errorData.setMessage(response.message());
            // The success path has already consumed the body through string(); this branch never
            // reads it, so the response is closed here.
            response.close();
            onFailureCallback(errorData);
        }
    }
}
