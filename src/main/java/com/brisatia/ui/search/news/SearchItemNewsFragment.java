/*
 * Shows news search results for one keyword in a list, with an empty-state panel when there are
 * none. The keyword comes in through the fragment arguments and goes to updateSearchValue, which
 * asks the presenter for page one. The presenter then calls back into the NewsView methods to fill
 * the adapter, toggle the empty panel and drive the loading overlay and load-more footer. Row taps
 * open DetailWebActivity, the net-search links open NetSearchActivity, and feedback labels open a
 * FeedDialog whose choice is sent through the presenter. setPresenter must run before the view is
 * created.
 */
package com.brisatia.ui.search.news;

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
import com.brisatia.common.bean.search.NewsResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.ui.detail_web.DetailWebActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemNewsFragment extends BaseFragment implements SearchContract.NewsView{
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    /**
     * Set only through setPresenter; every request and load-more path dereferences it without a
     * null check.
     */
    private SearchContract.NewsPresenter mPresenter;
    private SearchResultAdapter allAdapter;
    /**
     * Keyword currently shown; null until the first updateSearchValue, so that first call always
     * goes through.
     */
    private String indexSearchValue;

    private LoadingView loading;

    /**
     * The keyword is stored under "search_news", the same key onViewCreated reads back, so both
     * must change together.
     */
    public static SearchItemNewsFragment newInstance(String newsKeyword) {
        Bundle bundle = new Bundle();

        SearchItemNewsFragment fragment = new SearchItemNewsFragment();
        bundle.putString("search_news",newsKeyword);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // Views must be bound before initView, because initView configures the bound list and
        // refresh layout.
        mUnbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        // Passes the label's current text, so feedBack can skip the dialog once the label reads
        // the received text.
        feedBack(feedView.getText().toString());
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after initView has built the adapter that updateSearchValue then replaces.
        updateSearchValue(getArguments().getString("search_news"));
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> listBeans) {
        // The empty panel is hidden first; the presenter calls showNoValueView after this when the
        // total count is zero, so that call order decides what stays visible.
        noValue(false);

        // Receives the presenter's whole accumulated list, header row included, on every page.
        allAdapter.setNewData(listBeans);
    }

    @Override
    public void setPresenter(SearchContract.NewsPresenter presenter) {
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
    public void onFeedBackSuccess() {
        Toast.makeText(mActivity,"感谢您的反馈",Toast.LENGTH_SHORT).show();
        // With results, the feedback label is in the list header row; the empty-state label shows
        // with no results. Each label that is laid out or shown switches to the "received" text,
        // which feedBack then treats as done.
        if (allAdapter.getDataCount() != 0) {
            View headerView = recyclerView.getLayoutManager().findViewByPosition(0);
            TextView feedBack = headerView == null ? null : headerView.findViewById(R.id.search_item_header_feed);
            if (feedBack != null) {
                feedBack.setText(getString(R.string.search_item_header_feed_get_text));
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
        // Pull-to-refresh is switched off; the layout only supplies the colour and serves as the
        // anchor for the loading overlay's position.
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // A fresh adapter with no data; each call discards the previous rows and listeners.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);

        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder vh, SearchResultItem data, int adViewType, int position) {
                // Only news rows react, and any other type, such as the header row, is ignored.
                // The cast relies on items of type SEARCH_NEWS being NewsResultItem instances.
                switch (data.getType()) {
                    case SEARCH_NEWS:
                        Intent intent = new Intent(mActivity, DetailWebActivity.class);
                        NewsResultItem resultItem = (NewsResultItem) data;
                        intent.putExtra("detail_web_url", resultItem.getDetail());
                        intent.putExtra("detail_web_title", resultItem.getTitle());
                        intent.putExtra("detail_web_news_id", resultItem.getNewsId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (viewHolder, s, position) -> {
            // Same guard as the empty-state label, using the header row's own label.
            String text = ((TextView) viewHolder.getView(R.id.search_item_header_feed)).getText().toString();

            feedBack(text);
        });

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (viewHolder, s, position) -> {
            moveToBaidu();
        });

        // Each footer load-more request asks the presenter for the next page of the same keyword.
        allAdapter.setOnLoadMoreListener(onLoadMoreRequestedListener ->
                mPresenter.getSearchMoreData());

        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void moveToBaidu() {
        Intent baiduIntent = new Intent(mActivity, NetSearchActivity.class);
        baiduIntent.putExtra("net_search_text",indexSearchValue);
        startActivity(baiduIntent);
    }

    @CheckLogin
    void feedBack(String text) {
        // After feedback is sent, onFeedBackSuccess sets the label to this text, so a further tap
        // on it does nothing.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text),text)) {
            return;
        }

        String[] feedData = new String[]{
                "有新闻",
                "新闻不相关",
                "链接失效",
                "新闻重复",
        };
        // The chosen option becomes the feedback description; the keyword fills both the first
        // category and the company field, and the second category is a fixed string.
        FeedDialog.Builder builder = new FeedDialog.Builder(mActivity);
        builder.setTitle("搜索反馈")
                .setFeedData(feedData)
                .setOnBottomClick(text1 ->
                        mPresenter.editFeedback(indexSearchValue,"急",
                                indexSearchValue,
                                text1))
                .create()
                .show();

    }
    /**
     * Repeating the keyword already shown does nothing. Otherwise the request goes out first, then
     * the adapter is replaced so old rows vanish until page one arrives, and the list scrolls back
     * to the top.
     */
    public void updateSearchValue(String value) {
        if(indexSearchValue != null && indexSearchValue.equals(value)) {
            return;
        }
        indexSearchValue = value;

        mPresenter.getSearchData(value);

        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean isShow) {
        noValue.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    private void showLoadingView() {
        // The overlay is built once. Its top margin is measured in a posted runnable because the
        // window position is known only after layout. Example: if the refresh layout starts 240 px
        // down the window, loc[1] is 240 and the overlay is offset by that.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            swipeRefreshLayout.post(() -> {
                int[] loc = new int[]{0,0};
                swipeRefreshLayout.getLocationInWindow(loc);
                loading.setRealMarginTop(loc[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Does nothing if the overlay was never created or is already hidden, as when a load-more
        // page completes.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
