/*
 * Hosts a web page inside a DetailWebFragment below a shared header. The activity reads the title
 * and URL from its intent, gives the header a share button and a menu button, then reuses or
 * creates the fragment with the same extras and builds the presenter for it. Sharing sends the
 * page to WeChat through the share panel. The pop menu opens the URL in another app or passes
 * collection and feedback requests to the fragment, and the fragment updates the header title as
 * pages load.
 */
package com.brisatia.ui.detail_web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class DetailWebActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @BindView(R.id.include_header_last_two_image)
    ImageView shareView;

    @BindView(R.id.include_header_last_image)
    ImageView menuView;

    @BindView(R.id.include_header)
    ConstraintLayout headerCl;

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }

    private DetailWebFragment mFragment;
    private String title, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_web);
        // Binding comes first because initView writes to the bound header views.
        ButterKnife.bind(this);
        setImmerseLayout();
        // initData must run before initView because the share and menu handlers read title and
        // url.
        initData();
        initView();
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second copy.
        mFragment = (DetailWebFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // The fragment receives the whole intent extras and reads its own keys, including the
            // URL and title read above.
            mFragment = DetailWebFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter is built with the fragment as its view. The fragment calls its presenter
        // from onViewCreated, and only setPresenter ever assigns that field.
        new DetailWebPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initData() {
        title = getIntent().getStringExtra("detail_web_title");
        url = getIntent().getStringExtra("detail_web_url");
    }

    private void initView() {
        // Initial header text, which updateTitleView replaces once the page reports a title.
        titleView.setText("企名片");
        initShareView();
        initMenuView();
    }

    private void initMenuView() {
        menuView.setVisibility(View.VISIBLE);
        menuView.setImageResource(R.mipmap.menu_more);
        // The pop menu is anchored to the header layout, and its items are set up in setPopMenu.
        menuView.setOnClickListener(v -> showPopMenu(headerCl));
    }

    private void initShareView() {
        shareView.setVisibility(View.VISIBLE);
        shareView.setImageResource(R.drawable.share);
        // The share panel is anchored to the header and includes the copy option. Its three WeChat
        // targets map to scene values 0, 1 and 2 for share.
        shareView.setOnClickListener(v -> ShareView.getInstance().locationView(headerCl)
                .showCopyView(true).inActivity(this)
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
                        // Copying uses the URL from the intent, not the page currently shown after
                        // any in-page navigation.
                        SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                    }
                }).show());
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        // Each item dismisses the menu before acting. This one hands the URL to whichever app
        // handles ACTION_VIEW for it.
        setPopMenuItem(R.id.menu_web, view -> {
            dismissPopMenu();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        });
        setPopMenuItem(R.id.collection, view -> {
            dismissPopMenu();
            // Collection goes through the fragment, which passes it on to its presenter.
            mFragment.collection(title, url);
        });
        setPopMenuItem(R.id.menu_feed, view -> {
            dismissPopMenu();
            mFragment.showFeedView();
        });
    }

    /**
     * Called by the fragment whenever a loaded page reports a non-empty title.
     */
    public void updateTitleView(String title) {
        titleView.setText(title);
    }

    /**
     * Builds a web-page message from the intent title and URL, using the launcher icon compressed
     * by BitmapUtils as the thumbnail. scene is passed unchanged to the WeChat helper; for
     * example, the timeline button gives 1.
     */
    private void share(int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        byte[] bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32.0F);
        msg.thumbData = bytes;
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        msg.mediaObject = object;
        WeChatUtils.getWechatUtils().shareToWechat(this, msg, scene);
    }
}
