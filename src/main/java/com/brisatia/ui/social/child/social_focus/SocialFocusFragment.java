/*
 * Shows a pull-to-refresh feed in a RecyclerView and a bottom comment dialog, and leaves data
 * loading and list contents to the presenter. The presenter is created in newInstance and
 * registers itself back through setPresenter. On view creation the refresh layout auto-refreshes,
 * and its listener asks for the recommend list when the user is logged out or the focus list when
 * logged in. The presenter hands back its adapter through updateAdapter and opens the dialog
 * through showCommentView. The dialog is built once and reused, and its identity picker tells the
 * presenter which level (0, 1 or 2) to send with a comment.
 */
package com.brisatia.ui.social.child.social_focus;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SocialFocusFragment extends BaseFragment implements SocialFocusContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.social_focus_recycler)
    RecyclerView mRecyclerView;

    private SocialFocusContract.Presenter mPresenter;
    /**
     * Built lazily by initCommentView and kept for the fragment's life, so it is null until the
     * first showCommentView; dismissCommentView and refreshAddView must only run after that.
     */
    private MaterialDialog commentAddView;
    private LinearLayout anonymousView;   // 匿名
    private TextView anonymousText;   // 匿名文本
    private ImageView anonymousArrow;  // 匿名箭头
    // 匿名弹框
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName; // 实名
    TextView anonymousToastNameText;   //实名文本
    LinearLayout anonymousToastCompany;   // 公司
    TextView anonymousToastCompanyText;   // 公司文本
    LinearLayout anonymousToastRole;   // 花名
    TextView anonymousToastRoleText;   // 花名文本
    private EditText editView;    // 评论输入框

    /**
     * The presenter constructor calls setPresenter on this fragment, so mPresenter is set before
     * the fragment is ever attached, and the fragment's field is what keeps the presenter
     * reachable.
     */
    public static SocialFocusFragment newInstance() {

        Bundle args = new Bundle();

        SocialFocusFragment fragment = new SocialFocusFragment();
        fragment.setArguments(args);
        new SocialFocusPresenterImpl(
                DataRepository.getInstance(),
                fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_focus, container, false);
        // mUnbinder is inherited from the base fragment; binding fills mSmartRefreshLayout and
        // mRecyclerView, which initView needs right after.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData starts a refresh whose listener is installed
        // there.
        initView();
        initData();
    }

    private void initData() {
        // autoRefresh shows the header and fires the refresh listener, so the first load takes the
        // same login-dependent path as a manual pull.
        startRefresh();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        // Login state is checked on every pull, so logging in or out between refreshes switches
        // between the recommend list and the focus list.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!LoginUtils.isLogin(getContext())) {
                mPresenter.getRecommendList();
            } else {
                mPresenter.getFocusList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1203 is forwarded; the presenter then copies like and comment values
        // from the intent into the item clicked last.
        if (resultCode == 1203) {
            mPresenter.setCommentIntentData(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(SocialFocusContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(SocialFocusAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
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
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    @Override
    public void showCommentView(View v) {
        initCommentView();
        // Text is cleared only when the dialog was hidden, so calling this again while it shows
        // keeps the draft.
        if (!commentAddView.isShowing()) {
            commentAddView.show();
            editView.setText("");
        }
        // Screen y and height of the clicked view are read now, before the dialog and keyboard
        // move the layout.
        int y = getY(v);
        int height = v.getHeight();

        // After 500 ms the dialog's position is read and the list scrolls so the clicked view's
        // bottom meets the dialog top; e.g. y 900, height 50, dialog top 1200 gives 900 - 1150 =
        // -250, moving the view down to end at 1200.
        new Handler().postDelayed(() -> {
            int y1 = getY(commentAddView.getCustomView());
            mRecyclerView.smoothScrollBy(0, y - (y1 - height));
        }, 500);
    }

    @Override
    public void refreshAddView() {
        commentAddView.dismiss();
    }

    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .backgroundColor(ContextCompat.getColor(mActivity, R.color.transparent_background))
                    .build();

            commentAddView.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Asks for the soft keyboard to be visible when the dialog window gains focus.
            commentAddView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            WindowManager.LayoutParams layoutParams = commentAddView.getWindow().getAttributes();
            // Gravity and width are changed on the window attributes here and applied later with
            // setAttributes.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            // Hiding the keyboard also closes the dialog if it is showing; showing the keyboard
            // needs no action.
            SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    if (commentAddView.isShowing()) {
                        commentAddView.dismiss();
                    }
                }
            });
            // Collapses the picker so the next opening starts with it closed.
            commentAddView.setOnDismissListener(dialog -> {
                anonymousToastView.setVisibility(View.GONE);
            });
            commentAddView.getWindow().setAttributes(layoutParams);
            View item = commentAddView.getCustomView();
            editView = item.findViewById(R.id.comment_text);
            // setSingleLine(false) switches the TextView to a line-based limit, so the pixel max
            // height from the layout is read first and applied again afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            // Send, search and done actions and an Enter key-down all submit; any other action is
            // left to the default handling by returning false.
            editView.setOnEditorActionListener((v1, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Blank text is not sent, but the action is still consumed so no newline is
                    // inserted.
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                    }
                    return true;
                }
                return false;
            });

            anonymousView = item.findViewById(R.id.role_checked);
            anonymousText = item.findViewById(R.id.role_checked_text);
            anonymousArrow = item.findViewById(R.id.role_checked_arrow);
            anonymousToastView = item.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = item.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = item.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = item.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = item.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = item.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = item.findViewById(R.id.anonymous_toast_role_text);
            // Tapping the identity row opens or closes the picker.
            anonymousView.setOnClickListener(v -> updateAnonymousView());
            // The three choice labels are filled from saved preferences once, when the dialog is
            // built.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            anonymousToastName.setOnClickListener(v -> {
                // Each choice updates the visible label, stores the level in the presenter (0 real
                // name, 2 company, 1 flower name) and then collapses the picker.
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                updateAnonymousView();
            });
            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(v -> {
                setAnonymousData(2);
                mPresenter.setAnonymous(2);
                updateAnonymousView();
            });
            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(v -> {
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                updateAnonymousView();
            });
            // Level 1 is the initial label, which matches the presenter's default anonymous value
            // of 1.
            setAnonymousData(1);
        }
    }

    /**
     * Collapsing the picker also closes the dialog when the keyboard is not up, so the dialog is
     * not left open without input focus.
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
     * Any value other than 1 or 2 shows the real-name label.
     */
    private void setAnonymousData(int posi) {
        if (posi == 1) {
            anonymousText.setText("花名");
        } else if (posi == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    /**
     * Compares the root view height with the visible frame; e.g. root 2000, frame top 80 and
     * bottom 1200 give 2000 - 1200 - 80 = 720, which is over 100, so the keyboard counts as shown.
     */
    private boolean showIm() {
        //应用区域
        Rect outRect1 = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        View view = mActivity.getWindow().getDecorView().getRootView();
        int diffHeight = view.getHeight() - outRect1.bottom - outRect1.top;
        return diffHeight > 100;
    }

    /**
     * Returns the view's top edge in screen coordinates, so it can be compared with the dialog's
     * position in another window.
     */
    private int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
