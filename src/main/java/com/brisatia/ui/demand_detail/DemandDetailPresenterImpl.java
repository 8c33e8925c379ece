/*
 * Loads one demand's detail through the DataSource and turns it into what the detail view shows.
 * getDetail sends a DemandDetailRequestBean. The response reaches onDetailSuccess through its
 * OnApiSuccess annotation for the demand-detail event; that method stores the response and pushes
 * poster data, a colored title line, the person id, the content and the bottom bar's visibility to
 * the view. share reads the stored response, so it does nothing until a detail has arrived. The
 * constructor registers the presenter with the view, which is how the fragment gets it.
 */
package com.brisatia.ui.demand_detail;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DemandDetailRequestBean;
import com.brisatia.common.bean.response.DemandDetailResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.demand_share.DemandShareActivity;

public class DemandDetailPresenterImpl extends BasePresenterImpl implements DemandDetailContract.Presenter {

    private DemandDetailContract.View mView;
    private DemandDetailResponseBean mDemandDetailResponseBean;

    public DemandDetailPresenterImpl(DataSource dataSource, DemandDetailContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void getDetail(String id) {
        // A null or empty id sends no request, so the view keeps its layout defaults and share
        // stays a no-op.
        if(!TextUtils.isEmpty(id)) {
            DemandDetailRequestBean mDemandDetailRequestBean = new DemandDetailRequestBean();
            mDemandDetailRequestBean.setDemandId(id);
            mDataSource.demandDetail(this, mDemandDetailRequestBean);
        }
    }

    @Override
    public void share() {
        // detail not loaded yet
        if (mDemandDetailResponseBean == null) {
            return;
        }
        Intent intent = new Intent(mView.getContext(), DemandShareActivity.class);
        intent.putExtra("demand_share_title", "【交易需求】");
        intent.putExtra("demand_share_content", mDemandDetailResponseBean.getContent());
        // The time line is built as nickname + "·" + formatted time + "发布", always with the
        // nickname, while the content goes through unchanged.
        intent.putExtra("demand_share_time", mDemandDetailResponseBean.getNickname() + "·" + DateUtils.formatHomeHourOrYesterdayOrDate(mDemandDetailResponseBean.getCreateTime()) + "发布");
        mView.getContext().startActivity(intent);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DEMAND_DETAIL)
    void onDetailSuccess(DemandDetailResponseBean responseBean) {
        // Stored for share. The view then gets the poster as anonymous only when the flag equals
        // "1", and in that case the nick it gets is the flower name.
        mDemandDetailResponseBean = responseBean;
        //更新数据
        mView.updateData(responseBean.getUsercode(), TextUtils.equals(responseBean.getAnonymous(), "1"), TextUtils.equals(responseBean.getAnonymous(), "1") ? responseBean.getFlowerName() : responseBean.getNickname(), responseBean.getIcon());
        //匿名图标: 0否(显示真实姓名);1是(显示该用户的花名 flower_name)
        StringBuilder s = new StringBuilder();
        // An anonymous flag of "0" shows the nickname and any other value shows the flower name;
        // for example nickname "Amy" with contactCount "3" gives "Amy· <time>· 3人已私信".
        s.append(TextUtils.equals(responseBean.getAnonymous(), "0") ? responseBean.getNickname() : responseBean.getFlowerName()).append("· ");
        // If formatting fails, the error is only printed and the title keeps its name part without
        // a time.
        try {
            s.append(DateUtils.formatHomeHourOrYesterdayOrDate(responseBean.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a count of exactly "0" skips the suffix; any other string is appended as it is,
        // null included.
        if(!TextUtils.equals("0", responseBean.getContactCount())) {
            s.append("· ").append(responseBean.getContactCount()).append("人已私信");
        }
        SpannableString spannable = new SpannableString(s);
        if(TextUtils.equals(responseBean.getAnonymous(), "0")) {
            // Colors characters 0 to the nickname's length, which is exactly the nickname prefix,
            // because "0" is the same case in which the nickname was appended first.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView.getContext(), R.color.text_color)), 0, responseBean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mView.updateTitle(spannable);
        mView.updateDetail(responseBean.getPersonId());
        mView.updateContent(responseBean.getContent());
        String userCode = SPrefUtils.loadUserCode(mView.getContext());
        // Shows the contact bar only when the user code saved in shared preferences differs from
        // the poster's, so it is hidden on one's own demand.
        mView.updateBottom(!TextUtils.equals(userCode, responseBean.getUsercode()));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DEMAND_DETAIL)
    void onDetailFailed() {

    }
}
