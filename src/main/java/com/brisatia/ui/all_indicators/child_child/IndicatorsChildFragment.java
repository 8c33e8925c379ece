/*
 * Shows one indicator table: a fixed column of row labels on the left and horizontally scrollable
 * value columns on the right, under a header row. newInstance stores the title, time label,
 * security code and type, then builds the presenter, which must reach the fragment through
 * setPresenter before the view is created. onViewCreated lays out the lists and picks a presenter
 * fetch by title. Results come back through updateTopData for the header cells and
 * updateContentData for the value columns.
 */
package com.brisatia.ui.all_indicators.child_child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.SyncHorizontalScrollView;
import com.brisatia.common.data.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsChildFragment extends BaseFragment implements IndicatorsChildContract.View {

    @BindView(R.id.indicators_title)
    TextView titleView;

    @BindView(R.id.indicators_title_horizontal)
    SyncHorizontalScrollView mTitleHorizontalView;
    @BindView(R.id.indicators_title_recycler)
    LinearLayout mTitleRecycler;
    @BindView(R.id.indicators_title_ll)
    LinearLayout titleLl;
    @BindView(R.id.indicators_child_no_value)
    android.view.View noValueView;

    @BindView(R.id.indicators_content_nested)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.indicators_content_horizontal)
    SyncHorizontalScrollView mContentHorizontalView;
    @BindView(R.id.indicators_content_left_recycler)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.indicators_content_right_recycler)
    LinearLayout mRightRecyclerView;

    private String title;
    private String time;
    private String ipoCode;
    private String type;

    private IndicatorsChildContract.Presenter mPresenter;

    /**
     * The four values go into instance fields, not the arguments bundle. The presenter built here
     * is not kept: mPresenter is assigned only in setPresenter, and initView and initData both
     * need it set.
     */
    public static IndicatorsChildFragment newInstance(String title, String time, String ipoCode, String type) {
        Bundle args = new Bundle();

        IndicatorsChildFragment fragment = new IndicatorsChildFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.time = time;
        fragment.ipoCode = ipoCode;
        fragment.type = type;
        new IndicatorsChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_indicators_child, container, false);
        // mUnbinder holds the binding whose unbind sets these view fields back to null.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the scroll views and lists are wired before initData starts a
        // fetch whose results fill them.
        initView();
        initData();
    }

    private void initView() {
        // Each horizontal scroll view is given the other, the header strip and the value area, so
        // a scroll on either one can be mirrored on the other.
        mTitleHorizontalView.setScrollView(mContentHorizontalView);
        mContentHorizontalView.setScrollView(mTitleHorizontalView);

        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off on the inner containers so vertical drags reach the enclosing
        // NestedScrollView instead of being taken by a child list.
        mRightRecyclerView.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setNestedScrollingEnabled(false);
        mTitleRecycler.setNestedScrollingEnabled(false);
        // Only the label column is a RecyclerView with the presenter's adapter; the header and
        // value areas are plain LinearLayouts that the update methods rebuild by hand.
        mLeftRecyclerView.setAdapter(mPresenter.getLeftAdapter());
    }

    private void initData() {
        // The type is set on the presenter before the fetch below runs.
        mPresenter.setType(this.type);
        // The one time label matched here becomes an empty date string; any other label is passed
        // on as the date unchanged.
        if (TextUtils.equals(time, "最新")) {
            time = "";
        }
        // The title picks one of four fetches. A title matching none starts no request and the
        // table stays empty, and a null title throws NullPointerException from the String switch.
        switch (title) {
            case "现金流量表":
                mPresenter.getCashFlow(ipoCode, time);
                break;
            case "资产负债表":
                mPresenter.getFinanceDebt(ipoCode, time);
                break;
            case "利润表":
                mPresenter.getProfitForm(ipoCode, time);
                break;
            case "主要指标":
                mPresenter.getMainIndex(ipoCode, time);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(IndicatorsChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTopData(List<SecurtiesBean.ListBeanX> list) {
        // Header cells are rebuilt from scratch on each call. Three items give three cells and
        // show the table; an empty list adds none, so the no-value view is shown and both the
        // header row and the content scroll view are hidden.
        mTitleRecycler.removeAllViews();
        for (SecurtiesBean.ListBeanX item : list) {
            mTitleRecycler.addView(createTitleView(item));
        }
        if (mTitleRecycler.getChildCount() == 0) {
            noValueView.setVisibility(android.view.View.VISIBLE);
            titleLl.setVisibility(android.view.View.GONE);
            mNestedScrollView.setVisibility(android.view.View.GONE);
        } else {
            noValueView.setVisibility(android.view.View.GONE);
            titleLl.setVisibility(android.view.View.VISIBLE);
            mNestedScrollView.setVisibility(android.view.View.VISIBLE);
        }
    }

    private android.view.View createTitleView(SecurtiesBean.ListBeanX item) {
        // Inflated with no parent, so the cell root's layout params are not applied and addView
        // gives it LinearLayout defaults. Header cells always use 12sp text on white, whatever
        // their bold flag.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.indicators_child_ver_content, null);
        LinearLayout linearLayout = view.findViewById(R.id.indicators_title_ll);
        linearLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        TextView textView = view.findViewById(R.id.indicators_title);
        textView.setTextSize(12f);
        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        textView.setText(item.getName());
        return view;
    }

    @Override
    public void updateContentData(List<SecurtiesBean.ListBeanX> list) {
        // Old columns are removed first so a repeated update replaces the columns instead of
        // appending to them.
        mRightRecyclerView.removeAllViews();
        for (SecurtiesBean.ListBeanX item : list) {
            mRightRecyclerView.addView(createRightView(item));
        }

        // A single column gets an empty filler column with the same row styles
        if (mRightRecyclerView.getChildCount() == 1) {
            // The filler copies only each row's isBold, so one column of five rows gets a filler
            // of five blank cells with matching row heights. list.get(0) is always present here
            // because exactly one column was added. An empty list adds no columns and no filler.
            SecurtiesBean.ListBeanX listBeanX = new SecurtiesBean.ListBeanX();
            listBeanX.setName("");
            List<SecurtiesBean.ListBeanX.ListBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.get(0).getList().size(); i++) {
                SecurtiesBean.ListBeanX.ListBean listBean = new SecurtiesBean.ListBeanX.ListBean();
                listBean.setIsBold(list.get(0).getList().get(i).getIsBold());
                listBean.setUnit("");
                listBean.setValue("");
                listBean.setName("");
                list1.add(listBean);
            }
            listBeanX.setList(list1);
            mRightRecyclerView.addView(createRightView(listBeanX));
        }
    }

    private android.view.View createRightView(SecurtiesBean.ListBeanX item) {
        // Each column is an inflated cell with its own RecyclerView and a fresh
        // IndicatorChildVerAdapter over the column's rows; nested scrolling is off so the outer
        // NestedScrollView moves all columns together.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.indicators_child_content, null);

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        IndicatorChildVerAdapter adapter = new IndicatorChildVerAdapter();
        adapter.setNewData(item.getList());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
