/*
 * Tracks the user's status in a network-card program and drives a join/resubmit dialog from it.
 * checkNetworkStatus posts a status request, maps the reply to a type code with getStatusType, and
 * for codes 1 to 4 also fetches card info before reporting. checkNetworkStatusView wraps that
 * flow: it can first redisplay cached data, then acts on the fresh result by closing the dialog,
 * showing a toast or showing the dialog. A commit posts to an endpoint chosen by type, then either
 * dismisses or checks again. statusBean, cardBean and _isShowing are shared across these
 * asynchronous callbacks.
 */
package com.brisatia.common.data;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.annotations.SerializedName;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.request.UserImportFieldRequest;
import com.brisatia.common.bean.request.UserRCardRequestBean;
import com.brisatia.common.bean.response.UserRCardAttributeResponseBean;
import com.brisatia.common.bean.response.UserRCardFlagResponseBean;
import com.brisatia.common.bean.response.UserRCardResponseBean;
import com.brisatia.common.net.RequestManager;
import com.brisatia.common.net.ResponseManager;

import java.io.Serializable;
import java.util.List;

public class UserNetworkMgr {

    /**
     * Lazily created singleton; getInstance is synchronized so concurrent first calls still share
     * one instance.
     */
    private static UserNetworkMgr instance;

    private UserNetworkMgr() {
    }

    public static synchronized UserNetworkMgr getInstance() {
        if (null == instance) {
            instance = new UserNetworkMgr();
        }
        return instance;
    }

    /**
     * Last status reply, stored by getUserNetWorkStatus and null until its first success;
     * getNetworkCardResetInfo dereferences it, so status must be fetched first.
     */
    private UserRCardFlagResponseBean statusBean;

    public NetworkResponseBean getCardBean() {
        return cardBean;
    }

    /**
     * Last card reply, stored by getNetworkCardResetInfo and used by checkNetworkStatusView for
     * the immediate redisplay.
     */
    private NetworkResponseBean cardBean;

    public void checkNetworkStatusView(Context context, boolean isGestureShow, boolean isReviewingToast, boolean isCompletedDismiss, boolean showCloseBtn, boolean isFullScreen, UserImportFieldsUtils.ResponseListener listener) {
        // Set before the request so the callback may still show the dialog; dismiss, a failed
        // check or closing the dialog clears it, which stops a late reply from reopening the
        // dialog.
        _isShowing = true;
        // The immediate redisplay happens only when both cached replies exist; the fresh check
        // below still runs and may show the dialog again with newer data.
        if (isGestureShow) {
            NetworkResponseBean cardBean = getCardBean();
            UserRCardFlagResponseBean bean = statusBean;
            if(cardBean != null && bean != null) {
                int type = getStatusType(bean);
                _showNetWorkDialogView(context, cardBean, type, isReviewingToast, isCompletedDismiss, showCloseBtn, isFullScreen, listener);
            }
        }

        checkNetworkStatus(context, new UserNetworkMgr.ResponseListener() {
            @Override
            public void onSuccess(NetworkResponseBean bean, int type) {
                // 已加入
                if (type == 1) {
                    // Joined users are reported and the dialog is closed even if _isShowing was
                    // already cleared.
                    listener.onSuccess(true);
                    dismiss(context);
                    return;
                }

                // The dialog was dismissed while the request was in flight, so nothing more is
                // shown.
                if (!_isShowing) {
                    return;
                }

                // 审核中，提示
                if (type == 3 && isReviewingToast) {
                    Toast.makeText(context, "加入申请正在审核中，暂时无法使用此功能", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Covers the remaining types, including type 5, for which checkNetworkStatus
                // passes a null bean.
                _showNetWorkDialogView(context, bean, type, isReviewingToast, isCompletedDismiss, showCloseBtn, isFullScreen, listener);
            }

            @Override
            public void onFailed(String message) {
                // No dialog and no listener call on failure; the caller's listener hears only
                // about joined users.
                _isShowing = false;
            }
        });
    }

    void _showNetWorkDialogView(Context context, NetworkResponseBean bean, int type, boolean isReviewingToast, boolean isCompletedDismiss, boolean showCloseBtn, boolean isFullScreen, UserImportFieldsUtils.ResponseListener listener) {
        // The dialog owns the form; on commit this shows progress, posts, and hides progress on
        // either outcome.
        UserPartnerNetworkDialog.getInstance().show(context, bean, type, showCloseBtn, isFullScreen, new UserPartnerNetworkDialog.listener() {
            @Override
            public void onCommit(UserRCardRequestBean bean) {
                AppEventBus.showProgress();
                UserNetworkMgr.this.joinOrUpdateUserNetwork(context, type, bean, new UserImportFieldsUtils.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        AppEventBus.hideProgress();
                        if (isCompletedDismiss) {
                            UserNetworkMgr.this.dismiss(context);
                        } else {
                            // Re-check after a successful submit to show the updated state;
                            // passing false for isGestureShow skips the cached redisplay, and
                            // false for isCompletedDismiss means later commits also re-check
                            // instead of dismissing.
                            UserNetworkMgr.this.checkNetworkStatusView(context, false, isReviewingToast, false, showCloseBtn, isFullScreen, listener);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Closing the dialog clears the flag so pending check results don't reopen it.
                UserNetworkMgr.this._isShowing = false;
            }
        });
    }

    void joinOrUpdateUserNetwork(Context context, int type, UserRCardRequestBean bean, UserImportFieldsUtils.ResponseListener<String> listener) {
        // Type 4 posts to the reset endpoint and type 2 to the apply endpoint; any other type
        // returns early and neither listener callback runs.
        String url = "";
        if (type == 4) {
            url = "Network/networkCardReset_API_v2";
        } else if (type == 2) {
            url = "Network/applyJoinNetwork_API_v2";
        }

        if (url.isEmpty()) {
            return;
        }

        // context must be a BaseAppCompatActivity or the cast throws; its toString is passed as
        // the listener's constructor argument.
        RequestManager.getInstance().post(url, bean, new ResponseManager.ResponseListener<NetworkResponseBean>(((BaseAppCompatActivity)context).toString()) {
            @Override
            public void onSuccess(NetworkResponseBean bean) {
                // The response body is ignored; only success is passed on, as an empty string.
                listener.onSuccess("");
            }

            @Override
            public void onFailed(String message) {
                listener.onFailed(message);
            }
        });
    }

    private boolean _isShowing;
    public void dismiss(Context context) {
        _isShowing = false;
        UserPartnerNetworkDialog.getInstance().dismiss(context);
    }

    public void checkNetworkStatus(Context context, ResponseListener listener) {
        getUserNetWorkStatus(context, new UserImportFieldsUtils.ResponseListener<UserRCardFlagResponseBean>() {
            @Override
            public void onSuccess(UserRCardFlagResponseBean bean) {
                int type = getStatusType(bean);
                // 可加入、重新提交、审核中、已加入时加载数据
                if (type == 2 || type == 4 || type == 3 || type == 1) {
                    getNetworkCardResetInfo(context, new UserImportFieldsUtils.ResponseListener<NetworkResponseBean>() {
                        @Override
                        public void onSuccess(NetworkResponseBean bean) {
                            listener.onSuccess(bean, type);
                        }

                        @Override
                        public void onFailed(String message) {
                            listener.onFailed(message);
                        }
                    });
                } else {
                    listener.onSuccess(null, type);
                }
            }

            @Override
            public void onFailed(String message) {
                // Hides any progress a caller showed, since a failed status check ends the flow.
                AppEventBus.hideProgress();
                listener.onFailed(message);
            }
        });
    }

    public boolean isInNetworkCard() {
        // Reads only the cached reply with no request, so it is false until a status check has
        // succeeded.
        if (statusBean == null) {
            return false;
        }
        return getStatusType(statusBean) == 1;
    }

    /**
     * Branches are tested in order and the first match wins; the default is 1. Examples: network
     * 10 gives 1 whatever the applied state; network -1 with a future time gives 5 even if applied
     * is 1; network -1, applied 1, past time gives 3; network 2, applied 0 matches nothing and
     * stays 1. The last branch is reached only for network -1 with an applied state other than 0,
     * 1 or 2.
     */
    int getStatusType(UserRCardFlagResponseBean bean) {
        int mNetWorkState = bean.getNetworkCardStatus();
        int mAppliedState = bean.getApplyCardStatus();

        int TYPE = 1;
        if (mNetWorkState == 10 || mAppliedState == 10) { // 已入网
            TYPE = 1;
        } else if (bean.isStringTimeAfterNow() && mNetWorkState == -1) {
            TYPE = 5;
        } else if (mNetWorkState == 1 && (mAppliedState == 0 || mAppliedState == 2)) {
            TYPE = 4;
        } else if (mNetWorkState == 0 && (mAppliedState == 0 || mAppliedState == 2)) {//可加入
            TYPE = 2;
        } else if ((mNetWorkState == 0 || mNetWorkState == -2) && mAppliedState == 1) {//审核中
            TYPE = 3;
        } else if (mNetWorkState == -1 && (mAppliedState == 0 || mAppliedState == 2)) {
            TYPE = 2;
        } else if (mNetWorkState == -1 && mAppliedState == 1){
            TYPE = 3;
        } else if (mNetWorkState == -1 && bean.getNextJoinTime() == null){
            TYPE = 2;
        }
        return TYPE;
    }

    /**
     * Callback for checkNetworkStatus carrying the card reply (may be null) and the code from
     * getStatusType.
     */
    public abstract static class ResponseListener {
        public abstract void onSuccess(NetworkResponseBean bean, int type);

        public abstract void onFailed(String message);
    }

    public void getUserNetWorkStatus(Context context, UserImportFieldsUtils.ResponseListener<UserRCardFlagResponseBean> listener) {
        UserImportFieldRequest request = new UserImportFieldRequest();
        RequestManager.getInstance().post("network/checkUserNetworkStatus_API_v2_apiv6", request, new ResponseManager.ResponseListener<UserRCardFlagResponseBean>(((BaseAppCompatActivity)context).toString()) {
            @Override
            public void onSuccess(UserRCardFlagResponseBean bean) {
                // Cached before notifying so getNetworkCardResetInfo and isInNetworkCard can read
                // it during the listener call.
                statusBean = bean;
                listener.onSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                listener.onFailed(message);
            }
        });
    }

    public void getNetworkCardResetInfo(Context context, UserImportFieldsUtils.ResponseListener<NetworkResponseBean> listener) {
        UserImportFieldRequest request = new UserImportFieldRequest();
        String url;
        // Network status 0 or -1 loads join info; every other value loads reset info.
        if (statusBean.getNetworkCardStatus() == 0 || statusBean.getNetworkCardStatus() == -1) {
            url = "Network/getJoinInfo_API_v2";
        } else {
            url = "Network/getNetworkCardResetInfo_API_v2";
        }

        RequestManager.getInstance().post(url, request,
                new ResponseManager.ResponseListener<NetworkResponseBean>(((BaseAppCompatActivity)context).toString()) {
                    @Override
                    public void onSuccess(NetworkResponseBean bean) {
                        // For status 2 the top-level remark is copied onto the card model so the
                        // card carries it; this requires card_info to be present.
                        if (bean.status == 2) {
                            bean.cardModel.setReback_remark(bean.getReback_remark());
                        }
                        // Cached so a later checkNetworkStatusView can redisplay it without
                        // waiting.
                        cardBean = bean;
                        listener.onSuccess(bean);
                    }

                    @Override
                    public void onFailed(String message) {
                        listener.onFailed(message);
                    }
                });
    }

    /**
     * Card reply mapped by Gson from card_info, reback_remark and status.
     */
    public class NetworkResponseBean implements Serializable {
        @SerializedName("card_info")
        private UserRCardResponseBean cardModel;
        @SerializedName("reback_remark")
        private String reback_remark;
        @SerializedName("status")
        private int status;// 2退回状态

        public UserRCardResponseBean getCardModel() {
            return cardModel;
        }

        public void setCardModel(UserRCardResponseBean cardModel) {
            this.cardModel = cardModel;
        }

        public String getReback_remark() {
            return reback_remark;
        }

        public void setReback_remark(String reback_remark) {
            this.reback_remark = reback_remark;
        }
    }

    /**
     * One name/value pair from the JSON name and value keys.
     */
    public class NetworkFiledBean implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Wraps the JSON filed_list array of name/value pairs.
     */
    public class NetworkFiledListBean implements Serializable {
        @SerializedName("filed_list")
        private List<NetworkFiledBean> filed_list;

        public List<NetworkFiledBean> getFiled_list() {
            return filed_list;
        }
    }

    // Attribute
    public class NetworkAttributeBeanV2 implements Serializable {
        @SerializedName("card_info")
        private UserRCardResponseBean cardModel;

        public UserRCardResponseBean getCardModel() {
            return cardModel;
        }

        public void setCardModel(UserRCardResponseBean cardModel) {
            this.cardModel = cardModel;
        }

        @SerializedName("attribute")
        private UserRCardAttributeResponseBean attribute;

        public UserRCardAttributeResponseBean getAttribute() {
            return attribute;
        }

        public void setAttribute(UserRCardAttributeResponseBean attribute) {
            this.attribute = attribute;
        }
    }
}
