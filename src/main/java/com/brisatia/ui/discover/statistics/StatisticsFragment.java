package com.brisatia.ui.discover.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class StatisticsFragment extends BaseFragment implements StatisticsContract.View {
    public static final String STATISTICS_TITLE = "statistics_title";
    private String title;
    @BindView(R.id.statistics_webview)
    WebView mWebView;
    WebSettings mWebSettings;
    private String shareType;
    private HashMap<String, String> mMapArg;
    private StatisticsContract.Presenter mPresenter;
    private GetFinancingShareUrlResponseBean mResponseBean;
    private String mShareTitle;
    private String mShareTimeLine;
    private String mShareDesc;

    public static StatisticsFragment newInstance(String title) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATISTICS_TITLE, title);
        fragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before the fragment is returned and only this fragment holds the presenter.
        new StatisticsPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title key defaults to the day tab label.
        title = getArguments() != null ? getArguments().getString(STATISTICS_TITLE, "今日") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // The WebView is configured and loaded only once the presenter's reply reaches
        // updateShareUrl; until then it stays blank.
        mPresenter.getShareUrl();
    }

    public void refresh() {
        mWebView.reload();
    }

    private void initView() {
        mWebSettings = mWebView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);   //缩放至屏幕的大小
        String shareUrl = "";
        // Picks the page: "本周" loads the week URL, while "今日" or any other title loads the day
        // URL.
        switch (title) {
            case "今日":
                shareUrl = mResponseBean.getDayFinancingShareUrl();
                break;
            case "本周":
                shareUrl = mResponseBean.getWeekFinancingShareUrl();
                break;
            default:
                shareUrl = mResponseBean.getDayFinancingShareUrl();
        }
        mWebView.loadUrl(shareUrl);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //进行拦截
                Uri uri = Uri.parse(url);
                String authority = uri.getAuthority();
                //只要访问的域名是1.1.1.1的全部拦截
                if ("1.1.1.1".equals(authority)){
                    String[] urlArr = url.split("\\?");
                    String[] argArr = urlArr[1].split("&");
                    Log.i("webview_url_arg=>>", urlArr[1]);
                    // A fresh map is built for each command, so keys from an earlier link never
                    // carry over.
                    mMapArg=new HashMap<>();   //新建参数集合
                    for(String arg:argArr){
                        String[] keyMap = arg.split("=");
                        if (keyMap.length==2){
                            mMapArg.put(keyMap[0], keyMap[1]);
                        }
                    }
                    shareType = mMapArg.get("iostype");
                    if ("shareinfo".equals(shareType)){   // 保存微信分享信息
                        try {
                            // Values are URL-decoded as UTF-8, so "a%20b" is stored as "a b". A
                            // missing key leaves the field null, which the getters turn into "".
                            mShareTitle = mMapArg.get("title") == null ? null : URLDecoder.decode(mMapArg.get("title"),"UTF-8");
                            mShareDesc = mMapArg.get("desc") == null ? null : URLDecoder.decode(mMapArg.get("desc"),"UTF-8");
                            mShareTimeLine = mMapArg.get("timeline") == null ? null : URLDecoder.decode(mMapArg.get("timeline"),"UTF-8");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    }
                    if ("detailcom".equals(shareType)){   // 跳转到指定的公司信息详情页
                        Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
                        // The whole command URL is passed on, not just its parsed arguments.
                        intent.putExtra("detail",url);
                        startActivity(intent);
                    }
                }
                // Returns true for every URL, so the WebView never follows any link itself, and
                // links to other hosts are ignored.
                return true;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        String userAgentString = mWebSettings.getUserAgentString();
        // A fixed suffix is appended to the existing user agent rather than replacing it.
        mWebSettings.setUserAgentString(userAgentString+";qmp_android=6.2.4");
    }

    /**
     * These three getters return "" instead of null and give the values from the last shareinfo
     * command.
     */
    public String getShareTitle() {
        return mShareTitle == null ? "" : mShareTitle;
    }

    public String getShareDesc() {
        return mShareDesc == null ? "" : mShareDesc;
    }

    public String getShareTimeLine(){ return mShareTimeLine == null ? "" : mShareTimeLine; }
    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy(), and the field is then cleared.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            parent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(StatisticsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateShareUrl(GetFinancingShareUrlResponseBean responseBean) {
        mResponseBean = responseBean;
        initView();
    }
}
