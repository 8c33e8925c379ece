/*
 * Hosts the album detail screen. It fills the header from intent extras, places
 * MineAlbumDetailFragment in content_frame and pairs that fragment with a presenter built on
 * DataRepository. The header's menu icon opens a pop menu. Its share item sends a WeChat webpage
 * message, and its sort item tells the fragment to switch order. The share link is built from
 * shareUrl, which the fragment pushes in through updateShareUrl, so a share sent before that call
 * uses whatever value the field holds.
 */
package com.brisatia.ui.mine_album_detail;

import android.graphics.BitmapFactory;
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
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class MineAlbumDetailActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView menuView;
    @BindView(R.id.include_header)
    ConstraintLayout headerCl;

    private MineAlbumDetailFragment mFragment;
    private String mTitle;
    /**
     * Set only by updateShareUrl; share() appends the album tag uuid to it.
     */
    private String shareUrl;

    /**
     * Views must be bound before initView touches titleView and menuView. On a recreated activity
     * the fragment manager already holds the fragment, so the intent extras are not handed over
     * again. A new presenter is still built on every call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_album_detail);
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();

        mFragment = (MineAlbumDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            Bundle bundle = getIntent().getExtras();
            mFragment = MineAlbumDetailFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, mFragment);
        }

        // The presenter is not kept here; the fragment's mPresenter is filled only through its
        // setPresenter.
        new MineAlbumDetailPresenterImpl(DataRepository.getInstance(), mFragment);
    }

    private void initView() {
        mTitle = getIntent().getStringExtra("album_detail_tag");
        titleView.setText(mTitle);
        menuView.setVisibility(View.VISIBLE);
        menuView.setImageResource(R.mipmap.menu_more);
        menuView.setOnClickListener(v -> showPopMenu(headerCl));
    }

    /**
     * getPopMenu is called before the two items are bound, and each item handler dismisses the
     * menu before it acts.
     */
    @Override
    protected void setPopMenu() {
        getPopMenu();

        setPopMenuItem(R.id.menu_share, v -> {
            dismissPopMenu();
            // Each share callback maps to one WeChat scene: chat session, timeline or favorites.
            ShareView.getInstance().locationView(headerCl).inActivity(this).setShareListener(new ShareView.ShareListener() {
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

                }
            }).show();
        });
        setPopMenuItem(R.id.sort, v -> {
            dismissPopMenu();
            // Each tap flips the fragment between its two sort orders and reloads the list from
            // the top.
            mFragment.setOrder();
        });
    }

    private void share(int scene) {
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        // The title joins the tag with the count extra, e.g. tag "Design" and num "12" give
        // "Design(12)".
        wxMediaMessage.title = mTitle + "(" + getIntent().getStringExtra("album_detail_num") + ")";
        wxMediaMessage.description = "商业社区";
        wxMediaMessage.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapFactory.decodeResource(getResources(), R.mipmap.album_detail_share), 32.0F);

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // No separator is added, so shareUrl must already end exactly where the uuid belongs.
        wxWebpageObject.webpageUrl = shareUrl + getIntent().getStringExtra("album_detail_tag_uuid");
        wxMediaMessage.mediaObject = wxWebpageObject;

        WeChatUtils.getWechatUtils().shareToWechat(this, wxMediaMessage, scene);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    /**
     * Called from the fragment's updateShareUrl; the value is only read when a share is sent.
     */
    public void updateShareUrl(String url) {
        this.shareUrl = url;
    }
}
