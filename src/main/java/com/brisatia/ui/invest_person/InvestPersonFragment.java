/*
 * Shows the paged investor list with a search header and a filter popup. newInstance builds the
 * presenter, and its constructor calls setPresenter, so mPresenter is set before any view exists.
 * Once views exist, an automatic refresh calls getFirstData with the current search and filter
 * fields, and the industry tags are requested. The tags come back through updateFilterData, which
 * builds the popup. Confirming filters, searching or clearing the search updates those fields and
 * starts a new refresh, and onStop ends any refresh that is still running.
 */
package com.brisatia.ui.invest_person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.FilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class InvestPersonFragment extends BaseFragment implements InvestPersonContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.invest_person_recycler)
    RecyclerView mRecyclerView;
    private InvestPersonContract.Presenter mPresenter;
    /**
     * These four hold the current query passed to getFirstData. They stay null until search or
     * filter first sets them; the presenter turns a null keyword or field into "".
     */
    private String searchValue;
    private String role;
    private String area;
    private String field;
    private NewFilterView filterView;

    public static InvestPersonFragment newInstance() {
        Bundle args = new Bundle();
        InvestPersonFragment fragment = new InvestPersonFragment();
        fragment.setArguments(args);
        // The presenter is not stored here. Its constructor hands itself to the fragment through
        // setPresenter.
        new InvestPersonPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_person, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // The header must be in place before initData triggers autoRefresh.
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Every refresh, pulled by hand or started by startRefresh, goes through this listener.
        // getFirstData resets paging to the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout ->
                mPresenter.getFirstData(searchValue, role, area, field));
    }

    private void initData() {
        // autoRefresh fires the listener above, so the first page request is sent before the tag
        // request.
        startRefresh();
        mPresenter.showUserHangye();
    }

    @Override
    public void toUserChat(String id) {
        mActivity.toUserChat(id);
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> list) {
        // Each option list is stored under a key. The confirm handler below reads selections back
        // by the same keys, so the names must match.
        FilterUtils.setData(mActivity, "invest_filter_role_result", R.array.filter_role);
        FilterUtils.setData(mActivity, "invest_filter_area_result", R.array.filter_invest_area);
        FilterUtils.setData("invest_filter_field_result", list);

        // The array alternates a group label and its FilterUtils key for the role, field and area
        // groups.
        filterView = new NewFilterView(getContext(), 4, new String[]{"角色", "invest_filter_role_result", "领域", "invest_filter_field_result", "地区", "invest_filter_area_result"});
        filterView.setOnFilterViewListener(result -> {
            // Only a confirmed result (true) applies the selections. The filter icon turns red if
            // any of the three groups is set.
            if (result) {
                boolean filter = FilterUtils.hasFilter("invest_filter_field_result") ||
                        FilterUtils.hasFilter("invest_filter_role_result") || FilterUtils.hasFilter("invest_filter_area_result");
                if (mActivity instanceof InvestPersonActivity) {
                    ((InvestPersonActivity) mActivity).updateFilterView(filter);
                }
                field = FilterUtils.getFilter("invest_filter_field_result");
                role = FilterUtils.getFilter("invest_filter_role_result");
                // Replaces that substring of the selected role text with "investor" before it is
                // sent. This requires getFilter to return a non-null string.
                role = role.replace("投资人", "investor");
                area = FilterUtils.getFilter("invest_filter_area_result");
                // Starts a new refresh with the updated fields, which reloads from the first page.
                startRefresh();
            }
        });
    }

    @Override
    public void updateAdapter(InvestPersonAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(InvestPersonContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
        // The list scrolls back to the top so the reloaded first page is seen from its start.
        mRecyclerView.smoothScrollToPosition(0);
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
    public View getHeaderView() {
        // Builds the search box that the presenter uses as the list header. Search sets the
        // keyword, and cancel clears it to "". Deleting the text down to empty also reloads, so
        // the full list returns without pressing search. Losing focus hides the keyboard.
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索姓名")
                .setOnSearchClickListener(value -> {
                    searchValue = value;
                    startRefresh();
                }).setOnCancelListener(() -> {
                    searchValue = "";
                    startRefresh();
                }).setOnFocusChangeListener(b -> {
                    if (!b) {
                        mActivity.hideInput(mRecyclerView);
                    }
                }).setOnAfterTextChangeListener(value -> {
                    if (value.isEmpty()) {
                        searchValue = value;
                        startRefresh();
                    }
                }).show();
    }

    public void showFilter() {
        // filterView is null until the tag request succeeds, so before then, or after a failed
        // request, tapping the filter icon does nothing.
        if (filterView != null) {
            filterView.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing with false stops a refresh still spinning when the fragment leaves the screen.
        stopRefresh(false);
    }
}
