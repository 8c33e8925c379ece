/*
 * Shows person search results for one keyword in a list and acts as the view side of a presenter
 * pair. The presenter arrives through setPresenter. updateSearchValue asks it for page 1, the
 * adapter's load-more listener asks for each later page, and the presenter answers through
 * showSearchDataSuccess, showNoValueView, loadingEnd or loadingFailed. Tapping a person row opens
 * its detail screen. The header and empty-state views offer a web search for the same keyword or a
 * feedback dialog, and the presenter reports a sent feedback through onFeedBackSuccess.
 * indexSearchValue and the adapter are shared by all these paths, and the adapter is rebuilt
 * whenever the keyword changes.
 */
package com.brisatia.ui.search.person;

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
import com.brisatia.common.bean.search.PersonResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemPersonFragment extends BaseFragment implements SearchContract.PersonView {

    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    /**
     * Replaced by initDefaultAdapter for each new keyword, so the callbacks always act on the
     * instance built last.
     */
    private SearchResultAdapter allAdapter;
    private LoadingView loading;

    private SearchContract.PersonPresenter mPresenter;

    /**
     * Keyword now shown. It is null until the first updateSearchValue and is reused by feedback
     * and the web search.
     */
    private String indexSearchValue;

    public SearchItemPersonFragment() {
    }

    /**
     * Stores the keyword under "search_person", the same key onViewCreated reads back to start the
     * first search.
     */
    public static SearchItemPersonFragment newInstance(String searchValue) {
        Bundle bundle = new Bundle();
        SearchItemPersonFragment searchItemPersonFragment = new SearchItemPersonFragment();
        bundle.putString("search_person", searchValue);
        searchItemPersonFragment.setArguments(bundle);
        return searchItemPersonFragment;
    }

    /**
     * Gives the base class the presenter set through setPresenter, which is null until that call.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        // Binding must come before initView, which uses the bound recycler and refresh views; the
        // returned unbinder is kept in the base class's field.
        mUnbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    /**
     * The web-search and chat buttons of the empty-state layout both lead to moveToBaidu.
     */
    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        // Passes the label's current text so that feedBack can ignore taps once onFeedBackSuccess
        // has changed that text.
        feedBack(feedView.getText().toString());
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateSearchValue calls the presenter, so setPresenter must have run before the view is
        // created.
        updateSearchValue(getArguments().getString("search_person"));
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> list) {
        // Hides the empty state on every delivery. For a first page with a zero count, the
        // presenter calls showNoValueView right after this, so the empty state ends up visible.
        noValue(false);
        // The presenter passes its whole accumulated list each time, so the adapter receives every
        // row so far, not only the new page.
        allAdapter.setNewData(list);
    }

    @Override
    public void setPresenter(SearchContract.PersonPresenter presenter) {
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
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
        // On page 1 the presenter adds the header item first. When there is data, the feedback
        // label lives in the first row. The label in the empty-state layout, which a search with
        // no results shows over the header, is updated too.
        if (allAdapter.getDataCount() != 0) {
            // The header label is looked up in the first attached row, and the update is skipped
            // when that row has no such label.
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
        // With the refresh layout disabled, pulling down starts no refresh; the layout still
        // anchors the loading view's position in showLoadingView.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initDefaultAdapter();
    }

    /**
     * Builds and attaches a fresh adapter with no rows, which drops the rows and footer state of
     * any earlier search. It runs from initView and again for each new keyword.
     */
    private void initDefaultAdapter() {
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);

        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder holder, SearchResultItem data, int multiItemType, int position) {
                // Only person rows react, and the header and any other type fall to the default
                // branch. The person id goes to the detail screen under the "detail" extra.
                switch (data.getType()) {
                    case SEARCH_PERSON:
                        Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                        intent.putExtra("detail", ((PersonResultItem) data).getId());
                        mActivity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        // The header's feedback label passes its own text, as the empty-state label does, so
        // feedBack's early return covers both labels.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, (holder, data, position) -> feedBack(((TextView) holder.getView(R.id.search_item_header_feed)).getText().toString()));

        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (holder, data, position) -> moveToBaidu());

        // Each load-more request lets the presenter raise its page counter. The footer views set
        // above show loading, the end or a failure.
        allAdapter.setOnLoadMoreListener(view -> mPresenter.getSearchMoreData());

        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    @CheckLogin
    void feedBack(String feedback) {
        // Once onFeedBackSuccess has set a label to this string, further taps on that label open
        // no dialog.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), feedback)) {
            return;
        }
        String[] tabTitle = {"有人物", "有人物联系方式", "有人物工作经历", "有人物新闻报道"};
        // The chosen option becomes the description, the keyword is sent both as the keyword and
        // as the company, and the priority is a fixed string.
        new FeedDialog.Builder(mActivity)
                .setTitle("搜索反馈")
                .setFeedData(tabTitle)
                .setOnBottomClick(feedString -> mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, feedString))
                .create()
                .show();
    }

    /**
     * A repeat of the current keyword returns without a request.
     */
    public void updateSearchValue(String searchValue) {
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) return;
        indexSearchValue = searchValue;
        // The adapter is rebuilt after the request is made, so rows from the previous keyword are
        // cleared and the list scrolls back to the top.
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean isNoValue) {
        noValue.setVisibility(isNoValue ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // The loading view is created once and reused. Its top margin is measured in a posted
        // task, after the refresh layout has been laid out. If that layout starts 300 px down the
        // window, local[1] is 300 and the loading view is offset by 300.
        if (loading == null) {
            loading = new LoadingView(mActivity);
            swipeRefreshLayout.post(() -> {
                int[] local = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(local);
                loading.setRealMarginTop(local[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Dismisses only a view that exists and is showing, so a dismiss before any show, or a
        // second dismiss, does nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
