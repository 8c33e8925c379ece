/*
 * Shows the company results of one keyword search as a paged list, with a header row, an empty
 * view and a loading overlay. SearchItemProjectPresenterImpl calls setPresenter on this view
 * before its view is created. onViewCreated then starts the first search through
 * updateSearchValue. The presenter reports back through the ProjectView methods. Scrolling to the
 * end calls getSearchMoreData for the next page. Feedback taps open a dialog whose choice goes to
 * editFeedback, and on success onFeedBackSuccess changes the link text so that further taps are
 * ignored.
 */
package com.brisatia.ui.search.project;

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
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class SearchItemProjectFragment extends BaseFragment implements SearchContract.ProjectView {

    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.search_no_value)
    LinearLayout noValue;

    @BindView(R.id.no_all_feed)
    TextView feedView;

    @BindView(R.id.search_result_other)
    ConstraintLayout bottomLayout;

    @BindView(R.id.search_result_other_tv)
    TextView bottomTextView;

    @BindView(R.id.search_result_other_touch)
    TextView bottomTouchView;

    /**
     * Set only by the presenter's constructor through setPresenter, and null before that;
     * updateSearchValue, the load-more listener and the feedback dialog all use it without a
     * check.
     */
    private SearchContract.ProjectPresenter mPresenter;

    /**
     * Null until the first search, so the first updateSearchValue call always gets through its
     * equality check; it is also the text sent to NetSearchActivity and to editFeedback.
     */
    private String indexSearchValue;

    /**
     * A new adapter replaces this one on every new keyword, which drops the rows and footer state
     * of the previous search.
     */
    private SearchResultAdapter allAdapter;

    /**
     * Created lazily on the first showLoadingView and then reused, so its top margin is measured
     * only once.
     */
    private LoadingView loading;

    /**
     * The keyword is stored under "search_project", the same key that onViewCreated reads back and
     * that SearchProjectActivity takes from its Intent.
     */
    public static SearchItemProjectFragment newInstance(String searchValue) {
        Bundle args = new Bundle();
        SearchItemProjectFragment fragment = new SearchItemProjectFragment();
        args.putString("search_project", searchValue);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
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
        // The search starts only once the bound views exist, because updateSearchValue rebuilds
        // the adapter and scrolls the RecyclerView.
        updateSearchValue(getArguments().getString("search_project"));
    }

    @Override
    public void setPresenter(SearchContract.ProjectPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> resultItems) {
        // resultItems is the presenter's whole list (the header row, then the rows of every page
        // loaded so far), so setNewData replaces the list instead of appending a page.
        noValue(false);
        allAdapter.setNewData(resultItems);
        bottomLayout.setVisibility(View.VISIBLE);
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
        // With rows present, the feedback link sits in the header row, taken as the first child.
        // The empty-state link, shown with no results, gets it too. Setting the "get" text makes
        // feedBack ignore further clicks.
        if (allAdapter.getDataCount() != 0) {
            TextView textView = recyclerView.getChildAt(0).findViewById(R.id.search_item_header_feed);
            if (textView != null) {
                textView.setText(getString(R.string.search_item_header_feed_get_text));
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
        // The presenter calls this right after showSearchDataSuccess when the total count is zero,
        // and also when the first page fails, so the empty view wins over the header-only list.
        noValue(true);
        bottomLayout.setVisibility(View.GONE);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // The swipe layout is never pulled to refresh; it only serves as the reference for where
        // the loading overlay starts.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        bottomTextView.setText(R.string.search_project_bottom_text);
        bottomTouchView.setText(R.string.search_project_bottom_touch);
        initDefaultAdapter();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        // The current label is passed on so that feedBack can tell from the text whether feedback
        // was already sent.
        feedBack(feedView.getText().toString());
    }

    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        // This link and no_all_baidu lead to the same moveToBaidu call.
        moveToBaidu();
    }

    @OnClick(R.id.search_result_other_touch)
    @CheckLogin
    void onBottomTouchClick() {

    }

    @CheckLogin
    void moveToBaidu() {
        Intent intent = new Intent(mActivity, NetSearchActivity.class);
        // The net search gets the current keyword, or null if no search has run yet.
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    private void initDefaultAdapter() {
        // Starts with null data; rows arrive later through setNewData. The three footer layouts
        // are the states that loadingEnd, loadingFailed and the load-more trigger switch between.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @CheckLogin
            @Override
            public void onItemClick(ViewHolder holder, SearchResultItem data, int position, int viewType) {
                // Only SEARCH_PROJECT rows open a detail screen; the header row and any other type
                // fall through to default and do nothing.
                switch (data.getType()) {
                    case SEARCH_PROJECT:
                        Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                        intent.putExtra("detail", data.getDetail());
                        mActivity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_feed, ((holder, data, position) -> {
            // Reads the header link's own text, so a header already switched to the "get" text by
            // onFeedBackSuccess is ignored by feedBack.
            feedBack(((TextView) holder.getView(R.id.search_item_header_feed)).getText().toString());
        }));
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, ((holder, data, position) -> {
            moveToBaidu();
        }));
        allAdapter.setOnLoadMoreListener(loadMore -> {
            // The presenter raises its page counter before requesting, so each trigger asks for
            // the next page; on failure it lowers the counter again.
            mPresenter.getSearchMoreData();
        });
        recyclerView.setAdapter(allAdapter);
    }

    @CheckLogin
    void feedBack(String feedBackText) {
        // When the label already shows the "get" text, feedback for this search was sent, so no
        // dialog opens.
        if (TextUtils.equals(getString(R.string.search_item_header_feed_get_text), feedBackText)) {
            return;
        }
        String[] feedDatas = {"有企业","有企业联系方式","有企业官网","有企业新闻报道","有企业招聘信息"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mActivity);
        builder.setTitle("搜索反馈");
        builder.setFeedData(feedDatas);
        builder.setOnBottomClick(text -> {
            // The keyword fills both the first and the company fields, and the chosen option
            // becomes the description; the presenter shows progress until its result callback
            // runs.
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, text);
        });
        builder.create().show();
    }

    public void updateSearchValue(String searchValue) {
        // Equal to the previous keyword means the list already shows these results, so nothing is
        // reloaded.
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) {
            return;
        }
        indexSearchValue = searchValue;
        // The request goes out before the adapter is rebuilt, and the results are delivered later
        // to showSearchDataSuccess, which fills whichever adapter is current at that time.
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    private void noValue(boolean isNoValue) {
        noValue.setVisibility(isNoValue ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
            // The position is read in a posted runnable, after the layout pass, so the overlay is
            // placed below the area above the swipe layout; for example, a window y of 300 gives a
            // top margin of 300.
            swipeRefreshLayout.post(() -> {
                int marginTop = 0;

                int pos[] = {0, 0};
                //获取在当前窗口内的绝对坐标，即包括程序标题栏、状态栏的坐标（注意：这里要在onCreate或onWindowFocusChanged获取view的locationOnScreen才有意义）。
                swipeRefreshLayout.getLocationInWindow(pos);
                marginTop = pos[1];
                loading.setRealMarginTop(marginTop);
            });
        }
        // On the first call show runs before the posted margin is applied.
        loading.show();
    }

    private void dismissLoadingView() {
        // The null check covers dismissLoading arriving before any showLoading; the isShowing
        // check avoids dismissing twice.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
