/*
 * Lists news items for the ticket passed in the launching intent. onCreate binds views, creates
 * the presenter, hands it the ticket and wires pull-to-refresh to the presenter's first-page load.
 * Each resume restarts the presenter and its data event listening and triggers an auto refresh, so
 * the list reloads whenever the screen returns. onStop stops both again.
 */
package com.brisatia.ui.detail.project.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductNewsActivity
        extends BaseAppCompatActivity
        implements ProductNewsContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_news_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.include_header_title)
    TextView titleView;

    private ProductNewsContract.Presenter mPresenter;

    /**
     * The "ticket" extra key written here is the same key onCreate reads back.
     */
    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, ProductNewsActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_product_news);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("媒体新闻");
        // The presenter's constructor already calls setPresenter with itself, so this assignment
        // stores the same object a second time.
        mPresenter = new ProductNewsPresenterImpl(DataRepository.getInstance(), ProductNewsActivity.this);
        // Must come before any refresh, because getFirstData copies the ticket into its request.
        mPresenter.setTicket(getIntent().getStringExtra("ticket"));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(this));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        // autoRefresh triggers the refresh listener, so every resume reloads from page 1.
        startRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void setPresenter(ProductNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(ProductNewsAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Returns the activity itself; the presenter uses this context to start the detail screen.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
