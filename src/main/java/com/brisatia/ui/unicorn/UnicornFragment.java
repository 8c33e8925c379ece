/*
 * Shows the unicorn list inside a pull-to-refresh layout and puts presenter results on screen.
 * Every refresh, whether pulled by the user or started through autoRefresh, calls getFirstData
 * with the current industry filter, which starts empty. The list header is built on demand by
 * getHeaderView; updateHeader then stores the field list and attaches a NewFilterView whose
 * confirmation rebuilds industry from the stored selections and refreshes again. The count may
 * arrive before or after the header exists, so it is cached in totalCount and applied from both
 * sides.
 */
package com.brisatia.ui.unicorn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class UnicornFragment extends BaseFragment implements UnicornContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.unicorn_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.unicorn_no_value)
    android.view.View noValueView;
    @BindView(R.id.no_result_txt)
    TextView novalueTv;
    /**
     * Header views stay null until getHeaderView inflates the header, so updateCount checks
     * mTitleView and updateHeader must come after getHeaderView.
     */
    TextView mTitleView;
    ImageView mFilterIv;
    TextView mFilterTv;
    private NewFilterView filterView;

    /**
     * Set only through setPresenter; the refresh listener calls into it without a null check, so
     * it must be set before the first refresh fires.
     */
    private UnicornContract.Presenter mPresenter;

    private String totalCount;
    /**
     * Selected field names joined with "|"; empty means no filter and is what the first refresh
     * sends.
     */
    private String industry = "";

    public static UnicornFragment newInstance() {
        Bundle args = new Bundle();
        UnicornFragment fragment = new UnicornFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_unicorn, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(industry);
        });
    }

    @Override
    public void setPresenter(UnicornContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(UnicornAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header animation and fires the refresh listener, which reloads
        // with the current industry.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateCount(String count) {
        this.totalCount = count;
        if (mTitleView != null) {
            mTitleView.setText("独角兽(" + count + ")");
        }
    }

    @Override
    public android.view.View getHeaderView() {
        // Inflated with no parent, so the caller decides where the header goes; each call makes a
        // new header and repoints the three header fields at it.
        android.view.View headerView = LayoutInflater.from(mActivity).inflate(R.layout.header_unicorn, null);
        mTitleView = headerView.findViewById(R.id.unicorn_header_title);
        mFilterIv = headerView.findViewById(R.id.unicorn_header_filter_image);
        mFilterTv = headerView.findViewById(R.id.unicorn_header_filter_text);
        if (!TextUtils.isEmpty(totalCount)) {
            mTitleView.setText("独角兽(" + totalCount + ")");
        }
        return headerView;
    }

    @Override
    public void updateHeader(List<ShowUserHangyeResponseBean> data) {
        // The list is saved as JSON under "qmp_unicorn_field_source", and the filter view is given
        // the same key, so hasFilter later reads selections from that entry.
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_unicorn_field_source", GsonUtils.beanToJson(data));
        filterView = new NewFilterView(getContext() , 0 , new String[]{"领域" , "qmp_unicorn_field_source"});
        filterView.setOnFilterViewListener(isFilter -> {
            if(isFilter) {
                // The assignment updates industry before the refresh starts, so the refresh sends
                // the new filter; an empty result switches the filter icon and text back to their
                // unselected look.
                boolean isFilter2 = !TextUtils.isEmpty(industry = hasFilter("qmp_unicorn_field_source").toString());
                refreshFilterView(isFilter2);
                startRefresh();
            }
        });
        mFilterIv.setOnClickListener(v -> {
            if (filterView != null) {
                filterView.show();
            }
        });
        mFilterTv.setOnClickListener(v -> {
            if (filterView != null) {
                filterView.show();
            }
        });
    }

    @Override
    public void showNovalueView(){
        noValueView.setVisibility(android.view.View.VISIBLE);
        novalueTv.setText("所选行业无独角兽");
    }

    @Override
    public void showRecyclerView(){
        noValueView.setVisibility(android.view.View.GONE);
    }

    /**
     * Reads the JSON stored under the given key and joins the names of entries whose selected flag
     * is 1 with "|", so selections A and C give "A|C"; a missing or empty entry gives an empty
     * buffer.
     */
    private StringBuffer hasFilter(String title) {
        StringBuffer fieldIds = new StringBuffer();
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData()
                .getData(title, ""))) {
            return fieldIds;
        } else {
            List<ShowUserHangyeResponseBean> fieldList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData
                            .getSharedPreferencesData().getData(title, ""),
                    new TypeToken<List<ShowUserHangyeResponseBean>>() {
                    }.getType());
            for (ShowUserHangyeResponseBean fieldBean : fieldList) {
                if (fieldBean.getSelected() == 1) {
                    if (fieldIds.length() > 0) {
                        fieldIds.append("|");
                    }
                    fieldIds.append(fieldBean.getName());
                }
            }
            return fieldIds;
        }
    }

    private void refreshFilterView(boolean isFilter) {
        // Called only after a filter confirmation, so the header keeps its layout look until the
        // user first confirms.
        mFilterIv.setImageDrawable((ContextCompat.getDrawable(mActivity,
                isFilter ? R.mipmap.filter_red : R.drawable.filter_black)));
        mFilterTv.setTextColor(ContextCompat.getColor(mActivity,
                isFilter ? R.color.text_color : R.color.text_level_3));
    }
}
