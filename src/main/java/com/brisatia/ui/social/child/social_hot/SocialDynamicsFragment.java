/*
 * Shows a pull-to-refresh list of posts whose data and adapter come from a presenter, and a bottom
 * comment dialog built on first use. After binding, onViewCreated configures the list and starts
 * the first load; the presenter then calls back through setAdapter, startRefresh, stopRefresh,
 * showCommentView and dismissCommentView. Results from the publishing screen arrive in
 * onActivityResult, keyed by result code, and either reload the list or pass comment data to the
 * presenter. The comment dialog sends text to the presenter on an editor action and lets the user
 * pick one of three identity modes (0, 1 or 2) for the comment.
 */
package com.brisatia.ui.social.child.social_hot;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.HomeCommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SoftKeyBoardListener;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @说明:热门动态
 */
public class SocialDynamicsFragment extends BaseFragment implements SocialDynamicsContract.SocialDynamicsView {
    @BindView(R.id.social_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.social_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    /**
     * Timestamp in milliseconds of the latest onSupportVisible; onSupportInvisible subtracts it to
     * get the visible duration.
     */
    private long currentTime = 0;

    /**
     * Assigned only in setPresenter; every presenter call in this class assumes that has already
     * happened.
     */
    private SocialDynamicsContract.SocialDynamicsPresenter mPresenter;
    /**
     * Null until initCommentView first runs, then reused for the fragment's life; editView and the
     * anonymous* views below are looked up from its custom layout at that time.
     */
    private MaterialDialog commentAddView;
    private EditText editView;

    LinearLayout anonymousToastView;
    private LinearLayout anonymousView;
    LinearLayout anonymousToastName;
    LinearLayout anonymousToastCompany;
    LinearLayout anonymousToastRole;

    TextView anonymousToastNameText, anonymousToastCompanyText, anonymousToastRoleText;

    private ImageView anonymousArrow;

    private TextView anonymousText;
    private boolean isFromHome;

    public SocialDynamicsFragment() {
    }

    /**
     * isFromHome is stored on the instance before any view exists, because initView reads it to
     * choose the floating button's visibility and each getFirstData call passes it on. The
     * presenter built here is not kept by this method, so mPresenter is filled only if
     * setPresenter is called on this fragment.
     */
    public static SocialDynamicsFragment newInstance(boolean isFromHome) {
        SocialDynamicsFragment fragment = new SocialDynamicsFragment();
        fragment.isFromHome = isFromHome;
        new SocialDynamicsPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_dynamics, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: it installs the refresh listener and layout manager that
        // refreshData relies on.
        initView();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private void initView() {
        // Pulling down the list calls getFirstData; stopping the header's animation is left to
        // stopRefresh.
        RefreshHeader refreshHeader = new HomeCommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(refreshHeader);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getFirstData(isFromHome);
            }
        });
        if (isFromHome) {
            mFloatingActionButton.hide();
        } else {
            mFloatingActionButton.show();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(SocialDynamicsContract.SocialDynamicsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Elapsed whole seconds since becoming visible, truncated by integer division, e.g. 90,500
        // ms gives 90.
        long usedTime = (System.currentTimeMillis() - currentTime) / 1000;
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        PublishingDynamicsActivity.toMe(mActivity, null, PublishingDynamicsActivity.show.SHOW_REAL_NAME, "1", 1100, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code: 1200 reloads from the first page,
        // 1203 forwards the returned Intent to the presenter, and any other code does nothing
        // here.
        switch (resultCode) {
            case 1200:
                mPresenter.getFirstData(isFromHome);
                break;
            case 1203:
                mPresenter.setCommentIntentData(data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setAdapter(SocialDynamicsAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void refreshData() {
        // The refresh layout is null before binding and after unbinding, so a call at those times
        // is skipped.
        if (mSmartRefreshLayout != null) {
            // autoRefresh starts the header animation, and getFirstData is also called here
            // directly.
            startRefresh();
            mPresenter.getFirstData(isFromHome);
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showCommentView(final View view) {
        // The dialog is built lazily; the text is cleared only when the dialog was hidden, so a
        // second call while it is showing keeps the draft.
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
            editView.setText("");
        }

        // Screen Y of the top of the tapped view, captured now, before the dialog and keyboard
        // move the layout.
        final int scrollHeight = getY(view);
        final int viewHeight = view.getHeight();
        // Waits 500 ms so the dialog and keyboard have been laid out before their position is
        // measured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final int dialogHeight = getY(commentAddView.getCustomView());
                // Scrolls so the tapped view's bottom lines up with the dialog's top: y = viewTop
                // + viewHeight - dialogTop. Example: view top 1200, height 200, dialog top 900
                // gives 1200 - (900 - 200) = 500, moving the bottom from 1400 up to 900.
                final int y = scrollHeight - (dialogHeight - viewHeight);
                mRecyclerView.smoothScrollBy(0, y);
            }
        }, 500);
    }

    @Override
    public void refreshAddView() {
        // Assumes the dialog already exists, i.e. showCommentView has run at least once.
        commentAddView.dismiss();
    }

    @Override
    public void updateMarquee(List<String> marqueeDatas) {

    }

    @Override
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    private void initCommentView() {
        // Everything below runs once; later calls reuse the same dialog, listeners and option
        // texts.
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .backgroundColor(ContextCompat.getColor(mActivity, R.color.transparent_background))
                    .build();
            // A transparent window background, bottom gravity and full width make the dialog read
            // as a bar along the screen's bottom edge.
            commentAddView.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Keeps the keyboard up whenever the dialog gets focus.
            commentAddView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            final WindowManager.LayoutParams window = commentAddView.getWindow().getAttributes();
            window.gravity = Gravity.BOTTOM;
            window.width = ViewGroup.LayoutParams.MATCH_PARENT;

            SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                }

                @Override
                public void keyBoardHide(int height) {
                    // Hiding the keyboard also closes the dialog, so the dialog is not left
                    // sitting on its own.
                    if (commentAddView.isShowing()) {
                        commentAddView.dismiss();
                    }
                }
            });
            commentAddView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Each dismissal collapses the identity choices, so they start closed the next
                    // time the dialog opens.
                    anonymousToastView.setVisibility(View.GONE);
                }
            });
            // The attribute changes above take effect only when set back on the window here.
            commentAddView.getWindow().setAttributes(window);
            View customView = commentAddView.getCustomView();
            editView = customView.findViewById(R.id.comment_text);
            // setSingleLine(false) replaces the height limit with a line limit, so the pixel
            // maximum read here is applied again afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            editView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // && binds tighter than ||, so the key check requires a non-null event with
                    // Enter and ACTION_DOWN together, while any of the three action IDs matches
                    // alone.
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || event != null
                            && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction()) {
                        // Empty text is not sent, yet the action is still consumed by returning
                        // true.
                        if (!TextUtils.isEmpty(editView.getText().toString())) {
                            mPresenter.addComment(editView.getText().toString());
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

            // Tapping the current mode opens or closes the list of choices.
            anonymousView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateAnonymousView();
                }
            });

            // Option texts are read from saved preferences once, when the dialog is built.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));

            anonymousToastName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option does the same three steps with its own type: update the label,
                    // tell the presenter, then close the choice list.
                    setAnonymousData(0);
                    mPresenter.setAnonymous(0);
                    updateAnonymousView();
                }
            });

            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");

            anonymousToastCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setAnonymousData(2);
                    mPresenter.setAnonymous(2);
                    updateAnonymousView();
                }
            });

            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));

            anonymousToastRole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setAnonymousData(1);
                    mPresenter.setAnonymous(1);
                    updateAnonymousView();
                }
            });

            // The label starts in type 1 mode; the presenter is not told by this line.
            setAnonymousData(1);
        }
    }

    private void updateAnonymousView() {
        // Toggles the choice list and its arrow icon. When closing it with the keyboard down, the
        // whole dialog is closed too.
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
     * Maps the mode to its label: 1 and 2 have their own labels, and every other value, including
     * 0, falls to the real-name label.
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

    /**
     * Infers an open keyboard from the gap between the root view's height and the visible frame.
     * Example: height 2000, frame top 60, bottom 1200 gives 2000 - 1200 - 60 = 740, above 100, so
     * true; with the frame reaching 1940 the gap is 0, so false.
     */
    private boolean showIm() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        int heightDifference = screenHeight - r.bottom - r.top;
        return heightDifference > 100;
    }

    /**
     * Returns the view's top edge in screen coordinates, so the values compared in showCommentView
     * share one frame.
     */
    private int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
