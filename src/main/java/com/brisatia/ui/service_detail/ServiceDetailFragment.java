/*
 * Displays one service question with its answers in a RecyclerView inside a SmartRefreshLayout,
 * acting as the passive view for ServiceDetailContract. The service id travels in the arguments.
 * On lazy init the list and refresh header are set up and the presenter is asked for the detail;
 * the presenter then calls back for the header view, the empty view and the finished adapter.
 * Pull-to-refresh reloads through getFirstData, and the feedback dialog returns the chosen item as
 * a boolean.
 */
package com.brisatia.ui.service_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ServiceDetailResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 服务详情：头部为问题详情，下面是回答列表，下拉刷新回答
 */
public class ServiceDetailFragment extends BaseFragment implements ServiceDetailContract.View {

    /**
     * Argument key under which newInstance stores the service id for onLazyInitView to read.
     */
    private static final String SERVICE_ID = "service_detail_service_id";

    @BindView(R.id.service_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ServiceDetailContract.Presenter mPresenter;

    public static ServiceDetailFragment newInstance(String serviceId) {
        Bundle args = new Bundle();
        args.putString(SERVICE_ID, serviceId);
        ServiceDetailFragment fragment = new ServiceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns whatever setPresenter stored, which the presenter's constructor supplies; null until
     * then.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        // Reads the id stored by newInstance; a fragment not built through newInstance has no
        // arguments, and this line would throw.
        mPresenter.getServiceDetail(getArguments().getString(SERVICE_ID));
    }

    @Override
    public void setPresenter(ServiceDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener, so the answers
        // reload through getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void hideRefresh(boolean isEnd) {
        // The flag goes to finishRefresh as its success argument; the presenter passes true after
        // answers load and false on a failed request.
        mSmartRefreshLayout.finishRefresh(isEnd);
    }

    /**
     * 发布者对回答的反馈
     */
    @Override
    public void showPopWindow() {
        // Item 0, 正确, maps to true and item 1, 无效, to false; the presenter turns these into
        // feedback codes "1" and "2".
        new MaterialDialog.Builder(mActivity)
                .title("答案反馈")
                .items("正确", "无效")
                .itemsCallback((dialog, itemView, position, text) -> mPresenter.setAnswerStatus(position == 0))
                .show();
    }

    /**
     * 问题、提问者（匿名时为花名）、悬赏金额、截止时间和回答数
     */
    @Override
    public View getHeaderView(ServiceDetailResponseBean detail) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.service_detail_header, mRecyclerView, false);
        TextView nameView = view.findViewById(R.id.service_detail_header_name);
        TextView moneyView = view.findViewById(R.id.service_detail_header_money);
        TextView contentView = view.findViewById(R.id.service_detail_header_content);
        TextView timeView = view.findViewById(R.id.service_detail_header_time);
        TextView countView = view.findViewById(R.id.service_detail_header_count);
        // Anonymous "0" shows the nickname; any other value, including null, shows the flower
        // name.
        nameView.setText(TextUtils.equals(detail.getAnonymous(), "0") ? detail.getNickname() : detail.getFlowerName());
        moneyView.setText("￥" + detail.getMoney());
        contentView.setText(detail.getContent());
        // A formatting failure leaves the time view empty instead of failing the whole header.
        try {
            timeView.setText(DateUtils.formatHomeHourOrYesterdayOrDate(detail.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ended questions show the correct count, e.g. 3 gives "已结束 · 3人回答正确"; otherwise 5 answers
        // gives "5个回答".
        countView.setText(TextUtils.equals(detail.getIsEnd(), "1")
                ? "已结束 · " + detail.getCorrectPersonCount() + "人回答正确"
                : detail.getAnswerCount() + "个回答");
        return view;
    }

    @Override
    public View getEmptyView(boolean isEnd) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value, mRecyclerView, false);
        TextView textView = view.findViewById(R.id.no_result_txt);
        // Text differs for ended and open questions, since both can have no answers.
        textView.setText(isEnd ? "已结束，没有回答" : "暂无回答");
        return view;
    }

    @Override
    public void updateAdapter(ServiceDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
