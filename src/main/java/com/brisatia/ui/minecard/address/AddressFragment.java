/*
 * Shows the contact card list with a search header, pull-to-refresh and a load-more footer, and
 * forwards every user action to the presenter set through setPresenter. The first page is
 * requested on lazy init; refresh, search and cancel each restart from page one, while reaching
 * the footer asks for the next page. The presenter calls back into onExchangeSuccess, the
 * empty-state methods, loadEnd and the refresh methods to update the list and spinner.
 */
package com.brisatia.ui.minecard.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.utils.DensityUtils;
import com.brisatia.ui.minecard.CardItemAdapter;
import com.brisatia.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends BaseFragment implements AddressContract.View {
    @BindString(R.string.card_search_hint_text)
    String hintText;
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_value)
    View noValueView;
    private CardItemAdapter adapter;
    /**
     * Latest text typed in the search header; refresh reuses it so a pull keeps the current
     * filter. It starts empty, which the presenter treats as an unfiltered list.
     */
    private String afterText = "";

    public static AddressFragment newInstance() {
        Bundle args = new Bundle();
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the presenter's constructor calls setPresenter; onLazyInitView and every listener
     * dereference it.
     */
    private AddressContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_exchange, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the first page with whatever search text is present and shows the spinner at once.
        mPresenter.getExchangeCardList(afterText);
        mRefreshLayout.setRefreshing(true);
    }

    private void initView() {
        mRefreshLayout.setColorSchemeResources(R.color.text_color);
        mRefreshLayout.setOnRefreshListener(() -> {
            // The adapter is reset before re-querying from page one, in step with the presenter
            // resetting its page counter.
            adapter.reset();
            mPresenter.getExchangeCardList(afterText);
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data and load-more enabled; the search view is added as a header row
        // above the cards.
        adapter = new CardItemAdapter(mActivity, null, true);
        adapter.setOnLoadMoreListener(loadMoreView -> mPresenter.getMoreExchangeList());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemClickListener((holder, item, position) -> {
        });
        mRecyclerView.setAdapter(adapter);
    }

    private View createHeaderView() {
        return new CreateHeadSearchView(mActivity).setHint(hintText)
                .setOnSearchClickListener(text -> mPresenter.getExchangeCardList(text))
                .setOnCancelListener(() -> mPresenter.getExchangeCardList(""))
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(text -> afterText = text)
                .show();
    }

    @Override
    public void setPresenter(AddressContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onExchangeSuccess(List<CardItemBean> cardItemBeans) {
        // Nested scrolling is turned back on here after the empty-state methods turned it off.
        mRecyclerView.setNestedScrollingEnabled(true);
        noValueView.setVisibility(View.GONE);
        // The presenter passes its accumulated list, so each call replaces the adapter data with
        // all pages loaded so far.
        adapter.setNewData(cardItemBeans);
    }

    @Override
    public void onRefreshClose() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshShow() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoValueView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike showNoAllValueView, the empty view starts 45 dp below the top, converted to
        // pixels for this screen; the presenter uses this variant when a search text is set.
        layoutParams.setMargins(0, DensityUtils.dip2px(mActivity, 45), 0, 0);
        noValueView.setLayoutParams(layoutParams);
        noValueView.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        adapter.reset();
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoAllValueView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        noValueView.setLayoutParams(layoutParams);
        noValueView.setVisibility(View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        adapter.reset();
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadEnd() {
        adapter.loadEnd();
    }
}
