/*
 * Shows one recruitment entry. The activity creates its presenter, and the presenter registers
 * itself back through setPresenter. On each resume the activity binds its header and description
 * views, then hands the intent extras to the presenter, which answers through updateInfo.
 * Presenter start and data-event receiving begin in onResume and are undone in reverse order in
 * onStop.
 */
package com.brisatia.ui.detail_secondary.recruit;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class RecruitDetailActivity extends BaseAppCompatActivity implements RecruitDetailContract.View {

    @BindView(R.id.detail_navbar_title)
    TextView title;

    @BindView(R.id.recruit_name)
    TextView headTitle;

    @BindView(R.id.recruit_salary)
    TextView headSalary;

    @BindView(R.id.recruit_city)
    TextView headCity;

    @BindView(R.id.recruit_experience)
    TextView headExperIence;

    @BindView(R.id.recruit_desc)
    TextView desc;

    @OnClick(R.id.detail_navbar_back)
    void back() {
        finish();
    }

    private RecruitDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_detail_activity);
        // No reference is kept here because the presenter constructor calls setPresenter on this
        // view, and that is how mPresenter gets its value.
        new RecruitDetailPresenterImpl(this, DataRepository.getInstance());
    }

    @Override
    protected void setPopMenu() {

    }

    @Override
    public void setPresenter(RecruitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        // Views must be bound before initData runs, because setExtras calls updateInfo
        // synchronously and writes straight into these fields.
        initView();
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skips the stop calls when no presenter was ever registered.
        if (mPresenter == null) return;
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    private void initView() {
        ButterKnife.bind(this);
        setImmerseLayout();
    }

    private void initData() {
        mPresenter.setExtras(getIntent().getExtras());
    }

    @Override
    public void updateInfo(String title, String headTitle, String salary, String city, String experience, String desc) {
        // Each argument is shown exactly as given; the presenter decides which extras lead to a
        // call at all.
        this.title.setText(title);
        this.headTitle.setText(headTitle);
        headSalary.setText(salary);
        headCity.setText(city);
        headExperIence.setText(experience);
        this.desc.setText(desc);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
