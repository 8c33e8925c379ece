/*
 * Shows the combined search results for the query held by the parent SearchRootFragment, and
 * routes taps on them to category search pages, detail pages, a network search page or feedback
 * dialogs. The query arrives through updateSearchValue, which onLazyInitView and onSupportVisible
 * call. A changed query is stored in indexSearchValue, sent to the presenter's getSearchData, and
 * the adapter is rebuilt. The presenter answers through the AllView callbacks, which fill the
 * adapter, toggle the empty-result panel and show or hide a loading overlay. setPresenter must
 * supply the presenter before the first query or feedback, because both call it directly.
 */
package com.brisatia.ui.search.all;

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

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.search.NewsResultItem;
import com.brisatia.common.bean.search.PersonResultItem;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_web.DetailWebActivity;
import com.brisatia.ui.netsearch.NetSearchActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.search.SearchContract;
import com.brisatia.ui.search.SearchRootFragment;
import com.brisatia.ui.search.adapter.SearchResultAdapter;
import com.brisatia.ui.search.agency.SearchAgencyActivity;
import com.brisatia.ui.search.company.SearchCompanyActivity;
import com.brisatia.ui.search.news.SearchNewsActivity;
import com.brisatia.ui.search.person.SearchPersonActivity;
import com.brisatia.ui.search.project.SearchProjectActivity;
import com.brisatia.ui.search.report.SearchReportActivity;

import java.util.List;

/**
 * Implements SearchContract.AllView so the presenter can push data, empty and loading states back
 * into this fragment.
 */
public class SearchItemAllFragment extends BaseFragment implements SearchContract.AllView {
    /**
     * These four views are bound in onCreateView and set back to null by the binding's unbind, so
     * they are only usable between those two points.
     */
    @BindView(R.id.search_result_rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_no_value)
    LinearLayout noValue;
    @BindView(R.id.no_all_feed)
    TextView feedView;

    /**
     * Recreated on every query change by initDefaultAdapter, so rows and listeners from an earlier
     * query do not carry over.
     */
    private SearchResultAdapter allAdapter;

    /**
     * Created lazily on the first showLoadingView and reused after that.
     */
    private LoadingView loading;
    /**
     * The last query applied. updateSearchValue compares against it to skip repeats, and the
     * "more" rows, the network search and every feedback dialog send it.
     */
    private String indexSearchValue;
    private SearchContract.AllPresenter mPresenter;

    /**
     * Creates the fragment with an empty arguments bundle; the query is not passed here but read
     * from the parent fragment later.
     */
    public static SearchItemAllFragment newInstance() {
        Bundle args = new Bundle();
        SearchItemAllFragment fragment = new SearchItemAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, then binds the views and click handlers before initView
        // touches recyclerView and swipeRefreshLayout.
        View view = inflater.inflate(R.layout.fragment_search_result_item, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * This button and the chat button below both open the network search through moveToBaidu with
     * the current query.
     */
    @OnClick(R.id.no_all_baidu)
    void onBaiduClick() {
        moveToBaidu();
    }

    @OnClick(R.id.no_all_feed)
    void onFeedClick() {
        feedBack();
    }

    @OnClick(R.id.no_all_chat)
    void onChatClick() {
        moveToBaidu();
    }

    /**
     * Re-reads the parent's query each time this page becomes visible. updateSearchValue ignores
     * an unchanged query, so returning to this page reloads only after the query changed.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (getParentFragment() != null) {
            // Assumes the parent is a SearchRootFragment; any other parent type throws
            // ClassCastException.
            SearchRootFragment rootFragment = (SearchRootFragment) getParentFragment();
            updateSearchValue(rootFragment.getSearchValue());
        }
    }

    /**
     * Passes null when there is no parent; since indexSearchValue also starts as null, the guard
     * in updateSearchValue does not stop that request. If this and onSupportVisible both run with
     * the same query, the second call is a no-op.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        String searchValue = null;
        if (getParentFragment() != null) {
            SearchRootFragment rootFragment = (SearchRootFragment) getParentFragment();
            searchValue = rootFragment.getSearchValue();
        }
        updateSearchValue(searchValue);
    }

    @Override
    public void setPresenter(SearchContract.AllPresenter presenter) {
        mPresenter = presenter;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull-to-refresh is disabled, so the swipe layout acts only as a container and as the
        // anchor for the loading overlay's position.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        initDefaultAdapter();
    }

    /**
     * Builds a fresh adapter with no data and wires three listeners: taps on rows, the feedback
     * link on section headers, and the network-search link on section headers.
     */
    private void initDefaultAdapter() {
// 初始化查询条目的适配器
        allAdapter = new SearchResultAdapter(mActivity, null, false);
        allAdapter.setOnMultiItemClickListener((holder, itemInfo, position, viewType) -> {
            // Users who are not logged in get no reaction to any row tap.
            if (!LoginUtils.isLogin(mActivity)) {
                return;
            }
            // 点击更多按钮事件
            if (itemInfo.isBottom() && getParentFragment() != null) {
                // A bottom "more" row requires a paid user; otherwise checkPermission(70003) runs
                // and nothing opens. For example, a SEARCH_NEWS bottom row opens
                // SearchNewsActivity with extra search_news set to indexSearchValue.
                if (!SPrefUtils.isPayedUser(getContext())) {
                    checkPermission(70003);
                    return;
                }
                switch (itemInfo.getType()) {
                    case SEARCH_PROJECT:
                        startActivity(new Intent(mActivity, SearchProjectActivity.class)
                                .putExtra("search_project", indexSearchValue));
                        break;
                    case SEARCH_AGENCY:
                        startActivity(new Intent(mActivity, SearchAgencyActivity.class)
                                .putExtra("search_agency", indexSearchValue));
                        break;
                    case SEARCH_PERSON:
                        startActivity(new Intent(mActivity, SearchPersonActivity.class)
                                .putExtra("search_person", indexSearchValue));
                        break;
                    case SEARCH_COMPANY:
                        startActivity(new Intent(mActivity, SearchCompanyActivity.class)
                                .putExtra("search_company", indexSearchValue));
                        break;
                    case SEARCH_NEWS:
                        startActivity(new Intent(mActivity, SearchNewsActivity.class)
                                .putExtra("search_news", indexSearchValue));
                        break;
                    case SEARCH_REPORT:
                        startActivity(new Intent(mActivity, SearchReportActivity.class)
                                .putExtra("search_report", indexSearchValue));
                        break;
                }
            } else {
                // 点击用户查询结果，进入详情页的点击事件
                Intent intent;
                // Reached for ordinary result rows, and also for a bottom row when there is no
                // parent fragment.
                switch (itemInfo.getType()) {
                    // Project details open for any logged-in user, while the agency, person and
                    // company cases below first require a paid user.
                    case SEARCH_PROJECT:
                        intent = new Intent(mActivity, ProjectDetailActivity.class);
                        intent.putExtra("detail", itemInfo.getDetail());
                        mActivity.startActivity(intent);
                        break;
                    case SEARCH_AGENCY:
                        if (!SPrefUtils.isPayedUser(getContext())) {
                            checkPermission(70003);
                            return;
                        }
                        intent = new Intent(mActivity, OrganizationDetailActivity.class);
                        intent.putExtra("detail", itemInfo.getDetail());
                        mActivity.startActivity(intent);
                        break;
                    case SEARCH_PERSON:
                        if (!SPrefUtils.isPayedUser(getContext())) {
                            checkPermission(70003);
                            return;
                        }
                        intent = new Intent(mActivity, PersonDetailActivity.class);
                        // Person rows pass their id instead of getDetail, so the item must be a
                        // PersonResultItem or the cast throws.
                        String userId = ((PersonResultItem) itemInfo).getId();
                        intent.putExtra("detail", userId);
                        mActivity.startActivity(intent);
                        break;
                    case SEARCH_COMPANY:
                        if (!SPrefUtils.isPayedUser(getContext())) {
                            checkPermission(70003);
                            return;
                        }
                        // A company row with an empty detail does nothing. Otherwise only the
                        // ticket parameter pulled from the detail URL is passed on, and it may be
                        // "".
                        if (!TextUtils.isEmpty(itemInfo.getDetail())) {
                            intent = new Intent(mActivity, BusinessDetailActivity.class);
                            String ticketUrl = itemInfo.getDetail();
                            String ticket = getTicketUrl(ticketUrl);
                            intent.putExtra("ticket", ticket);
                            mActivity.startActivity(intent);
                        }
                        break;
                    case SEARCH_NEWS:
                        intent = new Intent(mActivity, DetailWebActivity.class);
                        // News and report rows are cast to their subclasses to read fields that
                        // the base item lacks.
                        NewsResultItem newsResultItem = (NewsResultItem)itemInfo;
                        intent.putExtra("detail_web_url", newsResultItem.getDetail());
                        intent.putExtra("detail_web_title", newsResultItem.getTitle());
                        intent.putExtra("detail_web_news_id", newsResultItem.getNewsId());
                        startActivity(intent);
                        break;
                    case SEARCH_REPORT:
                        ReportResultItem reportResultItem = (ReportResultItem)itemInfo;
                        intent = new Intent(mActivity, PdfActivity.class);
                        intent.putExtra("pdf_id", reportResultItem.getId());
                        intent.putExtra("pdf_url", reportResultItem.getUrl());
                        intent.putExtra("pdf_title", reportResultItem.getName());
                        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
                        // Started with request code 0, unlike the other destinations, which use
                        // plain startActivity.
                        startActivityForResult(intent, 0);
                        break;
                    case SEARCH_ALL:
                        // A SEARCH_ALL row sends the current query to the network search page.
                        moveToBaidu();
                        break;
                    case SEARCH_TIP:
                        // A tip row makes the parent search for the tip's title instead; the cast
                        // assumes a SearchRootFragment parent.
                        SearchRootFragment rootFragment =(SearchRootFragment) getParentFragment();
                        rootFragment.updateSearch(itemInfo.getTitle());
                }
            }
        });
        // Picks the feedback dialog by matching the section header's title text; a title outside
        // these six cases does nothing.
        allAdapter.setOnItemChildClickListener(R.id.search_item_title_feed, (holder, itemInfo, position) -> {
            switch (itemInfo.getTitle()) {
                case "企业":
                    feedProjectBack();
                    break;
                case "工商":
                    feedCompanyBack();
                    break;
                case "机构":
                    feedAgencyBack();
                    break;
                case "新闻":
                    feedNewsBack();
                    break;
                case "人物":
                    feedPersonBack();
                    break;
                case "报告":
                    feedReportBack();
                    break;
            }
        });
        // Ignores which section was tapped and always searches the current query.
        allAdapter.setOnItemChildClickListener(R.id.search_item_header_baidu, (holder, itemInfo, position) -> moveToBaidu());
        // The listeners are already set on allAdapter before this check, so a missing view only
        // leaves the adapter unattached.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(allAdapter);
    }

    /**
     * All seven feedback methods share one shape. A FeedDialog lists fixed options, and its bottom
     * button calls editFeedback with the chosen value s, indexSearchValue as both first and third
     * argument, and a constant second argument.
     */
    @CheckLogin
    void feedProjectBack() {
        String[] tips = {"有企业", "有企业联系方式", "有企业官网", "有企业新闻报道", "有企业招聘信息"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            // indexSearchValue is read when the button is pressed, not when the dialog opens, so a
            // query change in between sends the newer query.
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    @CheckLogin
    void feedCompanyBack() {
        String[] tips = {"有工商", "有法人", "注册信息有误"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    @CheckLogin
    void feedAgencyBack() {
        String[] tips = {"有机构", "有机构联系方式", "有机构官网", "有机构投资案例", "有机构新闻报道"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    /**
     * Private, unlike its siblings; only the header feedback listener calls it.
     */
    @CheckLogin
    private void feedNewsBack() {
        String[] tips = {"有新闻", "新闻不相关", "链接失效", "新闻重复"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    @CheckLogin
    void feedPersonBack() {
        String[] tips = {"有人物", "有人物联系方式", "有人物工作经历", "有人物新闻报道"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    @CheckLogin
    void feedReportBack() {
        String[] tips = {"报告不全", "报告质量差"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    /**
     * Called from the feedback link in the empty-result panel, not from a section header.
     */
    @CheckLogin
    void feedBack() {
        String[] tips = {"有项目", "有人物", "有机构"};
        FeedDialog.Builder builder1 = new FeedDialog.Builder(mActivity);
        builder1.setTitle("搜索反馈").setFeedData(tips).setOnBottomClick(s -> {
            mPresenter.editFeedback(indexSearchValue, "急", indexSearchValue, s);
        }).create().show();
    }

    /**
     * The early return needs a non-null current query, so a null query after a null query still
     * reloads. Otherwise this stores the query, requests data, swaps in an empty adapter and
     * scrolls to the top. showSearchDataSuccess fills whichever adapter allAdapter holds when the
     * result arrives.
     */
    public void updateSearchValue(String searchValue) {
        if (indexSearchValue != null && indexSearchValue.equals(searchValue)) {
            return;
        }
        indexSearchValue = searchValue;
        mPresenter.getSearchData(searchValue);
        // 重置之前的点击事件
        initDefaultAdapter();

        // Uses recyclerView directly, so this must only run after onCreateView has bound the
        // views.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> fetchData) {
        // Hides the empty panel and replaces all rows with the fetched list.
        noValue(false);
        allAdapter.setNewData(fetchData);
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
    }

    @Override
    public void toUserChat(String content) {
    }

    @CheckLogin
    private void moveToBaidu() {
        Intent intent;
        intent = new Intent(mActivity, NetSearchActivity.class);
        intent.putExtra("net_search_text", indexSearchValue);
        startActivity(intent);
    }

    private void noValue(boolean isNoValue) {
        // Uses GONE rather than INVISIBLE, so the panel takes no space when results exist.
        noValue.setVisibility(isNoValue ? View.VISIBLE : View.GONE);
    }

    /**
     * The overlay's top margin is set once, by a task posted to the swipe layout, from that
     * layout's window position. If the swipe layout is already unbound, the new overlay is not
     * shown on this call, but the next call reuses and shows it.
     */
    private void showLoadingView() {
        if (loading == null) {
            loading = new LoadingView(mActivity);
            if (swipeRefreshLayout == null) {
                return;
            }
            swipeRefreshLayout.post(() -> {
                // position[1] receives the y offset; for example, a swipe layout starting 200 px
                // below the window top gives a margin of 200.
                int[] position = new int[]{0, 0};
                // Checked again because the view may be unbound before the posted task runs.
                if (swipeRefreshLayout != null && loading != null) {
                    swipeRefreshLayout.getLocationInWindow(position);
                    loading.setRealMarginTop(position[1]);
                }
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        // Does nothing when the overlay was never created or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Returns the value of the first "ticket" parameter in the URL's query string, or "" if there
     * is none. For example, "p?id=7&ticket=ab12" gives "ab12". A URL without a query, or a ticket
     * parameter without "=value", gives "".
     */
    private String getTicketUrl(String ticketUrl) {
        // Brackets make ?, & and = literal in these regexes. Only the text between the first and
        // second '?' is scanned. "p?" splits to just ["p"] because trailing empty strings are
        // dropped, so it returns "".
        String[] split = ticketUrl.split("[?]");
        if (split.length < 2) {
            return "";
        }
        String params = split[1];
        split = params.split("[&]");
        for (String param : split) {
            // Splits on every '=', so "ticket=a=b" yields "a".
            String[] s = param.split("[=]");
            if ("ticket".equals(s[0])) {
                return s.length > 1 ? s[1] : "";
            }
        }
        return "";
    }
}
