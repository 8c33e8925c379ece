package com.brisatia.common.bean.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body for publishing a post. It holds release_position, the text content, an image list, an
 * optional link given as image, title and url, references to product, agency and person, and two
 * int anonymity fields that default to 0.
 */
public class PublishingDynamiscRequestBean extends BaseRequestBean {
    @SerializedName("release_position")
    private String mReleasePosition;
    @SerializedName("anonymous")
    private int mAnonymous;
    @SerializedName("anonymous_degree")
    private int mAnonymousDegree;
    @SerializedName("images")
    private List<String> mImages;
    @SerializedName("content")
    private String mContent;
    @SerializedName("link_img")
    private String mLinkImg;
    @SerializedName("link_title")
    private String mLinkTitle;
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("product")
    private String mProduct;
    @SerializedName("agency")
    private String mAgency;
    @SerializedName("person")
    private String mPerson;

    public void setReleasePosition(String releasePosition) {
        mReleasePosition = releasePosition;
    }

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    /**
     * anonymous_degree is written as 0 when unset, even if anonymous has been set.
     */
    public void setAnonymousDegree(int anonymousDegree) {
        mAnonymousDegree = anonymousDegree;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes made to that list before
     * serialization appear in the request.
     */
    public void setImages(List<String> images) {
        mImages = images;
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * Each of the three link fields has its own setter, and nothing here requires them to be
     * filled together.
     */
    public void setLinkImg(String linkImg) {
        mLinkImg = linkImg;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public void setAgency(String agency) {
        mAgency = agency;
    }

    public void setPerson(String person) {
        mPerson = person;
    }
}
