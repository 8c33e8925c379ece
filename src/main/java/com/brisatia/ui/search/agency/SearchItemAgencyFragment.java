/*
 * Shows the agency search results for one search text and is the view side of SearchContract,
 * whose AgencyPresenter arrives through setPresenter. On view creation, the text from the
 * arguments goes to updateSearchValue, which asks the presenter for data and resets the list
 * adapter. The presenter then calls back with results, loading state, empty state and footer
 * state. Taps on result rows open a detail screen, and the header and empty-state links open a
 * feedback dialog or a net search screen with the current text. mPresenter must be set before
 * onViewCreated runs, since updateSearchValue calls it.
 */
package com.brisatia.ui.search.agency;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemAgencyFragment extends BaseFragment implements SearchContract.AgencyView{
    @BindView(R.id.search_result_rv) RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout) CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_no_value) LinearLayout noValue;

    @BindView(R.id.no_all_feed) TextView feedView;

    @BindView(R.id.search_result_other) ConstraintLayout bottomLayout;
    @BindView(R.id.search_result_other_tv) TextView bottomTextView;
    @BindView(R.id.search_result_other_touch) TextView bottomTouchView;

    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        String text = feedView.getText().toString();
        feedBack(text);
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    /**
     * Holds the search text now shown. It is also sent as keyword and company with feedback and
     * passed to the net search screen.
     */
    private String indexSearchValue;

    private SearchResultAdapter allAdapter;
    private LoadingView loading;

    private SearchContract.AgencyPresenter mPresenter;

    @Override
    public void setPresenter(SearchContract.AgencyPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The text is stored under "search_agency", the same key onViewCreated reads back, so it
     * survives fragment recreation.
     */
    public static SearchItemAgencyFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        SearchItemAgencyFragment fragment = new SearchItemAgencyFragment();
        bundle.putString("search_agency", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field starts null in each new fragment instance, so this call always starts a
        // search, including after recreation.
        String indexSearch = getArguments().getString("search_agency");
        updateSearchValue(indexSearch);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull-to-refresh is turned off. The layout's window position is still measured by
        // showLoadingView.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);


        initDefaultAdapter();
    }

    /**
     * Each call builds a fresh adapter with no data, which drops the previous search's rows. The
     * footer views and every listener therefore have to be set again each time.
     */
    private void initDefaultAdapter() {
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @CheckLogin
            @Override
            public void onItemClick(ViewHolder holder, SearchResultItem o, int position, int viewType) {
                // Only SEARCH_AGENCY rows open the detail screen, passing the item's detail value;
                // rows of any other type do nothing.
                switch (o.getType()) {
                    case SEARCH_AGENCY:
                        Intent intent = new Intent(mActivity, OrganizationDetailActivity.class);
                        intent.putExtra("detail", o.getDetail());
                        mActivity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // The header row's feedback label passes its own text, so feedBack can tell whether
        // feedback was already sent.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (holder, o, position) ->
                feedBack(((TextView) holder.getView(R.id.search_item_header_feed)).getText().toString()));

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (holder, o, position) -> moveToBaidu());
        // Asks the presenter for its next page whatever isReload is. After a failure the presenter
        // has stepped its page back, so the same page is requested again.
        allAdapter.setOnLoadMoreListener(isReload -> mPresenter.getSearchMoreData());
        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void feedBack(String text) {
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), text)) {
            // feedback already sent for this search
            return;
        }
        String[] feedType = {"有机构", "有机构联系方式", "有机构官网", "有机构投资案例", "有机构新闻报道"};
        // The dialog's chosen entry arrives as type and is sent as the feedback description. The
        // current search text is sent as both keyword and company, with a fixed priority string.
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(feedType)
                .setOnBottomClick(type -> mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, type))
                .create().show();
    }

    public void updateSearchValue(String text) {
        // Repeating the current text is ignored, so no second request or list reset happens. A
        // null text never reaches equals, so each null call starts a new search.
        if (indexSearchValue != null && indexSearchValue.equals(text)) {
            return;
        }
        indexSearchValue = text;
        // The adapter is replaced after the request is sent. showSearchDataSuccess fills whichever
        // adapter allAdapter holds at that moment.
        mPresenter.getSearchData(text);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> searchResultItems) {
        noValue(false);
        // The presenter passes its whole accumulated list on every page, so the adapter gets the
        // full list rather than just the new page.
        allAdapter.setNewData(searchResultItems);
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
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // With results, the feedback label sits in the first list child, the header row; the
        // empty-state view, shown with no results, is updated too.
        if (allAdapter.getDataCount() != 0) {
            TextView child = recyclerView.getChildAt(0).findViewById(R.id.search_item_header_feed);
            if (child != null) {
                child.setText(getString(R.string.search_item_header_feed_get_text));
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

    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    private void noValue(boolean isNoValue) {
        noValue.setVisibility(isNoValue ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // The loading view is made once and reused. Its top margin is set after layout, once the
        // refresh layout's window position is known; for example, if that layout starts 300 px
        // down the window, loc[1] is 300 and becomes the margin.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            swipeRefreshLayout.post(() -> {
                int[] loc = {0, 0};
                swipeRefreshLayout.getLocationInWindow(loc);
                loading.setRealMarginTop(loc[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Dismissing only when shown makes calls before any showLoading, and repeated calls, do
        // nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
