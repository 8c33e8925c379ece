/*
 * Shows a voice item's web page in a WebView, with an optional bottom bar for signing up or
 * opening a linked course. newInstance creates the fragment and its presenter. onViewCreated reads
 * the arguments, loads the page, renders the bar, and then registers on the event bus so a sign-up
 * success can re-render the bar. Page titles update the host activity and the title field, which
 * share sends to WeChat together with the URL from the arguments.
 */
package com.brisatia.ui.voice.voice_detail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.drawable.DrawableCreator;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.voice.voice_sign.VoiceSignActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceDetailFragment extends BaseFragment implements VoiceDetailContract.View {

    @BindView(R.id.voice_bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.voice_bottom)
    TextView bottomTv;
    @BindView(R.id.voice_web)
    WebView webView;

    private VoiceDetailContract.Presenter mPresenter;

    /**
     * Origin of the page, read with an empty default because the String switches in initBottom,
     * onBottomClick and share would throw on null.
     */
    private String from;
    /**
     * URL from the arguments; it is loaded once and reused for sharing and copying, even after
     * in-page navigation.
     */
    private String url;
    /**
     * Sign-up mode: "1" opens signUrl as a web page, "2" opens the native sign-up screen, "3"
     * hides the bottom bar.
     */
    private String signType;
    private String relateId;
    private String title = "示例应用";
    /**
     * Sign-up state: "1" shows the signed-up label, and only "0" leaves the button enabled, so
     * null shows the other label on a disabled button.
     */
    private String isSignUp;
    private String signUrl;
    private String endTime;
    private String courseUrl;

    public static VoiceDetailFragment newInstance(Bundle bundle) {
        VoiceDetailFragment fragment = new VoiceDetailFragment();
        fragment.setArguments(bundle);

        // 构造时会通过 setPresenter 绑定到 fragment
        new VoiceDetailPresenterImpl(DataRepository.getInstance(), fragment);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voice_detail, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first because it sets from, which initBottom (reached through
        // initData) switches on; both rely on the views bound in onCreateView.
        initView();
        initData();

        // Registered only after the bar is rendered, because onFinish may call initBottom and
        // touch the bound views.
        AppEventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
    }

    private void initView() {
        from = getArguments().getString("voice_from", "");
        url = getArguments().getString("voice_url");

        initWebSetting();

        mActivity.showLoading();
    }

    private void initData() {
        // Each optional key is copied only when present, so a missing key leaves its field null,
        // and initBottom treats null like any non-matching value.
        if (getArguments().containsKey("voice_sign_type")) {
            signType = getArguments().getString("voice_sign_type");
        }

        if (getArguments().containsKey("voice_sign_url")) {
            signUrl = getArguments().getString("voice_sign_url");
        }

        if (getArguments().containsKey("voice_is_sign")) {
            isSignUp = getArguments().getString("voice_is_sign");
        }

        if (getArguments().containsKey("voice_id")) {
            relateId = getArguments().getString("voice_id");
        }

        if (getArguments().containsKey("voice_end_time")) {
            endTime = getArguments().getString("voice_end_time");
        }

        if (getArguments().containsKey("voice_course_url")) {
            courseUrl = getArguments().getString("voice_course_url");
        }

        initBottom();
    }

    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //显示网络图像
        webSettings.setBlockNetworkImage(false);
        //混合内容兼容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置排版算法：单列
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        // 设置UA
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; qmp_android");

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only links containing an http or https scheme load in this same WebView; because
                // true is returned for every URL, any other scheme is neither loaded nor handled
                // elsewhere.
                if (url.contains("http://") || url.contains("https://")) {
                    view.loadUrl(url);// 使用当前WebView处理跳转
                }

                return true;//true表示此事件在此处被处理
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);

                if (mActivity != null) {
                    mActivity.dismissLoading();

                    // Titles are applied only when the host is VoiceDetailActivity; the title at
                    // finish overwrites any earlier one stored by onReceivedTitle, so sharing uses
                    // the latest.
                    if (!TextUtils.isEmpty(view.getTitle()) && mActivity instanceof VoiceDetailActivity) {
                        title = view.getTitle();
                        ((VoiceDetailActivity) mActivity).updateTitle(view.getTitle());
                    }
                }
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                // Titles can arrive before the page finishes, so storing them here gives share a
                // real title even mid-load.
                if (!TextUtils.isEmpty(s) && mActivity instanceof VoiceDetailActivity) {
                    title = s;
                    ((VoiceDetailActivity) mActivity).updateTitle(s);
                }
            }
        });
    }

    @OnClick(R.id.voice_bottom)
    void onBottomClick() {
        // A course URL takes priority over the sign-up type, and of the types only "1" and "2"
        // act. For example, courseUrl set with signType "2" opens the course page, not the native
        // screen.
        if (!TextUtils.isEmpty(courseUrl)) {
            Intent courseIntent = new Intent(mActivity, VoiceDetailActivity.class);

            courseIntent.putExtra("voice_url", courseUrl);
            startActivity(courseIntent);
        } else if (signType != null) {
            switch (signType) {
                case "1":
                    Intent webIntent = new Intent(mActivity, VoiceDetailActivity.class);
                    webIntent.putExtra("voice_url", signUrl);
                    startActivity(webIntent);
                    break;
                case "2":
                    // The native screen gets relateId plus a sign type derived from the origin:
                    // list gives "1", course gives "2", and any other origin adds no extra.
                    Intent nativeIntent = new Intent(mActivity, VoiceSignActivity.class);
                    nativeIntent.putExtra("voice_sign_id", relateId);

                    switch (from) {
                        case "voice_from_list":
                            nativeIntent.putExtra("voice_sign_sign_type", "1");
                            break;
                        case "voice_from_course":
                            nativeIntent.putExtra("voice_sign_sign_type", "2");
                            break;
                    }

                    startActivity(nativeIntent);

                    break;
            }
        }
    }

    /**
     * Receives String events on the main thread because initBottom touches views, and only
     * KEY_SIGN_SUCCESS acts. The parameter shadows the from field, so the origin stays unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String from) {
        if (TextUtils.equals(from, "KEY_SIGN_SUCCESS")) {
            // Re-rendering with "1" switches to the signed-up label and disables the button, since
            // it is enabled only for "0".
            isSignUp = "1";

            initBottom();
        }
    }

    private void initBottom() {
        // Only the list and course origins can show the bar; any other origin, including the empty
        // default, hides it.
        switch (from) {
            case "voice_from_list":
                // In order: type "3" hides the bar, the label follows isSignUp, only isSignUp "0"
                // enables the button, and a past endTime hides the bar anyway. For example, type
                // "1", isSignUp "1" and a future endTime give a visible but disabled signed-up
                // label.
                bottomLl.setVisibility(TextUtils.equals(signType, "3") ? View.GONE : View.VISIBLE);
                bottomTv.setText(TextUtils.equals(isSignUp, "1") ? "报名成功" : "参加报名");

                // The background has 20dp rounded corners, and its fill follows the enabled state,
                // so setEnabled below also changes how the button looks.
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(mActivity, 20.0F))
                        .setEnabledSolidColor(Color.parseColor("#006EDA"), Color.parseColor("#DDDDDD"))
                        .build();

                bottomTv.setClickable(true);
                bottomTv.setBackground(drawable);
                bottomTv.setEnabled(TextUtils.equals(isSignUp, "0"));

                if (DateUtils.isAfterTime(endTime)) {
                    bottomLl.setVisibility(View.GONE);
                }
                break;
            case "voice_from_course":
                bottomLl.setVisibility(TextUtils.equals(signType, "3") ? View.GONE : View.VISIBLE);
                bottomTv.setText(TextUtils.equals(isSignUp, "1") ? "报名成功" : "参加报名");

                Drawable drawable1 = new DrawableCreator.Builder()
                        .setCornersRadius(DensityUtils.dip2px(mActivity, 20.0F))
                        .setEnabledSolidColor(Color.parseColor("#006EDA"), Color.parseColor("#DDDDDD"))
                        .build();

                bottomTv.setClickable(true);
                bottomTv.setBackground(drawable1);
                bottomTv.setEnabled(TextUtils.equals(isSignUp, "0"));

                if (DateUtils.isAfterTime(endTime)) {
                    bottomLl.setVisibility(View.GONE);
                }

                // A course URL overrides the earlier rules: the bar is shown with the course label
                // even when type "3" or a past endTime hid it.
                if (!TextUtils.isEmpty(courseUrl)) {
                    bottomLl.setVisibility(View.VISIBLE);
                    bottomTv.setText("学习大佬观点");
                }
                break;
            default:
                bottomLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setPresenter(VoiceDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void shareToWechat() {
        // The share panel is anchored on the WebView and offers a copy option; the three WeChat
        // targets map to types 0, 1 and 2 for WeChatUtils.
        ShareView.getInstance()
                .locationView(webView)
                .showCopyView(true)
                .inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        share(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(2);
                    }

                    @Override
                    public void onCopyListener() {
                        // Copies the URL from the arguments, not whatever page the user has
                        // navigated to.
                        SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                    }
                })
                .show();
    }

    private void share(int type) {
        // Builds a WeChat web-page message from the current title, the compressed launcher icon as
        // thumbnail, and the argument URL.
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 32.0F);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;

        // For the list or course origin the description is a label, a blank line and endTime; any
        // other origin sends none.
        switch (from) {
            case "voice_from_list":
                msg.description = "活动" + "\n\n" + endTime;
                break;
            case "voice_from_course":
                msg.description = "课程" + "\n\n" + endTime;
                break;
            default:
                break;
        }

        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }
}
