/*
 * Maps a notes response from JSON through Gson: a count kept as a string and a list of note
 * entries. Each entry joins a note's comment and time with product and author details. Getters
 * return fields as parsed, nulls included. Each entry also carries an expand flag that the parsed
 * data need not supply; callers toggle it with setExpand and read it back with isExpand.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoteDataResponseBean implements Serializable {

    /**
     * A string even though it holds a count, so it is not checked against the list size; callers
     * must parse it if they need a number.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One note entry; every string field maps to the JSON key named in its annotation, and expand
     * is the only field without one.
     */
    public static class ListBean {

        @SerializedName("note_id")
        private String mNoteId;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_icon")
        private String mProductIcon;
        @SerializedName("product_detail")
        private String mProductDetail;
        @SerializedName("user_icon")
        private String mUserIcon;
        @SerializedName("comment")
        private String mComment;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("nickname")
        private String mNickname;
        private boolean expand = false;

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getNoteId() {
            return mNoteId;
        }

        public void setNoteId(String noteId) {
            mNoteId = noteId;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getProductIcon() {
            return mProductIcon;
        }

        public void setProductIcon(String productIcon) {
            mProductIcon = productIcon;
        }

        public String getProductDetail() {
            return mProductDetail;
        }

        public void setProductDetail(String productDetail) {
            mProductDetail = productDetail;
        }

        public String getUserIcon() {
            return mUserIcon;
        }

        public void setUserIcon(String userIcon) {
            mUserIcon = userIcon;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }
    }
}
