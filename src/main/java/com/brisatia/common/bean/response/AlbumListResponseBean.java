/*
 * Gson-mapped entry for one album in a list response. id, name, tags, image URL, count, hot_flag,
 * open_time and tag_id are all kept as Strings, and product holds a list of ProductBean items.
 * Every ProductBean carries its own tag_id next to a product name and icon, so the same tag key
 * appears at both levels. Getters return the stored values as is, including null for any key the
 * JSON omits.
 */
package com.brisatia.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumListResponseBean implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("album_name")
    private String mAlbumName;
    @SerializedName("album_tags")
    private String mAlbumTags;
    @SerializedName("img_url")
    private String mImgUrl;
    @SerializedName("count")
    private String mCount;
    /**
     * hot_flag and open_time stay raw Strings, and no parsing into a boolean or a date happens
     * here.
     */
    @SerializedName("hot_flag")
    private String mHotFlag;
    @SerializedName("open_time")
    private String mOpenTime;
    @SerializedName("tag_id")
    private String mTagId;
    /**
     * The JSON key product names a list here, while inside ProductBean the same key names a single
     * String.
     */
    @SerializedName("product")
    private List<ProductBean> mProduct;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public void setAlbumName(String mAlbumName) {
        this.mAlbumName = mAlbumName;
    }

    public String getAlbumTags() {
        return mAlbumTags;
    }

    public void setAlbumTags(String mAlbumTags) {
        this.mAlbumTags = mAlbumTags;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    public String getHotFlag() {
        return mHotFlag;
    }

    public void setHotFlag(String mHotFlag) {
        this.mHotFlag = mHotFlag;
    }

    public String getOpenTime() {
        return mOpenTime;
    }

    public void setOpenTime(String mOpenTime) {
        this.mOpenTime = mOpenTime;
    }

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public List<ProductBean> getProduct() {
        return mProduct;
    }

    public void setProduct(List<ProductBean> mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * Deserialized from the elements of the product array, one instance per element, in array
     * order.
     */
    public static class ProductBean {

        /**
         * This tag_id belongs to each product and is read independently of the album-level mTagId.
         * Nothing here checks that the two agree.
         */
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String mTagId) {
            this.mTagId = mTagId;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }
    }
}
