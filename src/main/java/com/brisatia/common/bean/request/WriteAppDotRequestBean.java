/*
 * Batches app event records for one upload: the outer bean holds a list of Dot entries, and each
 * Dot holds one event as strings under snake-case keys. Callers fill Dot objects through setters,
 * gather them into a list and pass it to setDot; the list is stored by reference, so later changes
 * to it show up in the bean.
 */
package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WriteAppDotRequestBean extends BaseRequestBean {
    /**
     * No default list is made, so getDot returns null until setDot is called.
     */
    @SerializedName("dot")
    private List<Dot> mDot;

    public List<Dot> getDot() {
        return mDot;
    }

    public void setDot(List<Dot> dot) {
        mDot = dot;
    }

    /**
     * Static nested class, so a Dot can be built without an outer instance; every field is a
     * nullable String with no fallback in its getter.
     */
    public static class Dot {
        @SerializedName("uuid")
        private String mUuid;

        /***
         * 事件类型
         */
        @SerializedName("event_id")
        private String mEventId;

        /***
         * 行为
         * type点击 pv曝光 stay停留
         */
        @SerializedName("type")
        private String mType;

        /**
         * object_id and object_type are set separately; nothing here ties one to the other.
         */
        @SerializedName("object_id")
        private String mObjectId;

        @SerializedName("object_type")
        private String mObjectType;

        @SerializedName("source")
        private String mSource;

        /**
         * create_time is a String, not a date type, so no formatting or parsing happens in this
         * class.
         */
        @SerializedName("create_time")
        private String mCreateTime;

        /***
         * 版本信息
         */
        @SerializedName("version")
        private String mVersion;

        /***
         * 渠道
         */
        @SerializedName("channel")
        private String mChannel;

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getEventId() {
            return mEventId;
        }

        public void setEventId(String eventId) {
            mEventId = eventId;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getObjectId() {
            return mObjectId;
        }

        public void setObjectId(String objectId) {
            mObjectId = objectId;
        }

        public String getObjectType() {
            return mObjectType;
        }

        public void setObjectType(String objectType) {
            mObjectType = objectType;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getVersion() {
            return mVersion;
        }

        public void setVersion(String version) {
            mVersion = version;
        }

        public String getChannel() {
            return mChannel;
        }

        public void setChannel(String channel) {
            mChannel = channel;
        }
    }
}
