/*
 * Holds one day's section of the flash list: a header string that the presenter fills with the
 * response's date and the adapter formats for display, an optional footer, and the news items
 * shown under it. The presenter may extend the children list in place when a later page continues
 * the same day, so the list it holds has to accept addAll.
 */
package com.brisatia.ui.main.homenews.child.flash;

import com.brisatia.common.bean.response.NewsFlashResponseBean;

import java.util.List;

public class FlashGroupBean {

    private String header;
    private String footer;
    private List<NewsFlashResponseBean.ListBeanX.ListBean> children;

    public FlashGroupBean(String header, String footer, List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public FlashGroupBean(String header, List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.header = header;
        this.children = children;
    }

    public FlashGroupBean() {

    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<NewsFlashResponseBean.ListBeanX.ListBean> getChildren() {
        return children;
    }

    public void setChildren(List<NewsFlashResponseBean.ListBeanX.ListBean> children) {
        this.children = children;
    }
}
