/*
 * Shows a pull-to-refresh list of recruitment positions for the item named by the "ticket" extra,
 * acting as the View side of OrganizationRecruitContract. onCreate builds the presenter, which
 * hands itself back through setPresenter. On the first onResume the activity starts an auto
 * refresh, and its listener calls presenter.getFirstList(ticket). The presenter then drives the
 * screen through updateAdapter, stopRefresh and getEmptyView. onResume and onStop start and stop
 * the presenter and its data-event receiving as a pair.
 */
package com.brisatia.ui.detail.organization.child.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.recruit_position.RecruitPositionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrganizationRecruitActivity extends BaseAppCompatActivity implements OrganizationRecruitContract.View {

    OrganizationRecruitContract.Presenter presenter;

    @BindView(R.id.organization_recruit_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.data_organization_recruit)
    RecyclerView recyclerView;
    @BindView(R.id.include_header_title)
    TextView titleView;

    String ticket;
    /**
     * Set to false on the first onResume so the automatic refresh runs only once. Later resumes
     * keep the list already shown.
     */
    Boolean first = true;

    @OnClick(R.id.include_header_back)
    void onBackClick(){
        finish();
    }

    /**
     * The ticket goes in under the "ticket" key, which onCreate reads back with the same key.
     */
    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, OrganizationRecruitActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_recruit);
        setImmerseLayout();
        // Binding must follow setContentView so the views exist, and it must come before titleView
        // and the other bound fields are used below.
        ButterKnife.bind(this);
        titleView.setText("招聘信息");
        ticket = getIntent().getStringExtra("ticket");
        recyclerView.setLayoutManager(new LinearLayoutManager(OrganizationRecruitActivity.this));
        CommonClassicsHeader header = new CommonClassicsHeader(this);
        smartRefreshLayout.setRefreshHeader(header);
        // The lambda reads presenter only when a refresh fires. Refreshes start from onResume,
        // after the constructor on the next statement has set the field.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.getFirstList(ticket));

        // the presenter registers itself through setPresenter
        new OrganizationRecruitPresenterImpl(DataRepository.getInstance(), this);
    }

    @Override
    public void setPresenter(OrganizationRecruitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onStop, this does not check presenter for null. It relies on onCreate having
        // built the presenter.
        presenter.startReceiveDataEvent();
        presenter.start();
        if (first) {
            first = false;
            // autoRefresh fires the listener set in onCreate, so this leads to getFirstList
            // loading page 1.
            startRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guards against onStop running when no presenter was ever set.
        if (presenter == null) {
            return;
        }
        presenter.stop();
        presenter.stopReceiveDataEvent();
    }

    @Override
    public void updateAdapter(RecruitPositionAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getEmptyView() {
        // Passing recyclerView with attachToRoot false gives the view layout params from that
        // parent without adding it there. The adapter places it as its empty view.
        return LayoutInflater.from(this).inflate(R.layout.layout_no_value_change_word, recyclerView, false);
    }

    @Override
    public void startRefresh() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        smartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
