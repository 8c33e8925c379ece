/*
 * Parsed reply listing interaction notifications. Gson fills the top-level list, and each ListBean
 * nests a UserInfoBean for the sender and an ActivityBean for the related item, alongside time,
 * type, comment, coin and anonymous values. Every field is read-only after parsing except the
 * expand flag, which carries no JSON key annotation and is changed only through setExpand.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 动态互动通知
 */
public class ActionMessageResponseBean implements Serializable {
    /**
     * Stays null when the reply has no list key, so iterating it needs a null check.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public static class ListBean {
        @SerializedName("user_info")
        private UserInfoBean mUserInfo;
        @SerializedName("send_time")
        private String mSendTime;
        /**
         * 11 评论，12 关注，13 打赏，14 点赞
         */
        @SerializedName("send_type")
        private int mSendType;
        @SerializedName("activity")
        private ActivityBean mActivity;
        @SerializedName("comment")
        private String mComment;
        /**
         * Not annotated, so Gson would match it only to a key literally named isExpand; otherwise
         * it starts false and only setExpand changes it.
         */
        private boolean isExpand;
        /**
         * The coin amount arrives and stays as a string.
         */
        @SerializedName("coin")
        private String mCoin;
        /**
         * Kept as the raw int from the reply, 0 when the key is missing.
         */
        @SerializedName("anonymous")
        private int mAnonymous;

        public UserInfoBean getUserInfo() {
            return mUserInfo;
        }

        public String getSendTime() {
            return mSendTime;
        }

        public int getSendType() {
            return mSendType;
        }

        public ActivityBean getActivity() {
            return mActivity;
        }

        public String getComment() {
            return mComment;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getCoin() {
            return mCoin;
        }

        public int getAnonymous() {
            return mAnonymous;
        }

        public static class UserInfoBean {
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("name")
            private String mName;
            @SerializedName("person_id")
            private String mPersonId;
            @SerializedName("unionid")
            private String mUnionid;

            public String getIcon() {
                return mIcon;
            }

            public String getName() {
                return mName;
            }

            public String getPersonId() {
                return mPersonId;
            }

            public String getUnionid() {
                return mUnionid;
            }
        }

        public static class ActivityBean {
            @SerializedName("content")
            private String mContent;
            @SerializedName("id")
            private String mId;
            @SerializedName("ticket")
            private String mTicket;

            public String getContent() {
                return mContent;
            }

            public String getId() {
                return mId;
            }

            public String getTicket() {
                return mTicket;
            }
        }
    }
}
