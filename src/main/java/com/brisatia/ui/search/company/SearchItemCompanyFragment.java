/*
 * Shows company search results for one keyword and lets the user send feedback on them or open a
 * net search screen. updateSearchValue is the entry point: it needs a presenter already attached
 * through setPresenter, starts the request and replaces the adapter. The presenter then drives
 * showLoading, showSearchDataSuccess or showNoValueView, loadingEnd and dismissLoading. Feedback
 * goes through a dialog to editFeedback. onFeedBackSuccess then relabels the visible feedback
 * views, so further taps on them are ignored.
 */
package com.brisatia.ui.search.company;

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
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemCompanyFragment extends BaseFragment implements SearchContract.CompanyView {

    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;//刷新控件
    @BindView(R.id.no_all_feed)
    TextView feedView;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    /**
     * Created on the first showLoading and reused afterwards. It is null until then, which
     * dismissLoadingView checks.
     */
    private LoadingView loading;
    private SearchResultAdapter allAdapter;
    private SearchContract.CompanyPresenter mPresenter;
    /**
     * Keyword of the current search, and null before the first updateSearchValue. It is sent with
     * every feedback and every net search.
     */
    private String indexSearchValue;

    public static SearchItemCompanyFragment newInstance(String searchValue) {
        Bundle args = new Bundle();
        SearchItemCompanyFragment fragment = new SearchItemCompanyFragment();
        // Stored under the same key that onViewCreated reads back, so the keyword comes back when
        // the fragment is recreated from its arguments.
        args.putString("search_company", searchValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @OnClick({R.id.no_all_baidu})
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick({R.id.no_all_feed})
    void onFeedClick() {
        // Passes the label's current text so that feedBack can tell whether feedback was already
        // sent.
        feedBack(feedView.getText().toString());
    }

    @OnClick({R.id.no_all_chat})
    void onChatClick() {
        // Both empty-state buttons lead to the same net search screen with the current keyword.
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has built the adapter, so the first search fills a ready list.
        // The presenter must be attached beforehand, because updateSearchValue calls it directly.
        String searchValue = getArguments().getString("search_company");
        updateSearchValue(searchValue);
    }

    @Override
    public void setPresenter(SearchContract.CompanyPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> list) {
        // The empty view is hidden first. For a zero count the presenter calls showNoValueView
        // right after this, so the order of the two calls decides what stays visible.
        noValue(false);
        allAdapter.setNewData(list);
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
    public void loadingEnd() {
        allAdapter.loadEnd();
    }

    @Override
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // When results exist, the header row is child 0, because the presenter always adds the
        // header before the companies. The empty-state feed text, which a search with no results
        // shows over the header, is updated too.
        if (allAdapter.getDataCount() != 0) {
            View headerRow = recyclerView.getLayoutManager().findViewByPosition(0);
            // findViewByPosition returns null when position 0 is not laid out, and then the header
            // label is left unchanged.
            if (headerRow != null) {
                TextView headerTextView = (TextView) headerRow.findViewById(R.id.search_item_header_feed);
                headerTextView.setText(getString(R.string.search_item_header_feed_get_text));
            }
        }
        if (noValue.getVisibility() == View.VISIBLE) {
            feedView.setText(getString(R.string.search_item_header_feed_get_text));
        }
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // A fresh adapter starts with no data. The search result later arrives through
        // showSearchDataSuccess into whichever adapter is current at that time.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder vh, SearchResultItem data, int position, int viewType) {

                // Only SEARCH_COMPANY rows are handled, and those with an empty detail URL do
                // nothing. Otherwise the ticket parameter, possibly empty, is passed to
                // BusinessDetailActivity.
                switch (data.getType()) {
                    case SEARCH_COMPANY:
                        if (!TextUtils.isEmpty(data.getDetail())) {
                            Intent companyIntent = new Intent(mActivity, BusinessDetailActivity.class);
                            String ticket = getTicketUrl(data.getDetail());
                            companyIntent.putExtra("ticket", ticket);
                            mActivity.startActivity(companyIntent);
                        }
                        break;
                }
            }
        });
        // The header label's text is passed on so that feedBack ignores taps after a successful
        // submission.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, data, position) -> {
            TextView feedText = (TextView) viewHolder.getView(R.id.search_item_header_feed);
            String text = feedText.getText().toString();
            feedBack(text);
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, data, position) -> {
            moveToBaidu();
        });

        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void moveToBaidu() {
        Intent netSearchIntent = new Intent(mActivity, NetSearchActivity.class);
        netSearchIntent.putExtra("net_search_text", indexSearchValue);
        startActivity(netSearchIntent);
    }

    public void updateSearchValue(String searchValue) {
        // A repeated keyword is skipped, so the same search is not requested twice. The first call
        // always proceeds because indexSearchValue starts null.
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) {
            return;
        }
        indexSearchValue = searchValue;
        // The request is sent before the adapter is replaced. Its result reaches this view through
        // showSearchDataSuccess, which fills the new adapter.
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean isValue) {
        noValue.setVisibility(isValue ? View.VISIBLE : View.GONE);
    }

    /***
     * 显示加载框
     */
    private void showLoadingView() {
        // Built only once. The post defers reading the refresh layout's window position until
        // layout has run, and its vertical offset becomes the loading view's top margin. For
        // example, a layout starting 200 px down gives a margin of 200.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            swipeRefreshLayout.post(() -> {
                int[] locations = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(locations);
                loading.setRealMarginTop(locations[1]);
            });
        }
        loading.show();
    }

    @CheckLogin
    void feedBack(String data) {
        // After a successful submission, onFeedBackSuccess sets the labels to this same string, so
        // a tap on them returns here without reopening the dialog.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), data)) {
            return;
        }

        String[] feeds = new String[]{"有工商", "有法人", "注册信息有误"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mActivity).setTitle("搜索反馈").setFeedData(feeds);
        // The chosen option becomes the description. The current keyword is sent as both keyword
        // and company, with "急" as the priority.
        FeedDialog feedDialog = builder.setOnBottomClick(value -> {
            SearchContract.CompanyPresenter presenter = mPresenter;
            presenter.editFeedback(indexSearchValue, "急", indexSearchValue, value);
        }).create();
        feedDialog.show();

    }

    /***
     * 隐藏加载框
     */
    private void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /***
     * 得到ticket
     * @param url 详情地址
     * @return ticket 参数值, 没有时为空串
     */
    private String getTicketUrl(String url) {
        // Splits on '?', then '&', then '='. For "detail?a=1&ticket=abc" the pairs are "a=1" and
        // "ticket=abc", so "abc" is returned. A URL without '?', or a bare "ticket" with no '=',
        // gives an empty string, and only the first ticket pair counts.
        String[] parts = url.split("[?]");
        if (parts.length < 2) {
            return "";
        }
        String[] params = parts[1].split("[&]");
        for (String param : params) {
            String[] values = param.split("[=]");
            String name = values[0];
            if ("ticket".equals(name)) {
                return values.length > 1 ? values[1] : "";
            }
        }
        return "";
    }
}
