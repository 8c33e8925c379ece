/*
 * Shows the projects for one tag in a pull-to-refresh list whose header offers filtering and a
 * sort toggle. newInstance builds the presenter, which registers itself back through setPresenter.
 * Every refresh ends in the presenter's getFirstData with the stored tag, whether the user pulled
 * the list, startRefresh began it, or a filter or sort change followed. The presenter asks this
 * fragment for the header when it first builds its adapter. The header's controls then feed the
 * presenter's setters before refreshing.
 */
package com.brisatia.ui.atlas.project;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.FilterUtils;
import com.brisatia.common.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AtlasItemsProjectFragment extends BaseFragment implements AtlasItemsProjectContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.atlas_project_recycler)
    RecyclerView recyclerView;
    private AtlasItemsProjectContract.Presenter mPresenter;
    private String tag;
    /**
     * Cycles through 0, 1 and 2 and is copied into the presenter on each toggle; 0 matches the
     * presenter's initial sort.
     */
    private int sort = 0;
    private NewFilterView mNewFilterView;
    private TextView titleView;
    /**
     * The presenter constructor calls setPresenter on this fragment, so mPresenter is set before
     * any view exists.
     */
    public static AtlasItemsProjectFragment newInstance(String tag) {
        AtlasItemsProjectFragment fragment = new AtlasItemsProjectFragment();
        fragment.tag = tag;
        new AtlasItemsProjectPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_atlas_project, container, false);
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
        // When FilterUtils.equal reports no match for a key against its resource array, that key
        // is rewritten from the array before the first refresh.
        if (!FilterUtils.equal(mActivity,"atlas_project_turn", R.array.atlas_filter_turn))initTurn("atlas_project_turn");
        if (!FilterUtils.equal(mActivity,"atlas_project_region", R.array.filter_area))initArea("atlas_project_region");
        startRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each refresh, including the one autoRefresh starts, restarts from page one with the
        // stored tag.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);

        recyclerView.setLayoutManager(layoutManager);
    }
    private void initTurn(String filterTag) {
        // Pairs every round name with 0 and saves the list as JSON under the given key; initArea
        // does the same for regions.
        List<ShowUserHangyeResponseBean> filterTurnData = new ArrayList<>();
        for (String u : getResources().getStringArray(R.array.atlas_filter_turn)) {
            filterTurnData.add(new ShowUserHangyeResponseBean(u, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(filterTag, GsonUtils.beanToJson(filterTurnData));
    }
    private void initArea(String filterTag) {
        List<ShowUserHangyeResponseBean> filterAreaData = new ArrayList<>();
        for (String u : getResources().getStringArray(R.array.filter_area)) {
            filterAreaData.add(new ShowUserHangyeResponseBean(u, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(filterTag, GsonUtils.beanToJson(filterAreaData));
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(AtlasItemsProjectAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }


    @Override
    public android.view.View getHeaderView() {
        // Inflated without a parent because the adapter attaches it as a list header; each call
        // builds a fresh header and replaces titleView.
        android.view.View header = LayoutInflater.from(mActivity).inflate(R.layout.atlas_project_header, null);
        titleView = header.findViewById(R.id.atlas_project_header_count);
        ImageView imageView = header.findViewById(R.id.atlas_project_header_filter);
        TextView changeText = header.findViewById(R.id.atlas_project_header_change_text);
        ImageView changeImage = header.findViewById(R.id.atlas_project_header_change_img);
        imageView.setOnClickListener(v -> {
            // Created on the first click and then reused, so the confirm listener is attached only
            // once.
            if (mNewFilterView == null) {
                mNewFilterView = new NewFilterView(mActivity, 4, new String[]{"轮次", "atlas_project_turn", "国家", "atlas_project_region"});
                mNewFilterView.setOnFilterViewListener( (confirm) -> {
                    if (confirm) {
                        // If either key has a filter, the icon switches to the red variant; when
                        // both are cleared, the small icon returns.
                        boolean b = FilterUtils.hasFilter("atlas_project_region") || FilterUtils.hasFilter("atlas_project_turn");
                        imageView.setImageResource(b ? R.mipmap.filter_red : R.mipmap.filter_small);
                        String turn = FilterUtils.getFilter("atlas_project_turn");
                        String region = FilterUtils.getFilter("atlas_project_region");
                        // The setters only store values; the refresh that follows sends them in a
                        // new first-page request.
                        mPresenter.setLunci(turn);
                        mPresenter.setRegion(region);
                        startRefresh();
                    }
                });
            }
            mNewFilterView.show();
        });
        changeImage.setOnClickListener(v -> {
            // Pre-increment then modulo cycles 0, 1, 2 and back; for example, 2 becomes 3 and then
            // 0.
            sort = ++sort % 3;
            mPresenter.setSort(sort);
            updateSortView(changeImage, sort);
            startRefresh();
        });
        // The label forwards to the icon so both share one toggle path.
        changeText.setOnClickListener(v -> changeImage.callOnClick());
        return header;
    }

    private void updateSortView(ImageView imageView, int state) {
        // 1 shows the down icon, 2 the up icon and 0 the default.
        switch (state) {
            case 1:
                imageView.setImageResource(R.drawable.atlas_change_down);
                break;
            case 2:
                imageView.setImageResource(R.drawable.atlas_change_up);
                break;
            case 0:
                imageView.setImageResource(R.drawable.atlas_change_default);
                break;
        }
    }

    @Override
    public void updateHeaderTitleView(SpannableString spannableString) {
        // titleView exists only after getHeaderView has run. The presenter calls this only after
        // the first page returns, which comes after it built the header.
        titleView.setText(spannableString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FilterUtils.remove("atlas_project_region");
        FilterUtils.remove("atlas_project_turn");
    }

    @Override
    public void setPresenter(AtlasItemsProjectContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
