/*
 * Hosts a NewsCommentFragment as the page content and sets up the header bar: title, back button
 * and, for known launch sources, share and overflow-menu buttons. Header actions such as share,
 * copy link, feedback and collection all forward to the fragment. A presenter built in onCreate
 * from the shared DataRepository is attached to that fragment. In onCreate, the views are bound
 * before the header text is set. The fragment is also resolved before the presenter is created
 * with it and before any header listener can call it. updateCollection lets other code show the
 * collection state in the pop menu.
 */
package com.brisatia.ui.news_comment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.DataRepository;

public class NewsCommentActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView headerTv;
    @BindView(R.id.include_header_last_image)
    ImageView menuView;
    @BindView(R.id.include_header_last_two_image)
    ImageView shareView;
    @BindView(R.id.include_header)
    ConstraintLayout navbar;

    /**
     * Set in onCreate before any header button gets a listener. Every share, copy, feedback and
     * collection action calls through this reference.
     */
    private NewsCommentFragment mFragment;
    /**
     * Launch source read from the intent extra "news_comment_from". It decides which header
     * buttons are shown.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_comment);
        setImmerseLayout();
        // Binding must follow setContentView so the annotated views exist. headerTv is used on the
        // next line.
        ButterKnife.bind(this);
        headerTv.setText("云图资讯");
        from = getIntent().getStringExtra("news_comment_from");
        // After a recreation the fragment manager may already hold the fragment, so it is reused
        // instead of adding a second copy.
        mFragment = (NewsCommentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            Bundle bundle = getIntent().getExtras();
            // Every intent extra is passed on to the fragment as its arguments.
            mFragment = NewsCommentFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // A presenter is built on every onCreate, including when the fragment was reused. The
        // instance is not stored here.
        new NewsCommentPresenterImpl(DataRepository.getInstance(), mFragment);
        initRightView();
    }

    private void initRightView() {
        // from must be non-null, because switching on a null String throws NullPointerException.
        // Only the three listed sources, which share one body by falling through, show the share
        // and menu buttons. Any other value leaves both header images as the layout set them.
        switch (from) {
            case "news_comment_from_recommend":
            case "news_comment_from_kcb":
            case "news_comment_from_common":
                initShareView();
                initMenuView();
        }
    }

    private void initMenuView() {
        menuView.setImageResource(R.mipmap.menu_more);
        menuView.setVisibility(View.VISIBLE);
        // The pop menu is anchored on the whole navbar, not on the menu icon.
        menuView.setOnClickListener(v -> showPopMenu(navbar));
    }

    @Override
    protected void setPopMenu() {
        super.setPopMenu();
        getPopMenu();
        setPopMenuItem(R.id.menu_feed, new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View view) {
                dismissPopMenu();
                // The two fixed reasons listed in the dialog. The picked item string is passed
                // unchanged to mFragment.feedBack.
                String[] str = {"链接失效", "内容关联错误"};
                FeedDialog mFeedDialog = new FeedDialog.Builder(NewsCommentActivity.this)
                        .setTitle("网页链接反馈")
                        .setFeedData(str)
                        .setOnBottomClick(item -> mFragment.feedBack(item))
                        .create();
                mFeedDialog.show();
            }
        });
        setPopMenuItem(R.id.collection, view -> {
            // The menu is dismissed before the fragment acts.
            dismissPopMenu();
            mFragment.collection();
        });
    }

    private void initShareView() {
        shareView.setVisibility(View.VISIBLE);
        shareView.setImageResource(R.drawable.share);
        // Opens the shared ShareView positioned at the share icon, with the copy option on.
        shareView.setOnClickListener(new View.OnClickListener() {
            @CheckLogin
            @Override
            public void onClick(View view) {
                ShareView.getInstance()
                        .locationView(shareView)
                        .showCopyView(true)
                        .inActivity(NewsCommentActivity.this)
                        .setShareListener(new ShareView.ShareListener() {
                            @Override
                            public void onShareWeChatListener() {
                                // Each share target maps to the integer code the fragment's share
                                // takes: 0 here, 1 for timeline, 2 for favorite. Copy goes to
                                // copyUrl instead.
                                mFragment.share(0);
                            }

                            @Override
                            public void onShareTimeLineListener() {
                                mFragment.share(1);
                            }

                            @Override
                            public void onShareFavoriteListener() {
                                mFragment.share(2);
                            }

                            @Override
                            public void onCopyListener() {
                                mFragment.copyUrl();
                            }
                        }).show();
            }
        });
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    /**
     * Looks up the icon and label inside the pop menu's content view on each call, then switches
     * both between the collected and uncollected looks. The content view must contain
     * collection_icon and collection_text, or a null view is dereferenced.
     */
    public void updateCollection(boolean isCollection) {
        ImageView menuIconView = getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView menuTv = getPopMenu().getContentView().findViewById(R.id.collection_text);
        menuIconView.setImageResource(isCollection ? R.drawable.dynamics_menu_collectioned : R.drawable.dynamics_menu_collection);
        menuTv.setText(isCollection ? "已收藏" : "收藏");
    }
}
