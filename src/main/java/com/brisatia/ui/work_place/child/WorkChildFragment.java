/*
 * Hosts one contact list: newInstance stores the type and search value and builds the presenter,
 * which calls back setPresenter so mPresenter is set before any view callback. Once the view
 * exists, startRefresh fires the pull-to-refresh listener, which asks the presenter for the first
 * page using the current type and value. The presenter then installs its adapter and requests an
 * empty view from getEmptyView. After the first page it calls one of the two update methods, which
 * rewrite the widgets that getEmptyView saved in fields.
 */
package com.brisatia.ui.work_place.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkChildFragment extends BaseFragment implements WorkChildContract.View {
    @BindView(R.id.work_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private WorkChildContract.Presenter mPresenter;

    private TextView mContentTv;
    private TextView mBottomTv;
    private ImageView mIconIv;
    private int type;
    private String value;

    /**
     * Type and value are kept in plain fields, and the presenter is created here so it is already
     * attached when the view is created; its constructor stores itself back through setPresenter.
     */
    public static WorkChildFragment newInstance(int type, String value) {
        Bundle args = new Bundle();

        WorkChildFragment fragment = new WorkChildFragment();
        fragment.setArguments(args);
        fragment.type = type;
        fragment.value = value;
        new WorkChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_work_child, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull or autoRefresh reads type and value at that moment, so a value changed by
        // setValue is used by the next load.
        mSmartRefreshLayout.setOnRefreshListener(layout -> mPresenter.getFirstData(type, value));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    /**
     * Replaces the search keyword and reloads from the first page; the presenter puts the keyword
     * into the request only when type is 0.
     */
    public void setValue(String value) {
        this.value = value;
        startRefresh();
    }

    @Override
    public void setPresenter(WorkChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and fires the refresh listener set in initView, which
        // starts the load; scrolling to the top keeps the new first page in view.
        mSmartRefreshLayout.autoRefresh();
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // Passing false ends the header's refresh in its failed state instead of a normal finish.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(WorkChildAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflates a fresh empty layout and keeps its text and icon views in fields, so the two
        // update methods below change this same layout later. Those methods depend on this one
        // having run first, which the presenter ensures when it creates the adapter. Types 1 to 3
        // show a prompt with a visible action text, while type 0 and any other type show a plain
        // message with the action hidden.
        android.view.View layout = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, null);
        mContentTv = layout.findViewById(R.id.theme_no_value_content);
        mBottomTv = layout.findViewById(R.id.theme_no_value_text);
        mIconIv = layout.findViewById(R.id.theme_no_value_icon);
        switch (type) {
            case 1:
                mContentTv.setText("快去完善个人主页的职位信息，来找自己的同行吧～");
                mBottomTv.setVisibility(android.view.View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            case 2:
                mContentTv.setText("快去完善个人主页的工作经历，来找自己的同事吧～");
                mBottomTv.setVisibility(android.view.View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            case 3:
                mContentTv.setText("快去完善个人主页的教育背景，来找自己的校友吧～");
                mBottomTv.setVisibility(android.view.View.VISIBLE);
                mBottomTv.setText("去完善");
                break;
            case 0:
            default:
                mContentTv.setText("暂无数据");
                mBottomTv.setVisibility(android.view.View.GONE);
                break;
        }
        return layout;
    }

    @Override
    public void updateEmptyHasDataView() {
        // Used when the user's own matching profile data exists yet nothing came back: the action
        // text is hidden and the icon swapped.
        mContentTv.setText("没有找到相应数据，伦家已经尽力啦~");
        mBottomTv.setVisibility(android.view.View.GONE);
        mIconIv.setImageResource(R.drawable.work_no_value);
    }

    @Override
    public void updateEmptyNoDataView() {
        // Only attaches the click handler for the action text; the text and visibility chosen in
        // getEmptyView stay as they are.
        mBottomTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The stored claim type picks the reaction: 1 shows a waiting dialog, 2 opens the
                // user's own detail page, 0 and 3 offer to start identity verification, and any
                // other value does nothing.
                int claimType = SPrefUtils.loadClaimType(mActivity);
                switch (claimType) {
                    case 1:
                        new MaterialDialog.Builder(mActivity)
                                .content("您的认证信息正在审核中，请耐心等待...")
                                .contentGravity(GravityEnum.CENTER)
                                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                                .positiveText("知道了")
                                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                                .onPositive((dialog, which) -> dialog.dismiss())
                                .show();
                        return;
                    case 2:
                        Intent intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        // The stored person id is passed under the key "detail" for the detail
                        // screen to read.
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                        startActivity(intent);
                        return;
                    case 3:
                    case 0:
                        new MaterialDialog.Builder(mActivity)
                                .content("您当前是未认证用户，还没有个人主页，需认证后完善")
                                .contentGravity(GravityEnum.CENTER)
                                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                                .positiveText("去认证")
                                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                                .onPositive((dialog, which) -> {
                                    Intent mIntent = new Intent(getActivity(), PersonIdentityActivity.class);
                                    startActivity(mIntent);
                                })
                                .negativeText("取消")
                                .onNegative((dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void toUserChat(String phone) {
        // Delegates to the hosting activity's chat helper with the id the presenter supplies.
        mActivity.toUserChat(phone);
    }
}
