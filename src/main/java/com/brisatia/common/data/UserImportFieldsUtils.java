/*
 * Wraps network calls for the user's card and profile data and keeps the latest reply of some of
 * them in memory. Each request method posts to a fixed path through RequestManager, tags the
 * request with the calling activity's toString, and forwards success or failure to the caller's
 * ResponseListener. request3YaoSuData, requestVipInfoData, requestUser3ID and getUserAttributeV2
 * also store their reply in a field of the single instance. The getters return these fields, which
 * stay null until the matching request succeeds. The VIP reply is also written through SPrefUtils,
 * while the save, update and update-info calls only forward their results.
 */
package com.brisatia.common.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.request.SaveUserRCardAttributeRequest;
import com.brisatia.common.bean.request.SaveUserRCardRequest;
import com.brisatia.common.bean.request.UserImportFieldRequest;
import com.brisatia.common.bean.request.UserUpdate3YaoSuRequestBean;
import com.brisatia.common.bean.response.User3YaoSuResponseBean;
import com.brisatia.common.bean.response.UserIDsResponseBean;
import com.brisatia.common.bean.response.UserRCardFlagResponseBean;
import com.brisatia.common.bean.response.UserRCardResponseBean;
import com.brisatia.common.bean.response.UserVipInfoResponseBean;
import com.brisatia.common.net.RequestManager;
import com.brisatia.common.net.ResponseManager;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;

import java.io.Serializable;

/**
 * @description:
 * 本地数据
 * 1、user3YaoSu
 * 2、userRcard
 * 3、userVipInfo
 */
public class UserImportFieldsUtils {

    /**
     * Single shared instance holding the cached replies, so every caller of getInstance sees the
     * same data.
     */
    private static UserImportFieldsUtils instance;

    private UserImportFieldsUtils() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances with separate caches.
     */
    public synchronized static UserImportFieldsUtils getInstance() {
        if (instance == null) {
            instance = new UserImportFieldsUtils();
        }
        return instance;
    }

    /**
     * Set by request3YaoSuData on success.
     */
    private User3YaoSuResponseBean _user3YaoSuBean;
    private UserRCardFlagResponseBean _userRFlagBean;

    /**
     * Set by requestVipInfoData on success.
     */
    private UserVipInfoResponseBean _userVipInfo;

    public UserNetworkMgr.NetworkAttributeBeanV2 getNetworkAttributeBeanV2() {
        return _networkAttributeBeanV2;
    }

    /**
     * Set by getUserAttributeV2 on success.
     */
    private UserNetworkMgr.NetworkAttributeBeanV2 _networkAttributeBeanV2;

    /**
     * Set by requestUser3ID on success.
     */
    private UserIDsResponseBean _userIds;

    public User3YaoSuResponseBean get3YaoSuBean() {
        return _user3YaoSuBean;
    }

    public UserVipInfoResponseBean getVipInfo() {
        return _userVipInfo;
    }

    public UserIDsResponseBean getUserIds() {
        return _userIds;
    }

    public UserRCardFlagResponseBean getFlagBean() {
        return _userRFlagBean;
    }

    /**
     * The request methods take this callback as a raw type, so onSuccess receives whatever reply
     * object the request produced, with no compile-time type check.
     */
    public abstract static class ResponseListener<T> {
        public abstract void onSuccess(T t);

        public abstract void onFailed(String msg);
    }

    /**
     * Wraps a card reply under the JSON key "data". As a non-static inner class, each instance
     * holds a reference to the enclosing UserImportFieldsUtils.
     */
    public class UserRCardResponseData implements Serializable {
        @SerializedName("data")
        private UserRCardResponseBean data;

        public void setData(UserRCardResponseBean data) {
            this.data = data;
        }

        public UserRCardResponseBean getData() {
            return data;
        }
    }

    /**
     * 提交单个字段
     *
     * @param context
     * @param key
     * @param value
     * @param listener
     */
    public void saveRCardData2(Context context, String key, String value, ResponseListener listener) {
        // The context must be a BaseAppCompatActivity, because the cast below tags the request
        // with its toString; any other Context throws ClassCastException before anything is
        // posted.
        SaveUserRCardRequest requestBean = new SaveUserRCardRequest();
        // key and value go into the JSON as escaped JSON strings, so a double quote or a backslash
        // in them stays text. Example: key "title" and value "CEO" give
        // [{"name":"title","value":"CEO"}]. The reply is not cached.
        requestBean.setfiledList(String.format("[{\"name\":%s,\"value\":%s}]", GsonUtils.beanToJson(key), GsonUtils.beanToJson(value)));
        // The reply is parsed as User3YaoSuResponseBean and handed to the listener unchanged.
        RequestManager.getInstance().post("Network/updateNetworkCardFields_API_v2", requestBean, new ResponseManager.ResponseListener<User3YaoSuResponseBean>(((BaseAppCompatActivity) context).toString()) {
            @Override
            public void onSuccess(User3YaoSuResponseBean data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 保存用户信息
     * @param context
     * @param key 字段key
     * @param value 字段value
     * @param listener
     */
    public void saveRCardAttributeData(Context context, String key, String value, ResponseListener listener) {
        // Needs a BaseAppCompatActivity context for the same cast as saveRCardData2.
        SaveUserRCardAttributeRequest requestBean = new SaveUserRCardAttributeRequest();
        // Same escaped formatting: key "title" and value "CEO" give
        // {"field_map":{"title":"CEO"}}. The reply is not cached.
        requestBean.setData(String.format("{\"field_map\":{%s:%s}}", GsonUtils.beanToJson(key), GsonUtils.beanToJson(value)));
        // Posts to the user-attribute path rather than the card-fields path, and the reply is
        // again parsed as User3YaoSuResponseBean.
        RequestManager.getInstance().post("OneId/api_saveUserAttribute_v2", requestBean, new ResponseManager.ResponseListener<User3YaoSuResponseBean>(((BaseAppCompatActivity) context).toString()) {
            @Override
            public void onSuccess(User3YaoSuResponseBean data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 获取 3要素
     *
     * @param activity
     * @param listener
     */
    public void request3YaoSuData(Context activity, ResponseListener listener) {
        // The request bean is sent without any fields set here.
        UserImportFieldRequest userImportFieldRequest = new UserImportFieldRequest();
        RequestManager.getInstance().post("card/api_getUser3YaoSu_v2_apiv6", userImportFieldRequest, new ResponseManager.ResponseListener<User3YaoSuResponseBean>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(User3YaoSuResponseBean data) {
                // Cached before the listener runs, so onSuccess can already read the reply through
                // get3YaoSuBean.
                _user3YaoSuBean = data;
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    public void update3YaoSuData(Context activity,UserUpdate3YaoSuRequestBean requestBean, ResponseListener listener) {
        // The reply is typed as String and then dropped, so on success the listener always
        // receives an empty string.
        RequestManager.getInstance().post("User/api_UpdateUserNewCardV3", requestBean, new ResponseManager.ResponseListener<String>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(String data) {
                listener.onSuccess("");
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 请求会员信息
     *
     * @param activity
     */
    public void requestVipInfoData(Context activity, ResponseListener listener) {
        UserImportFieldRequest userImportFieldRequest = new UserImportFieldRequest();
        RequestManager.getInstance().post("card/api_getQiYeVipTime_v1", userImportFieldRequest, new ResponseManager.ResponseListener<UserVipInfoResponseBean>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(UserVipInfoResponseBean data) {
                // The listener runs before the reply is cached and saved, so getVipInfo called
                // inside onSuccess still returns the earlier value, which is null on the first
                // success.
                listener.onSuccess(data);
                _userVipInfo = data;
                SPrefUtils.saveVipEndTime(activity, data.getVip_end_time());
                // vip_type_id arrives as a string and is parsed to an int. A null or non-numeric
                // value throws NumberFormatException here, after the listener has run and the
                // reply has been cached.
                SPrefUtils.saveVipTypeId(activity, Integer.parseInt(data.getVip_type_id()));
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 请求用户id
     *
     * @param activity
     * @param listener
     */
    public void requestUser3ID(Context activity, ResponseListener listener) {
        UserImportFieldRequest userImportFieldRequest = new UserImportFieldRequest();
        RequestManager.getInstance().post("OneId/api_get3ID_v2_apiv6", userImportFieldRequest, new ResponseManager.ResponseListener<UserIDsResponseBean>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(UserIDsResponseBean data) {
                // As with the VIP call, the listener runs before _userIds is set, so getUserIds
                // inside onSuccess returns the earlier value.
                listener.onSuccess(data);
                UserImportFieldsUtils.this._userIds = data;
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 获取新名片信息
     *
     * @param activity
     * @param listener
     */
    public void getUserAttributeV2(Context activity, ResponseListener listener) {
        UserImportFieldRequest userImportFieldRequest = new UserImportFieldRequest();
        RequestManager.getInstance().post("OneId/api_getUserAttribute_v2_apiv6", userImportFieldRequest, new ResponseManager.ResponseListener<UserNetworkMgr.NetworkAttributeBeanV2>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(UserNetworkMgr.NetworkAttributeBeanV2 data) {
                // Cached before the listener runs, in the same order as request3YaoSuData.
                _networkAttributeBeanV2 = data;
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    /**
     * 联系人更新信息
     *
     * @param activity
     * @param listener
     */
    public void getUserUpdateInfoV2(Context activity, ResponseListener listener) {
        UserImportFieldRequest userImportFieldRequest = new UserImportFieldRequest();
        // The reply is only passed to the listener and is not cached.
        RequestManager.getInstance().post("Network/getUpdateInfo_API_v2", userImportFieldRequest, new ResponseManager.ResponseListener<UserNetworkMgr.NetworkFiledListBean>(((BaseAppCompatActivity) activity).toString()) {
            @Override
            public void onSuccess(UserNetworkMgr.NetworkFiledListBean data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFailed(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }
}
