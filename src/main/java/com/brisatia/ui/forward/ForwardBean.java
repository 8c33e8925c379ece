/*
 * Holds the content of a post being forwarded: ticket and source strings, text, images, link
 * preview and related items, set and read through plain accessors. It implements Serializable so
 * it can travel in an Intent or Bundle, which works only if the ImageBean and RelationBean list
 * elements are serializable as well.
 */
package com.brisatia.ui.forward;

import com.brisatia.common.bean.dynamics.ImageBean;
import com.brisatia.common.bean.dynamics.RelationBean;

import java.io.Serializable;
import java.util.List;

/**
 * 转发动态的内容
 */
public class ForwardBean implements Serializable {
    private String mTicket;
    private String mTransmitSource;
    private String mContent;
    /**
     * List setters keep the given list object, not a copy, so changes the caller makes afterwards
     * appear here.
     */
    private List<ImageBean> mImageBeans;
    private String mLinkImage;
    private String mLinkTitle;
    private String mLinkUrl;
    private List<RelationBean> mRelationBeans;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String transmitSource) {
        mTransmitSource = transmitSource;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public List<ImageBean> getImageBeans() {
        return mImageBeans;
    }

    public void setImageBeans(List<ImageBean> imageBeans) {
        mImageBeans = imageBeans;
    }

    public String getLinkImage() {
        return mLinkImage;
    }

    public void setLinkImage(String linkImage) {
        mLinkImage = linkImage;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public List<RelationBean> getRelationBeans() {
        return mRelationBeans;
    }

    public void setRelationBeans(List<RelationBean> relationBeans) {
        mRelationBeans = relationBeans;
    }
}
