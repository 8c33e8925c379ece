/*
 * Parsed history of push messages. Each ListBean holds title, content, send time, an integer send
 * type, a URL and a set of product fields, all read-only after Gson fills them.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息记录
 */
public class PushHistoryResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("title")
        private String mTitle;
        @SerializedName("content")
        private String mContent;
        /**
         * send_time is raw text with no date parsing.
         */
        @SerializedName("send_time")
        private String mSendTime;
        /**
         * 2 打开详情，3 打开网页，5 打开消息详情
         */
        @SerializedName("send_type")
        private int mSendType;
        /**
         * Stored as given; nothing here ties it to the send type, so a reader checks getSendType
         * to decide whether to use it.
         */
        @SerializedName("url")
        private String mUrl;
        /**
         * detail, product, icon, lunci and yewu use the same keys as
         * ProductListResponseBean.ListBean, but this class does not reuse that type.
         */
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;

        public String getTitle() {
            return mTitle;
        }

        public String getContent() {
            return mContent;
        }

        public String getSendTime() {
            return mSendTime;
        }

        public int getSendType() {
            return mSendType;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getDetail() {
            return mDetail;
        }

        public String getProduct() {
            return mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getLunci() {
            return mLunci;
        }

        public String getYewu() {
            return mYewu;
        }
    }
}
