/*
 * Loads the URL from the fragment arguments into a WebView and adapts the page to one of two
 * modes: contact pages ("isContact") or ordinary pages. The mode sets the user agent, how links to
 * other hosts are handled, whether page titles reach the header, and whether the token bridge
 * answers. Five JavaScript bridges let pages open further contact pages, chats and user cards, or
 * fetch the access token. An optional product bar, WeChat sharing, collection and feedback use the
 * starting url, and the presenter set through setPresenter, which must arrive before
 * onViewCreated. onResume works with the activity's jumpToCreateMessage flag to reload the list.
 */
package com.brisatia.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView相关功能的基础Fragment
 */
public class WebViewFragment extends BaseFragment implements WebViewContract.View {

    /**
     * All configuration is read from this bundle later. With a null bundle, initView does nothing,
     * and no page is loaded.
     */
    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private WebViewContract.Presenter mPresenter;

    private String url;
    private String title;

    @BindView(R.id.web_bottom_view)
    ConstraintLayout bottomView;
    @BindView(R.id.web_bottom_icon)
    ImageView bottomViewIcon;
    @BindView(R.id.web_bottom_text)
    TextView bottomViewText;

    @BindView(R.id.web_bottom_label)
    TextView bottomViewLabel;
    @BindView(R.id.web_bottom_desc)
    TextView bottomViewYewu;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.webview_progress)
    ProgressBar progressBar;

    /**
     * Filled from "isContact". It selects the token-carrying user agent, opening links to other
     * hosts in new screens, keeping the intent title, and answering the token bridge.
     * isStartMessageList comes from "isStartContact".
     */
    private Boolean isMessageList = false; //根据这个判断webview是否要loadUrl
    private Boolean isStartMessageList = false;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = "http://" + url;
            }
            isMessageList = getArguments().getBoolean("isContact");//判断是否在留言的web页
            isStartMessageList = getArguments().getBoolean("isStartContact");//判断是否在留言列表页面
            // Runs before initBottom and the page load, so mPresenter must already be set.
            mPresenter.getCollectionStatus(url);
            initBottom();
            initWebSetting();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断从留言页面返回是否refresh
        WebViewActivity mActivity = (WebViewActivity) this.mActivity;
        // Reloads only a list page that was opened with both flags, and only after its activity
        // started the create-message page. The cast assumes the host is a WebViewActivity.
        if (isStartMessageList && isMessageList && webView != null && mActivity.jumpToCreateMessage) {
            webView.loadUrl(url);
            mActivity.jumpToCreateMessage = false;
        }
    }

    /**
     * Replaces the whole user agent with a JSON blob of layout values, the OS, the app version and
     * the stored access token under three keys. The result looks like
     * "Android;qmp_wy_android;qmp_see_app={...};".
     */
    private String messageUserAgent() {
        Map<String, Object> map = new HashMap<>();
        map.put("appbar", 44);
        map.put("status_bar", 0);
        map.put("safe_bottom", 0);
        map.put("operating_system", "android");
        map.put("uuid", SPrefUtils.loadAccessToken(getContext()));
        map.put("unionid", SPrefUtils.loadAccessToken(getContext()));
        map.put("authorization", SPrefUtils.loadAccessToken(getContext()));
        // 获取 versionName
        try {
            // If the package lookup fails, the "version" key is simply left out.
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            map.put("version", versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        JSONObject object = new JSONObject(map);
        return "Android;qmp_wy_android;qmp_see_app=" + object.toString() + ";";
    }

    private void initWebSetting() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        if (isMessageList) {
            String json = messageUserAgent();
            settings.setUserAgentString(json);
        } else {
            // Ordinary pages keep the default user agent with a marker appended.
            settings.setUserAgentString(settings.getUserAgentString() + "; " + "qmp_android");
        }

        // Each bridge is exposed under its own JavaScript name and offers postMessage(String)
        // taking JSON. A WebView exposes newly added interfaces only from the next load, so they
        // are registered before loadUrl.
        webView.addJavascriptInterface(new JSBridge(mActivity), "open117");
        webView.addJavascriptInterface(new JSBridgeForInRedApp(mActivity), "inRedApp");
        webView.addJavascriptInterface(new JSBridgeForGetAccessToken(mActivity), "getRedAppAccessToken");
        webView.addJavascriptInterface(new JSBridgeForOpenChatUserByImIdNoPay(mActivity), "openChatUserByImIdNoPay");
        webView.addJavascriptInterface(new JSBridgeForOpenWorkCardPageFromRenMai(mActivity), "openWorkCardPageFromRenMai");

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates on its own. Only http and
                // https links are followed; other schemes are dropped.
                if (url.contains("http://") || url.contains("https://")) {
                    // A contact page's user agent carries the access token: a link to another host
                    // opens in a plain web view, whose user agent doesn't.
                    if (isMessageList && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewFragment.this.url).getHost())) {
                        // Only "url" is passed, so the new screen treats it as an ordinary page:
                        // default user agent, page titles shown, and no token bridge answers.
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Contact pages keep the title from the intent; ordinary pages take the page title
                // from both this callback and onReceivedTitle, and share uses it.
                if (isMessageList) {
                    return;
                }
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title = view.getTitle();
                    if (mActivity != null) {
                        ((WebViewActivity) mActivity).updateTitle(view.getTitle());
                    }
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden at 100 and shown with the value otherwise. The null checks guard against
                // the bar already being gone.
                if (newProgress == 100) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (isMessageList) {
                    return;
                }
                if (!TextUtils.isEmpty(title)) {
                    WebViewFragment.this.title = title;
                    if (mActivity != null) {
                        ((WebViewActivity) mActivity).updateTitle(title);
                    }
                }
            }
        });
    }

    //定义js交互接口
    public class JSBridge {
        /**
         * postMessage opens the JSON "url" as a new contact page, with isContact true,
         * isStartContact false and the menu hidden, so that page gets the token user agent. Bad
         * JSON or a missing "url" is only logged. It calls startActivity directly from the bridge
         * thread.
         */
        Context mContext;

        JSBridge(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String str) {
            JSONObject object = null;
            try {
                object = new JSONObject(str);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", object.getString("url"));
                intent.putExtra("title", "留言");
                intent.putExtra("isContact", true);
                intent.putExtra("isStartContact", false);
                intent.putExtra("showMenu", false);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Behaves the same as JSBridge, under the JavaScript name "inRedApp".
     */
    public class JSBridgeForInRedApp {
        Context mContext;

        JSBridgeForInRedApp(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String str) {
            JSONObject object = null;
            try {
                object = new JSONObject(str);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", object.getString("url"));
                intent.putExtra("title", "留言");
                intent.putExtra("isContact", true);
                intent.putExtra("isStartContact", false);
                intent.putExtra("showMenu", false);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class JSBridgeForGetAccessToken {
        Context mContext;

        JSBridgeForGetAccessToken(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String str) {
            // evaluateJavascript must run on the UI thread, while bridge methods are called off
            // it, so the work is posted.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(str);
                        String callback = object.getString("callback");
                        // Only the app's own contact pages (opened with isContact, whose user agent
                        // already carries the token) get it, on whichever of their hosts they are.
                        if (webView == null || !isMessageList) {
                            return;
                        }
                        String token = SPrefUtils.loadAccessToken(WebViewFragment.this.getContext());
                        // Calls the page function named in "callback" with the token as one quoted
                        // string; for example, "f" becomes f('token'). The result is ignored.
                        webView.evaluateJavascript(callback + "('" + token + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    public class JSBridgeForOpenChatUserByImIdNoPay {
        Context mContext;

        JSBridgeForOpenChatUserByImIdNoPay(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String str) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(str);
                        // Reads the key "imId", while the work-card bridge reads "im_id". Chat
                        // opens with an empty second argument.
                        String callback = object.getString("imId");
                        QMPFlutterUtil.openUserChat(mContext, callback, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    public class JSBridgeForOpenWorkCardPageFromRenMai {
        Context mContext;

        JSBridgeForOpenWorkCardPageFromRenMai(Context c) {
            this.mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String str) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(str);
                        String callback = object.getString("im_id");
                        // mContext is the activity handed over in initWebSetting.
                        QMPFlutterUtil.openUserCardByImID(mContext, callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    private void initBottom() {
        if (getArguments() == null) {
            return;
        }

        // The bar appears only when "web_is_show_bottom" is true. Tapping it passes
        // "web_bottom_detail" to ProjectDetailActivity.
        if (getArguments().containsKey("web_is_show_bottom") && getArguments().getBoolean("web_is_show_bottom")) {
            bottomView.setVisibility(View.VISIBLE);
            String string = getArguments().getString("web_bottom_detail");
            bottomView.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("detail", string);
                startActivity(intent);
            });

            GlideUtils.getGlideUtils().cornersTransformation(getArguments().getString("web_bottom_icon"), bottomViewIcon);
            bottomViewText.setText(getArguments().getString("web_bottom_product"));

            // Both keys must be present, even with empty values, to use the arguments. Otherwise
            // the description and label come from the presenter through setProductView.
            if (getArguments().containsKey("web_bottom_yewu") && getArguments().containsKey("web_bottom_lunci")) {
                bottomViewYewu.setText(getArguments().getString("web_bottom_yewu"));
                if (!TextUtils.isEmpty(getArguments().getString("web_bottom_lunci"))) {
                    bottomViewLabel.setText(getArguments().getString("web_bottom_lunci"));
                    bottomViewLabel.setVisibility(View.VISIBLE);
                }
            } else {
                mPresenter.getProductDetail(string);
            }
        }
    }

    public void showShareView() {
        // The sheet is anchored on the WebView. Its three WeChat options map to share scenes, and
        // copy uses the starting url.
        ShareView.getInstance().locationView(webView)
                .showCopyView(true)
                .inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        share(SendMessageToWX.Req.WXSceneSession);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(SendMessageToWX.Req.WXSceneTimeline);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(SendMessageToWX.Req.WXSceneFavorite);
                    }

                    @Override
                    public void onCopyListener() {
                        SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                    }
                }).show();
    }

    @CheckLogin
    public void collection() {
        // The result comes back through updateCollection into the activity's popup.
        mPresenter.collection(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is detached from its parent before destroy. Nulling the field makes the
        // checks in onResume and the token bridge skip it.
        if (null != webView) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private void share(int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        // title is null until an ordinary page reports one, and always null on contact pages.
        msg.title = title;
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 32.0F);

        WXWebpageObject webpage = new WXWebpageObject();
        // The field url is the starting, prefixed address. Links loaded in place do not change it,
        // so share, copy, collection and feedback all use the first page.
        webpage.webpageUrl = url;

        msg.mediaObject = webpage;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, scene);
    }

    @Override
    public void setProductView(String label, String desc) {
        bottomViewYewu.setText(desc);
        // The description is always set; the label shows only when it is non-empty.
        if (!TextUtils.isEmpty(label)) {
            bottomViewLabel.setText(label);
            bottomViewLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateCollection(boolean isCollected) {
        ((WebViewActivity) mActivity).updateCollection(isCollected);
    }

    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void showFeedView(String name) {
        // Two fixed choices. The chosen one is sent with the header name and the starting url.
        String[] items = {"链接失效", "内容关联错误"};
        new FeedDialog.Builder(mActivity)
                .setTitle("网页链接反馈")
                .setFeedData(items)
                .setOnBottomClick(feedback -> {
                    mPresenter.editFeedBack(feedback, name, url);
                })
                .create()
                .show();

    }
}
