/*
 * Shows one web page, whose URL comes from the fragment's arguments, in a WebView with a progress
 * bar. Views are bound when the view is created, and the page is configured and loaded on the
 * first resume of each view. The WebView follows the fragment's pause and resume, and it is
 * destroyed and unbound when the view goes away.
 */
package com.brisatia.ui.netsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class NetSearchFragment extends BaseFragment {

    /**
     * Argument key for the URL; NetSearchActivity's getFragment writes it.
     */
    public static final String NET_SEARCH_URL = "net_search_url";

    @BindView(R.id.webview_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Holds the loaded URL rather than the search text, and null means this view has not loaded
     * yet.
     */
    private String searchText;
    private Unbinder unbinder;

    public static NetSearchFragment newInstance(Bundle bundle) {
        NetSearchFragment fragment = new NetSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_net_search, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // searchText stays null until the first initData for this view. The WebView is therefore
        // configured and loaded once per view, and later resumes keep the page as it is.
        if (searchText == null) {
            initData();
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused before the base class handles the pause.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        // Clearing it makes a recreated view load the page again on its next resume.
        searchText = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initData() {
        // This relies on arguments being set, which newInstance does.
        this.searchText = getArguments().getString(NET_SEARCH_URL);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        // 开启混合模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 排版适应屏幕,图片自适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);

        webView.loadUrl(searchText);
        // Installing a WebViewClient keeps clicked links loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and otherwise shows the current value; for example, 40
                // shows the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
