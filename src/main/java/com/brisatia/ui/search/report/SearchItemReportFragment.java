/*
 * Shows the report results for one search keyword in a paged list, with an empty-state panel when
 * nothing is found. The keyword arrives in the "search_report" argument, and onViewCreated hands
 * it to updateSearchValue, which asks the presenter for page one and installs a fresh adapter. The
 * presenter then calls back through the ReportView methods to fill the list, toggle the empty
 * view, end or fail the footer, and confirm feedback. The presenter must be set through
 * setPresenter before the view is created, because updateSearchValue calls it straight away.
 * Tapping a report opens it in PdfActivity, and the empty-state and header controls open a web
 * search or a feedback dialog for the current keyword.
 */
package com.brisatia.ui.search.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemReportFragment extends BaseFragment implements SearchContract.ReportView {
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    private SearchResultAdapter allAdapter;
    private SearchContract.ReportPresenter mPresenter;
    /**
     * The list last handed over by the presenter; it stays null until the first page arrives.
     */
    private List<SearchResultItem> mSearchResultItems;
    /**
     * Current keyword; updateSearchValue compares against it to skip repeat searches, and it is
     * also sent with web searches and feedback.
     */
    private String indexSearchValue;
    /**
     * Created on first use by showLoadingView and reused afterwards.
     */
    private LoadingView loading;

    /**
     * The report most recently tapped, set just before PdfActivity is opened.
     */
    private ReportResultItem mReportResult;

    public static SearchItemReportFragment newInstance(String indexSearchValue) {
        Bundle args = new Bundle();
        SearchItemReportFragment fragment = new SearchItemReportFragment();
        // The "search_report" key must match the one onViewCreated reads back.
        args.putString("search_report", indexSearchValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        feedBack(feedView.getText().toString());
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so the adapter and RecyclerView already exist when the first
        // search starts.
        updateSearchValue(getArguments().getString("search_report"));
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> allList) {
        // Hides the empty view first; on a zero-count first page the presenter calls
        // showNoValueView right after this, so the panel ends up shown.
        noValue(false);
        mSearchResultItems = allList;
        allAdapter.setNewData(allList);
    }

    @Override
    public void setPresenter(SearchContract.ReportPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSearchResultItems != null && mSearchResultItems.size() > 0) {
            mSearchResultItems.indexOf(mReportResult);
        }
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // When there are results, the feedback label sits in the list's first child row; the
        // empty-state label shows with no results. Each label gets the "received" text, which
        // feedBack then treats as already sent.
        if (allAdapter.getDataCount() != 0) {
            TextView headerTextView = recyclerView.getChildAt(0).findViewById(R.id.search_item_header_feed);
            if (headerTextView != null) {
                headerTextView.setText(getString(R.string.search_item_header_feed_get_text));
            }
        }
        if (noValue.getVisibility() == View.VISIBLE) {
            feedView.setText(getString(R.string.search_item_header_feed_get_text));
        }
    }

    @Override
    public void loadingEnd() {
        allAdapter.loadEnd();
    }

    @Override
    public void loadingFailed() {
        allAdapter.loadFailed();
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull-to-refresh is disabled; only its colour scheme is configured.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // Starts with no data, which is filled later through setNewData; replacing the adapter
        // also drops the old rows and footer state.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @CheckLogin
            @Override
            public void onItemClick(ViewHolder holder, SearchResultItem data, int viewType, int position) {
                switch (data.getType()) {
                    case SEARCH_REPORT:
                        // Only SEARCH_REPORT items reach this cast; other item types fall to
                        // default and do nothing.
                        mReportResult = (ReportResultItem) data;
                        // The read count is sent before the viewer opens, and the presenter's
                        // callbacks for that request do nothing.
                        mPresenter.setReadCount(mReportResult.getId());
                        Intent start = new Intent(mActivity, PdfActivity.class);
                        start.putExtra("pdf_id", mReportResult.getId());
                        start.putExtra("pdf_url", mReportResult.getUrl());
                        start.putExtra("pdf_title", mReportResult.getName());
                        start.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
                        startActivityForResult(start, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (holder, data, pos) -> {
            // Passes the label's current text so that feedBack can tell whether feedback was
            // already sent from this header.
            feedBack(((TextView) holder.getView(R.id.search_item_header_feed)).getText().toString());
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (holder, data, pos) -> moveToBaidu());
        // The load-more footer asks the presenter for the next page; the presenter, not the
        // adapter, tracks the page number.
        allAdapter.setOnLoadMoreListener(pos -> mPresenter.getSearchMoreData());
        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    @CheckLogin
    void feedBack(String feed) {
        // Once onFeedBackSuccess has swapped a label to the "received" text, further taps on it
        // return here without opening the dialog.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), feed)) {
            return;
        }

        String[] strings = new String[]{"报告不全", "报告质量差"};
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(strings)
                .setOnBottomClick(content -> {
                    // The keyword fills both the keyword and company fields of the feedback
                    // request; the chosen option becomes its description.
                    mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, content);
                })
                .create().show();
    }

    public void updateSearchValue(String newValue) {
        // A repeat of the same keyword is ignored, while a null current value always goes on, so
        // the first call from onViewCreated always searches.
        if (indexSearchValue != null && indexSearchValue.equals(newValue)) {
            return;
        }
        indexSearchValue = newValue;
        // The request goes out first; a fresh adapter then replaces the old one so stale rows
        // vanish before new results arrive, and the list scrolls back to the top.
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean show) {
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // post defers the measurement until layout has run, so getLocationInWindow gives the
            // real top edge; the loading view is offset by that y value.
            swipeRefreshLayout.post(() -> {
                int[] location = {0, 0};
                swipeRefreshLayout.getLocationInWindow(location);
                loading.setRealMarginTop(location[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Does nothing when the loading view was never created or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
