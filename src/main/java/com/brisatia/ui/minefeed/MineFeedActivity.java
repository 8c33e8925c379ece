/*
 * Screen listing the user's own feedback entries, with pull-to-refresh and a header button that
 * opens the feedback form. onCreate builds MineFeedPresenterImpl, which hands back its adapter
 * through updateAdapter. The presenter is started in onResume and stopped in onStop. The list
 * reloads from the first page on every resume, on pull-to-refresh, and when the form returns
 * result code 101.
 */
package com.brisatia.ui.minefeed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.create_feed.CreateFeedActivity;

public class MineFeedActivity extends BaseAppCompatActivity implements MineFeedContract.View {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mine_feed_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.include_header_right_text)
    TextView createFeed;

    private MineFeedContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feed);
        setImmerseLayout();
        // Binding must come before initView, which uses the bound views, and before the presenter
        // is built, because the presenter's constructor sets its adapter on mRecyclerView through
        // updateAdapter.
        ButterKnife.bind(this);
        initView();
        // The presenter's constructor also calls setPresenter with itself, so both paths assign
        // the same object.
        mPresenter = new MineFeedPresenterImpl(DataRepository.getInstance(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        // This runs on every return to the screen, so the list is fetched again from page 1 each
        // time the screen becomes visible.
        mPresenter.getFirstData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    private void initView() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_color);

        titleView.setText("我的反馈");
        createFeed.setText("我要反馈");
        createFeed.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        createFeed.setVisibility(View.VISIBLE);
        // Request code 0 ties the form's result to the check in onActivityResult.
        createFeed.setOnClickListener(view -> startActivityForResult(new Intent(MineFeedActivity.this, CreateFeedActivity.class), 0));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getFirstData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the form finishes with result code 101; any other result leaves the
        // list as it is.
        if (requestCode==0&&resultCode==101){
            mPresenter.getFirstData();
        }
    }

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    @Override
    public void setPresenter(MineFeedContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(MineFeedAdapter myFeedDetailAdapter) {
        mRecyclerView.setAdapter(myFeedDetailAdapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getContext() {
        return this;
    }


}
