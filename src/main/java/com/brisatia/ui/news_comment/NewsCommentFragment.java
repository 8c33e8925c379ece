/*
 * Shows a news item either as a web page in an embedded WebView or, when the presenter supplies
 * dynamics data, as a native post with text, a link card or an image grid, with comment and
 * forward lists below and a bottom bar for likes, comments and forwards. The fragment is the
 * passive view of NewsCommentContract: onViewCreated reads the arguments, hands them to the
 * presenter, loads the URL and requests channel detail, and the presenter then pushes counts,
 * adapters and media info back through the contract methods. The comment dialog is built lazily on
 * first use and reused afterwards, and its listeners share editView and the anonymity views. The
 * page title captured from the WebView feeds sharing, collection and feedback.
 */
package com.brisatia.ui.news_comment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.media_theme.MediaThemeActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * setPresenter must be called before onViewCreated whenever arguments are present, because
 * onViewCreated calls mPresenter directly.
 */
public class NewsCommentFragment extends BaseFragment implements NewsCommentContract.View {

    @BindView(R.id.news_comment_scroll)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.news_media_cl)
    ConstraintLayout mediaCl;
    @BindView(R.id.news_media_title)
    TextView mMediaTitleTv;
    @BindView(R.id.link_ll)
    LinearLayout linkLl;
    @BindView(R.id.news_media_time)
    TextView mMediaTimeTv;
    @BindView(R.id.news_media_icon)
    CustomIconView mMediaIconView;
    @BindView(R.id.news_media_subscribe)
    TextView mMediaSucScribeTv;
    @BindView(R.id.news_comment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.news_comment_scroll_linear)
    LinearLayout scrollLl;
    @BindView(R.id.news_comment_comment)
    CustomTextView commentListTv;
    @BindView(R.id.news_comment_forward)
    CustomTextView forwardListTv;
    @BindView(R.id.news_comment_dynamic)
    View dynamicView;
    @BindView(R.id.comment_news_image)
    RecyclerView imageRecycler;
    @BindView(R.id.comment_news_desc)
    TextView descTv;
    @BindView(R.id.comment_news_time)
    TextView timeTv;

    /**
     * Bottom bar: like icon and count, comment and forward entries with counts, a share entry, and
     * the hint text that opens the comment editor.
     */
    @BindView(R.id.comment_default_bottom)
    LinearLayout defaultBottomLl;
    @BindView(R.id.comment_default_awesome_img)
    ImageView awesomeImageView;
    @BindView(R.id.comment_default_awesome_text)
    TextView awesomeTv;
    @BindView(R.id.comment_default_comment)
    ConstraintLayout commentCl;
    @BindView(R.id.comment_default_forward_text)
    TextView forwardTv;
    @BindView(R.id.comment_default_forward)
    ConstraintLayout forwardCl;
    @BindView(R.id.comment_default_comment_text)
    TextView commentTv;
    @BindView(R.id.comment_default_share)
    View shareView;
    @BindView(R.id.comment_default_bottom_text)
    TextView bottomHintView;

    /**
     * Container and list for the command adapter; it is hidden whenever the native dynamics layout
     * is shown.
     */
    @BindView(R.id.news_comment_command_ll)
    LinearLayout commandLl;
    @BindView(R.id.news_comment_command)
    RecyclerView newsCommandView;

    @BindView(R.id.news_comment_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.mews_comment_web)
    WebView webView;

    /**
     * ticket and mUrl come from the arguments, title from WebView callbacks and mediaSourceId from
     * the presenter; title stays null until the page reports one, so share, collection and
     * feedBack before that pass null.
     */
    private String from, ticket, mUrl, title, mediaSourceId;

    /**
     * Built on the first delDialog() call and reused for every later delete confirmation.
     */
    private MaterialDialog delDialog;
    /**
     * Created lazily by showLoadingView and reused.
     */
    private LoadingView loading;

    /**
     * Read only by fitPopupWindowOverStatusBar, which does nothing while this is null.
     */
    private PopupWindow mWindow;

    /**
     * Null until initCommentView runs; editView and the anonymity views below are assigned in the
     * same block, so they are either all set or all null.
     */
    private MaterialDialog commentAddView;
    private EditText editView;
    /**
     * Timestamp in milliseconds taken when the fragment becomes visible, used to measure time on
     * screen.
     */
    private long currentTime = 0;
    private NewsCommentContract.Presenter mPresenter;
    /**
     * Views found in the comment dialog's custom layout; they stay null until the dialog is first
     * built.
     */
    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;
    private LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    TextView anonymousToastNameText;
    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;
    LinearLayout anonymousToastRole;
    TextView anonymousToastRoleText;
    private View mContentView;
    private List<RelationBean> relationBeans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_news_comment, container, false);
        // Binding here also wires every @OnClick handler; mUnbinder is declared in BaseFragment.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is loaded and the presenter receives no arguments, but the
        // lists and the bottom bar are still set up.
        Bundle args = getArguments();
        if (args != null) {
            from = args.getString("news_comment_from");
            ticket = args.getString("news_comment_ticket");
            mUrl = args.getString("news_comment_url");
            // The presenter gets the arguments before channelDetail is requested further down.
            mPresenter.setArg(args);
            showLoadingView();
            // Only a non-empty URL loads the web page; in that path the loading view is dismissed
            // once page progress reaches 100, otherwise dismissal relies on a later
            // dismissLoadingView call.
            if (!TextUtils.isEmpty(mUrl)) {
                showLoadingView();
                loadWebView(mUrl);
            }
        }
        initRecyclerView();
        initBottomView();
        // Channel detail is requested only when a ticket exists and scrollLl has no children yet,
        // so a strip that is already filled is not requested again.
        if (!TextUtils.isEmpty(ticket) && scrollLl.getChildCount() == 0) {
            mPresenter.channelDetail(ticket, scrollLl);
        }
    }

    /**
     * Reads the keys news_comment_from, news_comment_ticket and news_comment_url from args in
     * onViewCreated; the whole bundle is also passed to the presenter.
     */
    public static NewsCommentFragment newInstance(Bundle args) {
        NewsCommentFragment fragment = new NewsCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @CheckLogin
    @OnClick(R.id.comment_default_awesome)
    void onLikeClick() {
        mPresenter.touchLikeView();
    }

    /**
     * Passes the current page title, which is null if the WebView has not reported one yet.
     */
    @CheckLogin
    public void collection() {
        mPresenter.collection(title);
    }

    @CheckLogin
    @OnClick(R.id.news_media_subscribe)
    void onSubscribeClick() {
        mPresenter.subscribe();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Elapsed whole seconds, truncated by integer division: visible at 10,000 ms and hidden at
        // 73,500 ms gives 63.
        long during = (System.currentTimeMillis() - currentTime) / 1000;
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("资讯", "资讯_新闻详情页浏览时长");
    }

    /**
     * Both lists use vertical linear layouts with nested scrolling turned off, so they do not take
     * part in nested scrolling with a parent.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager commandManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        newsCommandView.setLayoutManager(commandManager);
        newsCommandView.setNestedScrollingEnabled(false);
    }

    /**
     * The comment entry and the share entry are hidden, so comments are opened through the hint
     * text or the empty view, and forwarding through the forward entry.
     */
    private void initBottomView() {
        defaultBottomLl.setVisibility(View.VISIBLE);
        forwardCl.setVisibility(View.VISIBLE);
        bottomHintView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // The hint text is passed in because the dismiss listener stores the unsent draft
                // there, so reopening the editor restores the draft.
                editCommentView(bottomHintView.getText().toString());
            }
        });
        commentCl.setVisibility(View.GONE);
        commentCl.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                editCommentView(bottomHintView.getText().toString());
            }
        });
        shareView.setVisibility(View.GONE);
        forwardCl.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                mPresenter.toForward();
            }
        });
    }

    /**
     * Runs on a new thread because Jsoup fetches the page over the network with a five-second
     * timeout; any IOException, including a malformed URL or a timeout, stops the share after
     * printing the stack trace.
     */
    public void share(int style) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXMediaMessage msg = new WXMediaMessage();
                msg.title = title;
                try {
                    // "abs:src" makes Jsoup resolve each image's src against the page URL, so
                    // relative paths become absolute.
                    Document doc = Jsoup.parse(new URL(mUrl), 5 * 1000);
                    Elements elements = doc.getElementsByTag("img");
                    String imgUrl = null;
                    Bitmap bitmap = null;
                    if (elements.size() > 0) {
                        // Takes the first image whose absolute URL contains "news" and stops;
                        // later images are never checked even if that one fails to load.
                        for (Element element : elements) {
                            imgUrl = element.attr("abs:src");
                            if (!TextUtils.isEmpty(imgUrl)) {
                                if (imgUrl.contains("news")) {
                                    bitmap = BitmapUtils.getLocalOrNetBitmap(imgUrl);
                                    break;
                                }
                            }
                        }
                    }
                    // Falls back to the launcher icon when no image matched or the matched image
                    // loaded as null, so the message always carries a thumbnail.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    }
                    msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
                    //初始化一个WXWebpageObject并填充url
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = mUrl;
                    msg.mediaObject = webpage;
                    // The share is sent from the worker thread; style is passed through unchanged
                    // to choose the share target.
                    WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, style);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void feedBack(String content) {
        // Sends the page title, the URL, the user's text and a fixed category label to the
        // presenter.
        mPresenter.feedBack(title, mUrl, content, "新闻资讯");
    }

    @Override
    public void setPresenter(NewsCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void hideScrollView() {
        mHorizontalScrollView.setVisibility(View.GONE);
    }

    @Override
    public void updateLikeNum(int isLike, String number) {
        // Any isLike value other than 0 shows the liked icon.
        awesomeImageView.setImageResource(isLike == 0 ? R.drawable.comment_awesome : R.drawable.dynamics_item_bottom_liked);
        awesomeTv.setText(number);
        // The count is compared as a string, so only exactly "0" hides it; "00" or an empty string
        // keeps the view visible.
        awesomeTv.setVisibility("0".equals(number) ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches to the native layout, hiding the WebView and the command list, and fills it from
     * the dynamics bean.
     */
    @Override
    public void updateFlashView(DynamicsDetailResponseBean dynamicsBean) {
        dynamicView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        commandLl.setVisibility(View.GONE);
        timeTv.setText(DateUtils.formatHourOrYesterdayOrDate(dynamicsBean.getCreateTime()));
        descTv.setText(dynamicsBean.getContent());
        // A long press copies the post text and returns true, so the press is consumed.
        descTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SocialUtils.getSocialUtils().copyText(dynamicsBean.getContent());
                return true;
            }
        });
        // A link takes precedence over images: when a link URL exists the link card is shown and
        // the image list's visibility is left unchanged.
        if (!TextUtils.isEmpty(dynamicsBean.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(linkLl, dynamicsBean.getLinkImg(), dynamicsBean.getLinkTitle());
            linkLl.setVisibility(View.VISIBLE);
        } else if (dynamicsBean.getImages() != null) {
            if (dynamicsBean.getImages().size() > 0) {
                imageRecycler.setVisibility(View.VISIBLE);
                StaggeredGridLayoutManager manager = null;
                int size = dynamicsBean.getImages().size();
                // One image uses a single column; any other count uses three columns.
                if (size == 1) {
                    manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                } else {
                    manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    // With exactly four images a null is inserted at index 2, so [a,b,c,d] becomes
                    // [a,b,null,c,d]: a and b fill the first row next to an empty cell and c and d
                    // start the second, giving a two-by-two look. This modifies the bean's own
                    // list, so a second call with the same bean sees five items and inserts
                    // nothing.
                    if (size == 4) {
                        dynamicsBean.getImages().add(2, null);
                    }
                }
                imageRecycler.setLayoutManager(manager);
                DynamicsImageAdapter mImageAdapter = new DynamicsImageAdapter(mActivity, null, false);
                imageRecycler.setAdapter(mImageAdapter);
                mImageAdapter.setNewData(dynamicsBean.getImages());
                mImageAdapter.notifyDataSetChanged();
            } else {
                imageRecycler.setVisibility(View.GONE);
            }
        } else {
            imageRecycler.setVisibility(View.GONE);
        }
        // Set in every branch; the URL is read from the bean at click time.
        linkLl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", dynamicsBean.getLinkUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Tab switch: highlights the comment tab and swaps the shared list to the presenter's comment
     * adapter; onForwardListClick below mirrors it for forwards.
     */
    @OnClick(R.id.news_comment_comment)
    void onCommentListClick() {
        commentListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        forwardListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        commentListTv.setBold(true);
        forwardListTv.setBold(false);
        mRecyclerView.setAdapter(mPresenter.getCommentAdapter());
    }

    @OnClick(R.id.news_comment_forward)
    void onForwardListClick() {
        commentListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        forwardListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        commentListTv.setBold(false);
        forwardListTv.setBold(true);
        mRecyclerView.setAdapter(mPresenter.getForwardAdapter());
    }

    /**
     * For claim types 0, 1 or 3 the editor is not opened; checkPermission(70000) is called and the
     * method returns.
     */
    @Override
    public void editCommentView(String hint) {
        int loadClaimType = SPrefUtils.loadClaimType(mActivity);
        if (loadClaimType == 0 || loadClaimType == 1 || loadClaimType == 3) {
            checkPermission(70000);
            return;
        }
        initCommentView();
        // show() is skipped if the dialog is already up, so repeated taps do not stack it.
        if (!commentAddView.isShowing()) {
            commentAddView.show();
        }
        // The default placeholder is not copied into the field, so the user starts from an empty
        // box; any other hint is a saved draft, placed with the cursor at its end.
        if (!TextUtils.equals(hint, "抢沙发…")) {
            editView.setText(hint);
            editView.setSelection(hint.length());
        }
        editView.requestFocus();
        showSoftInput(editView);
    }

    /**
     * Built once and reused; the null check on commentAddView keeps the view lookups and listener
     * setup from running again.
     */
    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .build();
            // The window attributes are changed here but applied only by setAttributes further
            // down, which places the dialog at the bottom at full width.
            WindowManager.LayoutParams windowParams = commentAddView.getWindow().getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            commentAddView.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The keyboard is raised on show only while the anonymity menu is closed.
                    if (anonymousToastView.getVisibility() == View.GONE && editView.isFocusable()) {
                        showInput(editView);
                    }
                }
            });
            commentAddView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Saves the draft into the bottom hint, or restores the placeholder when the
                    // field is empty, so the next editCommentView call can refill the box.
                    if (TextUtils.isEmpty(editView.getText())) {
                        bottomHintView.setText("抢沙发…");
                    } else {
                        bottomHintView.setText(editView.getText());
                    }
                    // Closes the anonymity menu so the next open starts with it hidden, then hides
                    // the keyboard if it is still up.
                    anonymousToastView.setVisibility(View.GONE);
                    updateIm();
                }
            });
            commentAddView.getWindow().setAttributes(windowParams);
            View customView = commentAddView.getCustomView();
            editView = customView.findViewById(R.id.comment_text);
            // setSingleLine(false) replaces the height limit with a maximum line count, so the
            // pixel maximum read here is applied again afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Enter on key down, or the send, search or done IME actions, count as submit;
                    // the event is consumed even when the text is empty, in which case nothing is
                    // sent.
                    if ((null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())
                            || actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!TextUtils.isEmpty(editView.getText().toString())) {
                            mPresenter.addComment(editView.getText().toString());
                            // Clears the field before dismissing, so the dismiss listener puts the
                            // placeholder back in the bottom hint.
                            refreshAddView();
                        }
                        return true;
                    }
                    return false;
                }
            });
            anonymousView = customView.findViewById(R.id.role_checked);
            anonymousText = customView.findViewById(R.id.role_checked_text);
            anonymousArrow = customView.findViewById(R.id.role_checked_arrow);
            anonymousToastView = customView.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = customView.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = customView.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = customView.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = customView.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = customView.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = customView.findViewById(R.id.anonymous_toast_role_text);
            anonymousView.setOnClickListener(view -> {
                updateAnonymousView();
            });
            // The real-name, company and nickname labels are read from stored preferences once,
            // when the dialog is first built.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            // 0：实名，1：花名，2：公司
            anonymousToastName.setOnClickListener(view -> {
                // Each option updates the label, tells the presenter the chosen mode, then toggles
                // the menu, which closes it.
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                updateAnonymousView();
            });
            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(view -> {
                setAnonymousData(2);
                mPresenter.setAnonymous(2);
                updateAnonymousView();
            });
            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(view -> {
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                updateAnonymousView();
            });
            // Only the label starts on the nickname option; the presenter is not told here.
            setAnonymousData(1);
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so it is called only when showIm judges the
     * keyboard visible; calling it otherwise would open the keyboard.
     */
    private void updateIm() {
        if (showIm()) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }
    }

    private boolean showIm() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        // Example: root view 2000 px high with a visible frame of top 60 and bottom 1200 gives
        // 2000 - 1200 - 60 = 740, over 100, so the keyboard counts as shown; with bottom 1940 the
        // result is 0.
        int heightDifference = screenHeight - r.bottom - r.top;
        return heightDifference > 100;
    }

    /**
     * Toggles the anonymity menu; when closing it while the keyboard is hidden, the whole comment
     * dialog is dismissed as well.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            if (!showIm()) {
                dismissCommentView();
            }
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    /**
     * Requires the dialog to have been built by initCommentView.
     */
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    public void refreshAddView() {
        // Does nothing before the dialog is built, since editView is assigned together with
        // commentAddView.
        if (editView != null) {
            editView.setText("");
            commentAddView.dismiss();
        }
    }

    /**
     * 1 shows the nickname label and 2 the company label; any other value, including 0, shows the
     * real-name label.
     */
    private void setAnonymousData(int type) {
        if (type == 1) {
            anonymousText.setText("花名");
        } else if (type == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Turns on JavaScript and DOM storage, allows mixed content in compatibility mode, and appends
     * a marker to the default user agent before loading the URL.
     */
    private void loadWebView(String url) {
        webView.setVisibility(View.VISIBLE);
        dynamicView.setVisibility(View.GONE);
        //设置可自由缩放网页
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; qmp_android");
        webView.loadUrl(url);
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://") || url.contains("https://")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is taken here and again in onReceivedTitle, whichever arrives; share,
                // collection and feedBack read it later.
                title = view.getTitle();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
                                       @Override
                                       public void onProgressChanged(WebView view, int newProgress) {
                                           // The bar is checked for null before use; at 100 the
                                           // loading view started in onViewCreated is dismissed
                                           // and the bar hidden.
                                           if (mProgressBar != null) {
                                               if (newProgress == 100) {
                                                   dismissLoadingView();
                                                   mProgressBar.setVisibility(View.GONE);
                                               } else {
                                                   mProgressBar.setVisibility(View.VISIBLE);
                                                   mProgressBar.setProgress(newProgress);
                                               }
                                           }
                                           super.onProgressChanged(view, newProgress);
                                       }

                                       @Override
                                       public void onReceivedTitle(WebView view, String title) {
                                           super.onReceivedTitle(view, title);
                                           NewsCommentFragment.this.title = view.getTitle();
                                       }
                                   }

        );
    }

    @Override
    public View getCommentEmptyView() {
        // Inflated without a parent, so the root layout parameters from the XML are not applied; a
        // new view is built on each call.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.comment_empty_text);
        emptyText.setText("暂无评论，点击抢沙发");
        ImageView emptyImage = emptyView.findViewById(R.id.comment_empty_img);
        emptyView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                // Opens the editor with the current hint text, which restores any saved draft.
                editCommentView(bottomHintView.getText().toString());
            }
        });
        return emptyView;
    }

    @Override
    public void delDialog() {
        // The dialog is built once; confirming calls the presenter's delComment.
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();

    }

    @Override
    public void setCommentAdapter(NewsCommentAdapter adapter) {
        // Sets the adapter and gives the tabs the same highlight as onCommentListClick, so the
        // comment tab starts selected.
        mRecyclerView.setAdapter(adapter);
        commentListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        forwardListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        commentListTv.setBold(true);
        forwardListTv.setBold(false);
    }

    @Override
    public void updateCommentNumber(String value) {
        // The tab shows the count in brackets after its label, for example "12" gives 评论(12); the
        // bottom count is hidden only for exactly "0".
        commentListTv.setText("评论(" + value + ")");
        commentTv.setText(value);
        commentTv.setVisibility("0".equals(value) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateTransmitNumber(String value) {
        // Same as updateCommentNumber but for the forward tab and forward count.
        forwardListTv.setText("转发(" + value + ")");
        forwardTv.setText(value);
        forwardTv.setVisibility("0".equals(value) ? View.GONE : View.VISIBLE);
    }

    @Override
    public View getForwardEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.comment_empty_text);
        // Tapping the empty forward view starts a forward directly instead of opening the editor.
        emptyText.setText("暂无转发，立即转发");
        ImageView emptyImage = emptyView.findViewById(R.id.comment_empty_img);
        emptyView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                mPresenter.toForward();
            }
        });
        return emptyView;
    }

    @Override
    public void showScrollView() {
        mHorizontalScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Casts the host to NewsCommentActivity, so this works only when that activity hosts the
     * fragment; any other host throws ClassCastException.
     */
    @Override
    public void updateCollection(boolean isCollection) {
        ((NewsCommentActivity) mActivity).updateCollection(isCollection);
    }

    @Override
    public void updateCommandAdapter(NewsCommandAdapter adapter) {
        newsCommandView.setAdapter(adapter);
    }

    @Override
    public void showCommandView() {
        commandLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommandView() {
        commandLl.setVisibility(View.GONE);
    }

    @CheckLogin
    @OnClick(R.id.news_media_cl)
    void onMediaClick() {
        // mediaSourceId is null until the presenter calls updateMediaSourceId, and is passed as it
        // is.
        Intent intent = new Intent(mActivity, MediaThemeActivity.class);
        intent.putExtra("media_source_id", mediaSourceId);
        startActivity(intent);
    }

    @Override
    public void updateMediaView(boolean isSubScribe, String companyName, String companyLogo, String time) {
        // The first argument is true when the news has no media source: then the header stays hidden.
        mediaCl.setVisibility(isSubScribe ? View.GONE : View.VISIBLE);
        // Icon, title and time are filled even when the header is hidden.
        mMediaIconView.setText(companyName)
                .setIconIv(companyLogo)
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();
        mMediaTitleTv.setText(companyName);
        mMediaTimeTv.setText(time);
    }

    @Override
    public void updateSubscribeView(boolean isSubScribe) {
        // Both the label and the selected state follow the subscription flag.
        mMediaSucScribeTv.setText(isSubScribe ? "已订阅" : "订阅");
        mMediaSucScribeTv.setSelected(isSubScribe);
    }

    @Override
    public void updateMediaSourceId(String mediaSourceId) {
        this.mediaSourceId = mediaSourceId;
    }

    @Override
    public void showLoadingView() {
        // The same LoadingView is reused, so repeated calls only call show again.
        if (loading == null) {
            loading = new LoadingView(mActivity);
        }
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        // No-op unless the view was created and is currently showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void copyUrl() {
        // Copies the loaded URL with a tip string; the URL is null when no URL argument was given.
        SocialUtils.getSocialUtils().copyText(mUrl, getString(R.string.copy_url_tip));
    }

    /**
     * 设置PopupWindow是否可覆盖状态栏
     *
     * @param allow 是否允许
     */
    public void fitPopupWindowOverStatusBar(boolean allow) {
        // Does nothing when no window is set or the SDK is below Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mWindow != null) {
            Class cls = PopupWindow.class;
            try {
                // Writes a private PopupWindow field through reflection; if the field is missing
                // or inaccessible, the exception is printed and nothing changes.
                Field field = cls.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(mWindow, allow);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
