/*
 * Gathers the fields shown on the my-data page into one mutable holder that callers fill field by
 * field through setters. Every field starts null and stays so until set. Within this class only
 * the ticket has a getter.
 */
package com.brisatia.ui.mine_data;

import com.brisatia.common.bean.response.PersonDetailResponseBean;

import java.util.List;

/**
 * 我的资料页的数据
 */
public class MineDataBean {
    private String mCard;
    private String mCompany;
    private String mEmail;
    private String mHeadUrl;
    private String mName;
    private String mPhone;
    private String mBirthday;
    private String mSex;
    private String mPosition;
    private String mDesc;
    /**
     * Work experience reuses the nested WorkExpBean type of PersonDetailResponseBean, and
     * setmWorkExpBean stores the list reference it is given rather than a copy.
     */
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> mWorkExpBean;
    private String mTicket;
    private String mWeChat;

    public void setCard(String card) {
        mCard = card;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setHeadUrl(String headUrl) {
        mHeadUrl = headUrl;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setmWorkExpBean(List<PersonDetailResponseBean.ListBean.WorkExpBean> mWorkExpBean) {
        this.mWorkExpBean = mWorkExpBean;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public void setWeChat(String weChat) {
        mWeChat = weChat;
    }
}
