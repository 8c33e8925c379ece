/*
 * Shows three product sections (在融项目, 优质企业, 热度企业) for one tag, each with a short list and an
 * optional "all" entry. newInstance stores the tag and builds a presenter, which registers itself
 * through setPresenter. When the fragment is first made visible, initView inflates the three
 * sections and appends them to rootLayout, and initData then asks the presenter for the three
 * lists. The presenter later calls the update methods, which fill a section only when its count is
 * positive. The update methods need the section fields, so initView must run before any presenter
 * result arrives.
 */
package com.brisatia.ui.product_sourcing.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.financing_product.InFinancingAdapter;
import com.brisatia.ui.hot_product.HotDataAdapter;
import com.brisatia.ui.selected_product.ShowSelectedProductAdapter;

public class ProductSourceChildFragment extends BaseFragment implements ProductSourceChildContract.View {

    /**
     * The only bound view; it is filled in onCreateView and receives the three section views in a
     * fixed order.
     */
    @BindView(R.id.product_source_root)
    LinearLayout rootLayout;

    /**
     * Set only through setPresenter, which the presenter's constructor calls from newInstance.
     */
    private ProductSourceChildContract.Presenter mPresenter;

    /**
     * Kept in this field only; the arguments bundle set in newInstance holds no entries.
     */
    private String mTag;

    /**
     * Each of the three field groups points into its own inflated copy of product_source_item: the
     * section root, its title, the "all" container, that container's label and the list.
     */
    private LinearLayout contentFinancingView;
    private TextView contentFinancingViewTitle;
    private ConstraintLayout contentFinancingViewAll;
    private TextView contentFinancingViewAllText;
    private RecyclerView contentFinancingViewChilds;

    private LinearLayout contentChooseView;
    private TextView contentChooseViewTitle;
    private ConstraintLayout contentChooseViewAll;
    private TextView contentChooseViewAllText;
    private RecyclerView contentChooseViewChilds;

    private LinearLayout contentHotView;
    private TextView contentHotViewTitle;
    private ConstraintLayout contentHotViewAll;
    private TextView contentHotViewAllText;
    private RecyclerView contentHotViewChilds;

    public static ProductSourceChildFragment newInstance(String tag) {
        Bundle args = new Bundle();
        ProductSourceChildFragment fragment = new ProductSourceChildFragment();
        fragment.mTag = tag;
        fragment.setArguments(args);
        // The presenter reference is not kept here; its constructor calls setPresenter on the
        // fragment, which is how mPresenter gets set.
        new ProductSourceChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the presenter from setPresenter to the base class, so this is null if no presenter
        // was ever built.
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.fragment_product_source_child, container, false);
        // The unbinder is kept in the inherited field so the binding of rootLayout can be released
        // later.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView comes first because the presenter's results write into the section fields that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        rootLayout.addView(createFinancingView());
        rootLayout.addView(createChooseView());
        rootLayout.addView(createHotView());
    }

    private void initData() {
        // The tag must be set before the three requests, because each request copies the
        // presenter's tag at the time it is built.
        mPresenter.setTag(mTag);
        mPresenter.getFinancingData();
        mPresenter.getChooseData();
        mPresenter.getHotData();
    }

    private android.view.View createFinancingView() {
        // The layout is inflated without a parent, and rootLayout.addView then attaches it with
        // the section order set by initView.
        contentFinancingView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.product_source_item, null);
        contentFinancingViewTitle = contentFinancingView.findViewById(R.id.detail_title_text);
        contentFinancingViewTitle.setText("在融项目");
        contentFinancingViewAll = contentFinancingView.findViewById(R.id.detail_title_all);
        contentFinancingViewAllText = contentFinancingView.findViewById(R.id.detail_title_all_text);
        contentFinancingViewChilds = contentFinancingView.findViewById(R.id.detail_horizontal_content);
        return contentFinancingView;
    }

    private android.view.View createChooseView() {
        contentChooseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.product_source_item, null);
        contentChooseViewTitle = contentChooseView.findViewById(R.id.detail_title_text);
        contentChooseViewTitle.setText("优质企业");
        contentChooseViewAll = contentChooseView.findViewById(R.id.detail_title_all);
        contentChooseViewAllText = contentChooseView.findViewById(R.id.detail_title_all_text);
        contentChooseViewChilds = contentChooseView.findViewById(R.id.detail_horizontal_content);
        return contentChooseView;
    }

    private android.view.View createHotView() {
        contentHotView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.product_source_item, null);
        contentHotViewTitle = contentHotView.findViewById(R.id.detail_title_text);
        contentHotViewTitle.setText("热度企业");
        contentHotViewAll = contentHotView.findViewById(R.id.detail_title_all);
        contentHotViewAllText = contentHotView.findViewById(R.id.detail_title_all_text);
        contentHotViewChilds = contentHotView.findViewById(R.id.detail_horizontal_content);
        return contentHotView;
    }

    @Override
    public void setPresenter(ProductSourceChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFinancingView(int count, InFinancingAdapter adapter, View.OnClickListener onClickListener) {
        // A count of zero or less leaves the section exactly as inflated. No adapter or click
        // listener is attached in that case.
        if (count > 0) {
            contentFinancingView.setVisibility(android.view.View.VISIBLE);
            // A fresh LinearLayoutManager on every call gives a vertical list, replacing any
            // earlier manager.
            contentFinancingViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
            contentFinancingViewChilds.setAdapter(adapter);
            // The presenter asks for three items, so the "all" entry appears only when more exist.
            // For example, a count of 7 shows three rows and the label 全部(7), while a count of 3
            // shows the rows with no "all" entry.
            if (count > 3) {
                contentFinancingViewAll.setVisibility(android.view.View.VISIBLE);
                contentFinancingViewAllText.setText("全部(" + count + ")");
                contentFinancingViewAll.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public void updateShowSelectedProductView(int count, ShowSelectedProductAdapter adapter, View.OnClickListener onClickListener) {
        // Same rules as updateFinancingView, applied to the 优质企业 section.
        if (count > 0) {
            contentChooseView.setVisibility(android.view.View.VISIBLE);
            contentChooseViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
            contentChooseViewChilds.setAdapter(adapter);
            if (count > 3) {
                contentChooseViewAll.setVisibility(android.view.View.VISIBLE);
                contentChooseViewAllText.setText("全部(" + count + ")");
                contentChooseViewAll.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public void updateHotDataView(int count, HotDataAdapter adapter, View.OnClickListener onClickListener) {
        // Same rules as updateFinancingView, applied to the 热度企业 section: nothing for a count of 0
        // or less, and an "all" entry only above 3.
        if (count > 0) {
            contentHotView.setVisibility(android.view.View.VISIBLE);
            contentHotViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
            contentHotViewChilds.setAdapter(adapter);
            if (count > 3) {
                contentHotViewAll.setVisibility(android.view.View.VISIBLE);
                contentHotViewAllText.setText("全部(" + count + ")");
                contentHotViewAll.setOnClickListener(onClickListener);
            }
        }
    }
}
