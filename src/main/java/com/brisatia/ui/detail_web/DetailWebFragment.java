/*
 * Shows a web page in a WebView with a list of related items beneath it. The arguments carry the
 * news id, URL, relation id and type, and title. When its view is created, the fragment asks its
 * presenter for related news and collection status, then loads the URL. WebView callbacks keep a
 * progress bar and the host DetailWebActivity's header title in step with the page. The presenter
 * reports back through the contract methods, which fill the list, show or hide its section, and
 * mark the collection item in the activity's pop menu.
 */
package com.brisatia.ui.detail_web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.ui.news_comment.NewsCommandAdapter;

public class DetailWebFragment extends BaseFragment implements DetailWebContract.View {

    @BindView(R.id.detail_web_web)
    WebView mWebView;

    @BindView(R.id.detail_web_progress)
    ProgressBar progressBar;

    @BindView(R.id.detail_web_command_ll)
    LinearLayout commandLl;

    @BindView(R.id.detail_web_command_title)
    TextView titleView;

    @BindView(R.id.detail_web_command_recycler)
    RecyclerView mRecyclerView;

    private String newsId, url, relationId, relationType, title;

    @Override
    protected BasePresenter getPresenter() {
        // Gives the base class the contract presenter, which stays null until setPresenter is
        // called.
        return mPresenter;
    }

    private DetailWebContract.Presenter mPresenter;

    public static DetailWebFragment newInstance(Bundle args) {
        DetailWebFragment fragment = new DetailWebFragment();
        // Arguments survive recreation, so initData reads everything from them rather than from
        // fields set elsewhere.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_web, container, false);
        // The base class keeps the unbinder; the fields stay bound until it unbinds.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data comes before the view because initData stores url, which initView then loads.
        initData();
        initView();
    }

    private void initData() {
        newsId = getArguments().getString("detail_web_news_id");
        url = getArguments().getString("detail_web_url");
        relationId = getArguments().getString("detail_web_relation_id");
        relationType = getArguments().getString("detail_web_relation_type");
        title = getArguments().getString("detail_web_title");
        // Each key is an optional string, and a missing one arrives as null before being passed to
        // the presenter.
        mPresenter.similarNews(newsId, relationId, relationType);
        mPresenter.getCollectionStatus(title, url);
    }

    private void initView() {
        initWebSetting(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any URL whose text contains "http" is loaded in this same WebView. Because the
                // method always returns true, other URLs, such as custom schemes, are not loaded
                // at all.
                if (request.getUrl().toString().contains("http") || request.getUrl().toString().contains("https"))
                    view.loadUrl(request.getUrl().toString());

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The host is cast to DetailWebActivity, so this fragment only works inside that
                // activity.
                if (mActivity != null && !TextUtils.isEmpty(view.getTitle()))
                    ((DetailWebActivity) mActivity).updateTitleView(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar is hidden, and any lower value shows it again, so a new
                    // navigation brings it back.
                    if (newProgress == 100) progressBar.setVisibility(View.GONE);
                    else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                // Both this callback and onPageFinished set the header, so whichever fires later
                // decides the shown title.
                if (!TextUtils.isEmpty(receivedTitle) && mActivity != null)
                    ((DetailWebActivity) mActivity).updateTitleView(receivedTitle);
            }
        });
        mWebView.loadUrl(url);
        // A vertical list with nested scrolling turned off, so the RecyclerView does not take part
        // in nested scrolling itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while the bound field still points at the view.
        // Detaching first means destroy runs on a WebView that has no parent.
        if (mWebView != null) {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup)
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(DetailWebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateCommandAdapter(NewsCommandAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCommandView() {
        commandLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommandView() {
        commandLl.setVisibility(View.GONE);
    }

    @Override
    public void updateCollection(boolean isCollect) {
        // Both views are looked up in the activity's pop menu content, so that menu layout must
        // contain collection_icon and collection_text.
        ImageView collectionIcon = mActivity.getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView collectionText = mActivity.getPopMenu().getContentView().findViewById(R.id.collection_text);
        // true picks the collected drawable and label, and false picks the plain ones.
        collectionIcon.setImageResource(isCollect ? R.drawable.dynamics_menu_collectioned : R.drawable.dynamics_menu_collection);
        collectionText.setText(isCollect ? "已收藏" : "收藏");
    }

    @CheckLogin
    public void collection(String title, String url) {
        // Called from the activity's pop menu with the intent title and URL.
        mPresenter.collection(title, url);
    }

    public void showFeedView() {
        // The dialog offers these two fixed choices. The chosen content goes to editFeedBack
        // together with this page's title and URL.
        String[] arrays = {"链接失效", "内容关联错误"};
        new FeedDialog.Builder(mActivity).setTitle("网页链接反馈").setFeedData(arrays).
                setOnBottomClick(content -> mPresenter.editFeedBack(content, title, url)).create().show();
    }
}
