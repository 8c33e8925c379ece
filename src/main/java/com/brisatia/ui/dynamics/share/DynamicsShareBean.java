/*
 * Holds the text, time, title, related items, link preview and images of a post to share, filled
 * through setters and read through getters. It implements Serializable so it can travel in an
 * Intent or Bundle; that works only if the RelationBean and ImageBean elements of its lists are
 * serializable too.
 */
package com.brisatia.ui.dynamics.share;

import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.bean.dynamics.RelationBean;

import java.io.Serializable;
import java.util.List;

/**
 * 分享动态的内容
 */
public class DynamicsShareBean implements Serializable {
    private String mContent;
    private String mTime;
    private String mTitle;
    /**
     * Setters store the given list object itself, so the caller and this bean share it.
     */
    private List<RelationBean> mRelationBeans;
    /**
     * The link URL, title and image are set separately, and any of them may be left null.
     */
    private String mLinkUrl;
    private String mLinkTitle;
    private String mLinkImage;
    private List<ImageBean> mImageBeans;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<RelationBean> getRelationBeans() {
        return mRelationBeans;
    }

    public void setRelationBeans(List<RelationBean> relationBeans) {
        mRelationBeans = relationBeans;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public String getLinkImage() {
        return mLinkImage;
    }

    public void setLinkImage(String linkImage) {
        mLinkImage = linkImage;
    }

    public List<ImageBean> getImageBeans() {
        return mImageBeans;
    }

    public void setImageBeans(List<ImageBean> imageBeans) {
        mImageBeans = imageBeans;
    }
}
