/*
 * Shows the stock table for one list type. A horizontally scrollable header of sortable columns
 * sits above a load-more list whose single row holds the table body. Every horizontal scroll view
 * the fragment hears about goes into mScrollViews. A scroll of the header or of any row moves all
 * of them to the same offset, keeping the columns aligned. Tapping a header column changes its
 * sort and reloads from page 1, and reaching the bottom of the list requests the next page.
 */
package com.brisatia.ui.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.xrecyclerview.XRecyclerView;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomHorizontalScrollView;
import com.brisatia.common.data.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class StockFragment extends BaseFragment implements StockContract.View {


    @BindView(R.id.indicators_title)
    TextView titleView;
    @BindView(R.id.indicators_title_horizontal)
    CustomHorizontalScrollView mTitleHorizontalView;
    @BindView(R.id.indicators_title_recycler)
    RecyclerView mTitleRecycler;
    @BindView(R.id.indicators_content_nested)
    XRecyclerView mNestedScrollView;

    private StockContract.Presenter mPresenter;

    private String type;
    /**
     * Starts with the header scroll view; row scroll views are appended as the bottom adapter
     * reports them, and nothing here removes them.
     */
    private ArrayList<HorizontalScrollView> mScrollViews = new ArrayList<>();
    /**
     * The default sort is descending by chg, which matches the 涨幅 header column starting in state
     * 2.
     */
    private String orderRule = "desc";
    private String orderColumn = "chg";

    /**
     * type goes on the field rather than into the arguments bundle. The presenter constructor
     * calls setPresenter, so mPresenter is set before the view is created.
     */
    public static StockFragment newInstance(String detailType) {
        Bundle args = new Bundle();

        StockFragment fragment = new StockFragment();
        fragment.type = detailType;
        fragment.setArguments(args);

        new StockPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock, container, false /* attachToRoot */);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs first so the layout managers and load-more listener exist before initData
        // starts the first request.
        initView();
        initData();

    }

    private void initView() {
        mScrollViews.add(mTitleHorizontalView);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        mTitleRecycler.setLayoutManager(manager);
        mNestedScrollView.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        mTitleHorizontalView.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView scrollView, int l, int t) {
                changeAllScrollView(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView scrollView) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView scrollView) {

            }
        });
        // Only load-more is used; pull-to-refresh is off, so onRefresh stays empty.
        mNestedScrollView.setPullRefreshEnabled(false);
        mNestedScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.getMoreData();
            }
        });

    }

    private void initData() {
        mPresenter.getFirstData(type, orderRule, orderColumn);
        initTopAdapter();
    }

    private void initTopAdapter() {
        List<StockTopBean> beanList = new ArrayList<>();
        // Each entry holds a label, a sort state and the column key sent as orderColumn; state 1
        // sorts ascending, 2 descending, and 0 marks a column that is not sorted.
        beanList.add(new StockTopBean("最新价", 0, "close"));
        beanList.add(new StockTopBean("涨幅 ", 2, "chg"));
        beanList.add(new StockTopBean("涨跌 ", 0, "change"));
        beanList.add(new StockTopBean("成交额", 0, "amount"));
        beanList.add(new StockTopBean("成交量", 0, "volume"));
        beanList.add(new StockTopBean("市值 ", 0, "market_value"));
        beanList.add(new StockTopBean("最高 ", 0, "high"));
        beanList.add(new StockTopBean("最低 ", 0, "low"));
        beanList.add(new StockTopBean("换手率", 0, "turnover_rate"));
        StockTopAdapter adapter = new StockTopAdapter();
        adapter.setNewData(beanList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StockTopBean item = (StockTopBean) adapter1.getItem(position);
            // Resets every column whose title differs from the tapped one to state 0, so only one
            // column shows a sort.
            for (int i = 0; i < adapter1.getData().size(); i++) {
                StockTopBean bean = (StockTopBean) adapter1.getData().get(i);
                if (!TextUtils.equals(item.getTitle(), bean.getTitle())) {
                    bean.setState(0);
                }
            }
            if (item != null) {
                // Cycles the tapped column's state: 0 becomes 1, 1 becomes 2 and 2 becomes 1. For
                // example, the first tap on 涨幅 (state 2) gives 2 % 2 + 1 = 1, so the list reloads
                // ascending by chg.
                item.setState(item.getState() % 2 + 1);
                orderRule = item.getState() == 1 ? "asc" : "desc";
                orderColumn = item.getValue();
                mPresenter.getFirstData(type, orderRule, orderColumn);
            }
            mTitleHorizontalView.smoothScrollTo(0, 0);
            adapter1.notifyDataSetChanged();
        });
        mTitleRecycler.setAdapter(adapter);
    }

    @Override
    public void setPresenter(StockContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getBottomRecyclerView() {
        return mNestedScrollView;
    }

    @Override
    public void updateBottomAdapter(StockBottomAdapter adapter) {
        // Each new adapter's row scroll views join mScrollViews. A row scroll then moves every
        // registered view, the header included, to the same offset.
        adapter.setOnTableViewCreatedListener(mScrollView -> mScrollViews.add(mScrollView));
        adapter.setTableViewListener((l, t) -> changeAllScrollView(l, t));
        mNestedScrollView.setAdapter(adapter);
    }

    @Override
    public void loadMoreEnd() {
        // Stops further load-more calls after the presenter sees a page shorter than its page
        // size.
        mNestedScrollView.setNoMore(true);
    }

    @Override
    public void loadMoreComplete() {
        mNestedScrollView.loadMoreComplete();
    }

    /**
     * Applies one offset to every tracked scroll view; for example, a row scrolled to l = 120 puts
     * the header and all other rows at 120 too.
     */
    private void changeAllScrollView(int l, int t) {
        if (mScrollViews.size() > 0) {
            for (int i = 0; i < mScrollViews.size(); i++) {
                HorizontalScrollView mScrollView = mScrollViews.get(i);
                mScrollView.scrollTo(l, t);
            }
        }
    }
}
