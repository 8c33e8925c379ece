/*
 * Holds one batch of chat history as parsed by Gson from JSON: both participants' icons, the other
 * side's uuid, a min_create_time value and the list of messages. Each ListBean message reports its
 * own view type through getItemType. A BaseRecyclerViewAdapterHelper multi-item adapter can
 * therefore render sent and received messages with different layouts straight from getList,
 * without copying them.
 */
package com.brisatia.common.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetCustomerServiceChatHistoryResponseBean implements Serializable {
    @SerializedName("my_icon")
    private String mMyIcon;
    @SerializedName("other_icon")
    private String mOtherIcon;
    @SerializedName("other_uuid")
    private String mOtherUuid;
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    /**
     * Null when the JSON has no "list" key, because Gson leaves unmatched fields at their default,
     * so check it before iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMyIcon() {
        return mMyIcon;
    }

    public void setMyIcon(String myIcon) {
        mMyIcon = myIcon;
    }

    public String getOtherIcon() {
        return mOtherIcon;
    }

    public void setOtherIcon(String otherIcon) {
        mOtherIcon = otherIcon;
    }

    public String getOtherUuid() {
        return mOtherUuid;
    }

    public void setOtherUuid(String otherUuid) {
        mOtherUuid = otherUuid;
    }

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One message; every field stays the raw JSON string, including the sender flag.
     */
    public static class ListBean implements MultiItemEntity {
        @SerializedName("is_my_send")
        private String mIsMySend;
        @SerializedName("from_uuid")
        private String mFromUuid;
        @SerializedName("to_uuid")
        private String mToUuid;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("msg")
        private String mMsg;
        public String getFromUuid() {
            return mFromUuid;
        }

        public void setFromUuid(String fromUuid) {
            mFromUuid = fromUuid;
        }

        public String getToUuid() {
            return mToUuid;
        }

        public void setToUuid(String toUuid) {
            mToUuid = toUuid;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getMsg() {
            return mMsg;
        }

        public void setMsg(String msg) {
            mMsg = msg;
        }

        public String getIsMySend() {
            return mIsMySend;
        }

        public void setIsMySend(String isMySend) {
            mIsMySend = isMySend;
        }

        /**
         * Maps mIsMySend to a view type. Only the exact string "1" gives 1. "0", an empty string,
         * " 1" or a missing value all give 0; TextUtils.equals compares null without throwing. Any
         * unexpected flag is therefore shown as a message from the other side.
         */
        @Override
        public int getItemType() {
            return TextUtils.equals(mIsMySend, "1")
                    ? 1     // 我的消息
                    : 0; // 对方发来的消息
        }
    }
}
