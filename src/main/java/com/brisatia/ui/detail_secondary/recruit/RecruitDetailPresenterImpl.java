/*
 * Turns the recruitment screen's intent extras into display text. setExtras reads one serialized
 * list entry and pushes its fields to the view in a single updateInfo call.
 */
package com.brisatia.ui.detail_secondary.recruit;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.response.GetRecruitResponseBean;
import com.brisatia.common.data.DataSource;

public class RecruitDetailPresenterImpl extends BasePresenterImpl implements RecruitDetailContract.Presenter {

    /**
     * Extras key under which callers store a GetRecruitResponseBean.ListBean.
     */
    public static final String RECRUIT_PRODUCT_INFO = "recruit_product_info";
    public static final String RECRUIT_AGENCY_INFO = "recruit_agency_info";

    private RecruitDetailContract.View mView;

    RecruitDetailPresenterImpl(RecruitDetailContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Registers with the view during construction, so the activity needs no assignment of its
        // own.
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extra) {
        // Without this key nothing is shown and the view keeps its layout defaults;
        // RECRUIT_AGENCY_INFO is not read here.
        if (extra.containsKey(RECRUIT_PRODUCT_INFO)) {
            GetRecruitResponseBean.ListBean listBean = (GetRecruitResponseBean.ListBean) extra.getSerializable(RECRUIT_PRODUCT_INFO);
            // The salary comes from getOriSalary, and the screen title is a fixed literal rather
            // than a bean field.
            mView.updateInfo("招聘详情", listBean.getTitle(), listBean.getOriSalary(), listBean.getCity(), listBean.getExperience(), listBean.getDesc());
        }

    }
}
