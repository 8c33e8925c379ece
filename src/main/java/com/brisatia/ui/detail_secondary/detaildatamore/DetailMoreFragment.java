/*
 * A pull-to-refresh list screen whose data is driven by the presenter. Each refresh, by pull or by
 * startRefresh, calls getFirstData, and the presenter fills the list through updateAdapter and
 * ends the spinner through stopRefresh. Header builders create filter popups backed by FilterUtils
 * keys. Confirming a popup passes the selections to the presenter and refreshes the list.
 * updateFeedView stores feedback data that onRightClick later submits via the presenter.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.FilterUtils;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailMoreFragment extends BaseFragment implements DetailMoreContact.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.detail_more_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.detail_other)
    ConstraintLayout bottomOther;
    @BindView(R.id.detail_other_tv)
    TextView bottomOtherTv;
    @BindView(R.id.detail_other_touch)
    TextView bottomOtherTouch;
    @BindView(R.id.detail_more_view)
    View moreView;
    @BindView(R.id.include_tag_header)
    View tagHeader;

    /**
     * The invest and exit headers share these filter fields, and whichever header getter ran last
     * owns them, so the update methods write into that header.
     */
    private TextView mFiterTv;
    private ImageView mFilterIv;
    private NewFilterView mFilterView;
    private DetailMoreContact.Presenter mPresenter;

    BubbleDialog bubbleDialog;

    /**
     * The arguments become the presenter's extras in initView.
     */
    public static DetailMoreFragment newInstance(Bundle arguments) {
        DetailMoreFragment mFragment = new DetailMoreFragment();
        mFragment.setArguments(arguments);
        return mFragment;
    }

    /**
     * Set by updateFeedView and read by onRightClick when the feedback dialog opens.
     */
    private String feedTitle;
    private String[] mFeedBeans;
    private EditFeedBackRequestBean mEditFeedBackRequestBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_more, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before initData: it hands over the extras and installs the refresh
        // listener, and without that listener the automatic refresh would load nothing.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mPresenter.setExtras(getArguments());
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, manual or automatic, goes through this listener to getFirstData.
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void startRefresh() {
        // Plays the header animation and fires the refresh listener, so this is also how filter
        // changes reload data.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSus) {
        mSmartRefreshLayout.finishRefresh(isSus);
    }

    @Override
    public void updateFeedView(String title, String[] beans, EditFeedBackRequestBean bean) {
        // The right header label is shown only when a feedback title is present, so an empty or
        // null title hides the feedback entry.
        feedTitle = title;
        mFeedBeans = beans;
        mEditFeedBackRequestBean = bean;
        ((DetailMoreActivity) mActivity).updateRight(!TextUtils.isEmpty(feedTitle));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(DetailMoreAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void toUserChat(String tuan_org_uuid) {
        mActivity.toUserChat(tuan_org_uuid);
    }

    @Override
    public void toBusinessDetail(String ticket, String userName) {
        // With no ticket, no navigation happens.
        if (TextUtils.isEmpty(ticket)) {
            return;
        }
        // pick the "ticket" query parameter out of the url
        String[] parts = ticket.split("[?]");
        // For "x?a=1&ticket=abc" this gives params ["a=1","ticket=abc"] and ticketValue "abc".
        // With no '?' the loop is skipped and the extra stays null. For "ticket=", split drops the
        // trailing empty part and leaves ["ticket"], so the length check yields "".
        String[] params = parts.length > 1 ? parts[1].split("[&]") : new String[0];
        String ticketValue = null;
        for (String param : params) {
            String[] keyValue = param.split("[=]");
            if ("ticket".equals(keyValue[0])) {
                ticketValue = keyValue.length > 1 ? keyValue[1] : "";
                break;
            }
        }
        Intent bIntent = new Intent(mActivity, BusinessDetailActivity.class);
        bIntent.putExtra("ticket", ticketValue);
        startActivity(bIntent);
    }

    @Override
    public View getInvestHeaderView() {
        // Inflated with no parent, so the caller decides where the header is attached.
        View invest_header = LayoutInflater.from(mActivity).inflate(R.layout.invest_caes_header, null);
        mFiterTv = invest_header.findViewById(R.id.detail_filter_text);
        mFilterIv = invest_header.findViewById(R.id.detail_filter_icon);
        // The popup opens only after updateInvestHeader has created it, and not while it is
        // already showing.
        mFilterIv.setOnClickListener((view) -> {
            if (mFilterView != null && !mFilterView.isShowing()) {
                mFilterView.show();
            }
        });
        return invest_header;
    }

    @Override
    public void updateInvestHeaderData(String text) {
        // The icon turns red when either invest filter has a selection.
        mFilterIv.setImageResource(FilterUtils.hasFilter("more_invest_hangye") || FilterUtils.hasFilter("more_invest_lunci") ? R.mipmap.filter_red : R.mipmap.filter_small);
        mFiterTv.setText(text);
    }

    @Override
    public void updateInvestHeader(List<ShowUserHangyeResponseBean> investHangye, List<ShowUserHangyeResponseBean> investLunci) {
        // Options are stored under the FilterUtils keys before the popup is built, because the
        // popup is configured with those same keys, each paired with its display title.
        FilterUtils.setData("more_invest_hangye", investHangye);
        FilterUtils.setData("more_invest_lunci", investLunci);
        mFilterView = new NewFilterView(mActivity, 3
                , new String[]{"投资领域", "more_invest_hangye", "投资轮次", "more_invest_lunci"});
        // Only a confirm reads the selections, hands both to the presenter and reloads. Dismissing
        // the popup changes nothing.
        mFilterView.setOnFilterViewListener((isOkClick) -> {
            if (isOkClick) {
                String hangye = FilterUtils.getFilter("more_invest_hangye");
                String lunci = FilterUtils.getFilter("more_invest_lunci");
                mPresenter.setInvestHangye(hangye);
                mPresenter.setInvestLunci(lunci);
                startRefresh();
            }
        });
    }

    @Override
    public View getExitHeaderView() {
        View exit_header = LayoutInflater.from(mActivity).inflate(R.layout.invest_caes_header, null);
        mFiterTv = exit_header.findViewById(R.id.detail_filter_text);
        mFilterIv = exit_header.findViewById(R.id.detail_filter_icon);
        mFilterIv.setOnClickListener((view) -> {
            if (mFilterView != null && !mFilterView.isShowing()) {
                mFilterView.show();
            }
        });
        // Unlike the invest header, the exit popup is created right away, because its options are
        // built locally.
        initExitHeaderData();
        return exit_header;
    }

    @Override
    public void updateExitFilterView(String text) {
        mFiterTv.setText(text);
        mFilterIv.setImageResource(FilterUtils.hasFilter("more_exit_time") || FilterUtils.hasFilter("more_exit_way") ? R.mipmap.filter_red : R.mipmap.filter_small);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getTogetherHeaderView(String leftText, String rightText, SingleClickListener listener, String headerText) {
        View org_feed_header = LayoutInflater.from(mActivity).inflate(R.layout.layout_item_org_head, null);
        // Full-width params are set by hand because inflating with no parent leaves the root
        // without layout params.
        org_feed_header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text_left = org_feed_header.findViewById(R.id.item_org_head_left);
        text_left.setText(leftText);
        TextView text_right = org_feed_header.findViewById(R.id.item_org_head_right);
        text_right.setOnClickListener(listener);
        text_right.setText(rightText);
        TextView org_feed_header_text = org_feed_header.findViewById(R.id.item_org_head_text);
        org_feed_header_text.setText(headerText);
        return org_feed_header;
    }

    @Override
    public void showBubbleView(boolean isShow) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any showing bubble is closed when the fragment stops, so it does not stay tied to a
        // hidden screen.
        if (bubbleDialog != null && bubbleDialog.isShowing()) {
            bubbleDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending runnable from the application's main handler, so it cannot run after
        // the fragment is destroyed.
        BaseApplication.getApplication().mainHandler.removeCallbacks(runnable);
    }

    Runnable runnable = () -> {
        if (bubbleDialog != null && bubbleDialog.isShowing()) {
            bubbleDialog.dismiss();
        }
    };

    @Override
    public void showTagHeader() {
        tagHeader.setVisibility(View.VISIBLE);
    }

    private void initExitHeaderData() {
        // One entry for each year, from the current year down to 2013, newest first.
        List<ShowUserHangyeResponseBean> investLunciList = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        while (year > 2012) {
            investLunciList.add(new ShowUserHangyeResponseBean(String.valueOf(year), 0));
            year--;
        }
        FilterUtils.setData("more_exit_time", investLunciList);
        // The exit-way options come from a string array resource, not from the server.
        FilterUtils.setData(mActivity, "more_exit_way", R.array.filter_exit_way);
        mFilterView = new NewFilterView(mActivity, 4
                , new String[]{"退出方式", "more_exit_way", "退出时间", "more_exit_time"});
        mFilterView.setOnFilterViewListener((isOkClick) -> {
            if (isOkClick) {
                String way = FilterUtils.getFilter("more_exit_way");
                String time = FilterUtils.getFilter("more_exit_time");
                // Both choices are stored on the presenter before the refresh, so getFirstData
                // sees them.
                mPresenter.setExitTime(time);
                mPresenter.setExitWay(way);
                startRefresh();
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(DetailMoreContact.Presenter presenter) {
        mPresenter = presenter;
    }

    public void onRightClick() {
        // Uses the title, options and request bean last given to updateFeedView. The text returned
        // by the dialog becomes the request's desc before it is submitted.
        new FeedDialog.Builder(mActivity).setTitle(feedTitle).setFeedData(mFeedBeans)
                .setOnBottomClick((String s) -> {
                    mEditFeedBackRequestBean.setDesc(s);
                    mPresenter.editFeedBack(mEditFeedBackRequestBean);
                }).create().show();
    }
}
