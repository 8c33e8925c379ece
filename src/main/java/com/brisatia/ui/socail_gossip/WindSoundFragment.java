/*
 * Shows a pull-to-refresh list of posts, with a publish button and a bottom comment dialog, and
 * acts as the view half of a presenter pair. newInstance builds the presenter, and the presenter's
 * constructor hands itself back through setPresenter, so mPresenter is set before the fragment is
 * shown. When the view is created, initView wires the refresh listener to mPresenter.getFirstData,
 * and startRefresh's autoRefresh fires that listener to load the first page. The presenter then
 * pushes its adapter in through updateAdapter, ends the spinner through stopRefresh and opens the
 * comment dialog through showCommentView. The dialog's send action and anonymity picker call back
 * into the presenter.
 */
package com.brisatia.ui.socail_gossip;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SoftKeyBoardListener;
import com.brisatia.ui.dynamics.publish.PublishingDynamicsActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WindSoundFragment extends BaseFragment implements WindSoundContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.wind_sound_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    private WindSoundContract.Presenter mPresenter;
    private boolean isFromHome;

    public static WindSoundFragment newInstance(boolean flag) {
        Bundle args = new Bundle();
        WindSoundFragment fragment = new WindSoundFragment();
        fragment.setArguments(args);
        // The flag is kept in a plain field rather than in the arguments bundle, which stays
        // empty.
        fragment.isFromHome = flag;
        // The instance is not stored here; the presenter's constructor calls setPresenter on this
        // fragment, which keeps the only reference.
        new WindSoundPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wind_sound, container, false);
        // Assigns mUnbinder, which the fragment base type holds, so the bindings made in
        // WindSoundFragment_ViewBinding can be cleared later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because the autoRefresh in startRefresh relies on the
        // header and refresh listener already being set.
        initView();
        initData();
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        PublishingDynamicsActivity.toMe(mActivity, "发布动态", PublishingDynamicsActivity.show.SHOW_FLOWER_NAME, "2", 1100, null, null);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    private void initView() {
        CommonClassicsHeader mRefreshHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mRefreshHeader);
        // Every pull-to-refresh restarts from the first page; the presenter resets its page
        // counter and request inside getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(isFromHome));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // When embedded in the home screen the publish button is hidden.
        if (isFromHome) {
            mFloatingActionButton.hide();
        } else {
            mFloatingActionButton.show();
        }
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public View getFooterView() {
        // Inflated with no parent, so the footer's own root layout params are dropped.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView textView = inflate.findViewById(R.id.include_bottom_footer);
        textView.setText("认证后查看更多");
        textView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View v) {
                int type = SPrefUtils.loadClaimType(mActivity);
                // The stored claim type picks the action: 1 and 2 only show a toast, and any other
                // value opens PersonIdentityActivity. Although default is written first, Java
                // still checks cases 1 and 2 before it.
                switch (type) {
                    default:
                        Intent intent = new Intent(mActivity, PersonIdentityActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Toast.makeText(mActivity, "正在审核中", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(mActivity, "审核成功，刷新加载更多", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        return inflate;
    }

    @Override
    public void setPresenter(WindSoundContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // The automatic refresh triggers the listener set in initView, so the data load starts
        // through getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean status) {
        // The presenter passes true after the first page arrives and false when that page fails.
        mSmartRefreshLayout.finishRefresh(status);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(WindSoundAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Built lazily by initCommentView on the first showCommentView call, then reused for every
     * later comment.
     */
    private MaterialDialog commentAddView;
    @Override
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    @Override
    public void showCommentView(View view) {
        // After the first call this does nothing; the text is cleared only when the dialog goes
        // from hidden to shown, so a draft survives a second tap while the dialog is open.
        initCommentView();
        if (!commentAddView.isShowing()) {
            commentAddView.show();
            editView.setText("");
        }
        // Screen position and height of the clicked view are read now, before the dialog and
        // keyboard move anything.
        int y = getY(view);
        int viewHeight = view.getHeight();
        // The 300 ms delay lets the dialog and keyboard settle before the dialog's own position is
        // measured. The list then scrolls so the clicked view's bottom edge lines up with the
        // dialog's top. For example, with view top 900, height 50 and dialog top 600, it scrolls
        // by 900 - (600 - 50) = 350.
        new Handler().postDelayed(() -> {
            int y1 = getY(commentAddView.getCustomView());
            mRecyclerView.smoothScrollBy(0, y - (y1 - viewHeight));
        }, 300);
    }

    @Override
    public void refreshAddView() {
        commentAddView.dismiss();
    }

    private EditText editView;
    private LinearLayout anonymousView;
    private TextView anonymousText;
    private ImageView anonymousArrow;
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName;
    TextView anonymousToastNameText;
    LinearLayout anonymousToastCompany;
    TextView anonymousToastCompanyText;
    LinearLayout anonymousToastRole;
    TextView anonymousToastRoleText;

    /**
     * Runs its body only once. It turns the dialog into a full-width, transparent bottom sheet
     * that asks for the keyboard to stay visible, then finds the text field and picker views and
     * wires their listeners.
     */
    private void initCommentView() {
        if (commentAddView == null) {
            commentAddView = new MaterialDialog.Builder(getContext())
                    .customView(R.layout.ll_dynamics_comment_add, false)
                    .backgroundColor(ContextCompat.getColor(mActivity, R.color.transparent_background))
                    .build();
            // Makes the window background transparent so only the custom layout is drawn.
            commentAddView.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            commentAddView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            WindowManager.LayoutParams params = commentAddView.getWindow().getAttributes();
            // 设置窗口出现在底部
            params.gravity = Gravity.BOTTOM;
            // These gravity and width changes take effect only once setAttributes is called
            // further down.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //监听键盘高度变化
            SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                }

                @Override
                public void keyBoardHide(int height) {
                    //键盘收起时取消Dialog显示
                    if (commentAddView.isShowing()){
                        commentAddView.dismiss();
                    }
                }
            });
            // Closing the dialog by any route also folds the anonymity picker, so it starts closed
            // the next time the dialog opens.
            commentAddView.setOnDismissListener(dialog -> {
                anonymousToastView.setVisibility(View.GONE);
            });
            commentAddView.getWindow().setAttributes(params);
            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // setSingleLine(false) resets the line limit, which overrides a pixel max height. The
            // height from the layout is therefore read first and set back afterwards.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            // The send, search and done IME actions and an Enter key-down are all treated as
            // submit. Empty text sends nothing, but the event is still consumed, so default editor
            // handling does not run.
            editView.setOnEditorActionListener((v, actionId, event) -> {
                // ime按钮点击
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                    }
                    return true;
                }
                return false;
            });
            anonymousView = view.findViewById(R.id.role_checked);
            anonymousText = view.findViewById(R.id.role_checked_text);
            anonymousArrow = view.findViewById(R.id.role_checked_arrow);
            anonymousToastView = view.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = view.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = view.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = view.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = view.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = view.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = view.findViewById(R.id.anonymous_toast_role_text);
            // Tapping the current-identity row opens or folds the picker list.
            anonymousView.setOnClickListener(v -> updateAnonymousView());
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            // Each picker row sets the same value in both places, the label here and the
            // presenter's anonymous field, then folds the list. The real-name row uses 0, the
            // company row 2 and the flower-name row 1.
            anonymousToastName.setOnClickListener(v -> {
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
            // Starts the label at 1, matching the presenter's default anonymous value of 1.
            setAnonymousData(1);
        }
    }

    /**
     * Toggles the picker list and its arrow icon. When folding the list while the keyboard is no
     * longer up, the dialog is closed as well, so it is not left open with no keyboard under it.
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
     * The label follows the presenter's codes: 1 and 2 have their own text, and any other value,
     * including 0, shows the real-name text.
     */
    private void setAnonymousData(int data) {
        if (data == 1) {
            anonymousText.setText("花名");
        } else if (data == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    /**
     * The keyboard counts as shown when the part of the screen height left after the visible
     * frame's bottom and top offsets exceeds 100 px. For example, a height of 2000 with top 60 and
     * bottom 1200 gives 740, so true; with bottom 1940 it gives 0, so false.
     */
    private boolean showIm() {
        Rect r = new Rect();
        //获取屏幕的可见区域
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        //大于100就显示键盘
        return screenHight - r.bottom - r.top > 100;
    }

    /**
     * Returns the top edge of the view in screen coordinates, so values from different windows,
     * such as the list and the dialog, can be compared.
     */
    private int getY(View checkedView) {
        int[] position = new int[2];
        checkedView.getLocationOnScreen(position);
        return position[1];
    }
}
