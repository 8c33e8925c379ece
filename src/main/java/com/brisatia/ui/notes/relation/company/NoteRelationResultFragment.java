/*
 * Shows paged search results for a keyword and lets the user pick one project to hand back to the
 * calling activity. The host sets the keyword through defaultText or updateSearchValue. Each time
 * the fragment becomes visible, it asks the presenter for page one, builds a new adapter and
 * scrolls to the top. The presenter calls back into the view methods to fill the list, show the
 * empty view, toggle the loading overlay and mark the end of paging. The adapter's load-more
 * listener asks the presenter for the next page with the same keyword. Picking a titled project
 * sets an activity result and finishes the host.
 */
package com.brisatia.ui.notes.relation.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LogUtils;
import com.brisatia.ui.notes.relation.NoteRelationBean;
import com.brisatia.ui.notes.relation.NoteRelationContract;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class NoteRelationResultFragment extends BaseFragment implements NoteRelationContract.NoteResultView {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    
    @BindView(R.id.not_result)
    ConstraintLayout noValue;
    
    private LoadingView loading;
    private NoteRelationContract.NoteResultPresenter mPresenter;
    private SearchResultAdapter allAdapter;
    
    /**
     * Keyword used for both the first-page and the load-more requests; it stays null until
     * defaultText or updateSearchValue sets it.
     */
    private String indexSearchValue;
    
    public static NoteRelationResultFragment newInstance() {
        Bundle args = new Bundle();
        NoteRelationResultFragment fragment = new NoteRelationResultFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Only stores the keyword; the request goes out at the next onSupportVisible.
     */
    public void defaultText(String searchValue) {
        indexSearchValue = searchValue;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        // Null until the presenter's constructor calls setPresenter on this view.
        return mPresenter;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_recycler_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }
    
    @Override
    public void setPresenter(NoteRelationContract.NoteResultPresenter presenter) {
        mPresenter = presenter;
    }
    
    @Override
    public void showSearchDataSuccess(List<SearchResultItem> list) {
        noValue(false);
        allAdapter.setNewData(list);
    }
    
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The search is issued before the adapter is rebuilt. Because of this, the fresh adapter
        // drops any load-end footer state left from an earlier keyword.
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }
    
    @Override
    public void showLoading() {
        showLoadingView();
    }
    
    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }
    
    @Override
    public void loadingEnd() {
        allAdapter.loadEnd();
    }
    
    @Override
    public void showNoValueView() {
        noValue(true);
    }
    
    private void initView() {
        // Pull-to-refresh is turned off, so the layout only supplies colours and background;
        // paging comes from the adapter's load-more footer.
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layout);
        initDefaultAdapter();
    }
    
    private void initDefaultAdapter() {
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        // Load-more reuses the current keyword; the presenter advances its own page counter for
        // each call.
        allAdapter.setOnLoadMoreListener(view -> mPresenter.getMoreData(indexSearchValue));
        allAdapter.setOnMultiItemClickListener(new OnMultiItemClickListeners<SearchResultItem>() {
            @Override
            @CheckLogin
            public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResultItem, int i, int i1) {
                // The presenter builds every list item as a ProjectResultItem, which is what this
                // cast relies on.
                ProjectResultItem bean = (ProjectResultItem) searchResultItem;
                switch (searchResultItem.getType()) {
                    case SEARCH_PROJECT:
                        // A project without a title is ignored and the screen stays open.
                        if (!TextUtils.isEmpty(bean.getTitle())) {
                            finishView(bean);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(allAdapter);
    }
    
    /**
     * Stores a new keyword without sending a request; it takes effect at the next
     * onSupportVisible.
     */
    public void updateSearchValue(String searchValue) {
        if (indexSearchValue != null) {
            if (indexSearchValue.equals(searchValue)) {
                return;
            }
        }
        indexSearchValue = searchValue;
    }
    
    private void noValue(boolean show) {
        noValue.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    
    private void showLoadingView() {
        // The overlay is created once and reused. Its top margin is measured inside post so that
        // it runs after layout, when the window position is known.
        if (loading == null) {
            loading = new LoadingView(getContext());
            swipeRefreshLayout.post(() -> {
                // getLocationInWindow fills {x, y}; only y is used, so the overlay starts at the
                // refresh layout's top edge in the window.
                int[] position = {0, 0};
                swipeRefreshLayout.getLocationInWindow(position);
                loading.setRealMarginTop(position[1]);
            });
        }
        loading.show();
    }
    
    private void dismissLoadingView() {
        // Does nothing if the overlay was never created or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
    
    private void finishView(ProjectResultItem bean) {
        LogUtils.w(GsonUtils.beanToJson(bean));
        // Result code 0 is Activity.RESULT_CANCELED. The caller reads the chosen project from the
        // "note_create_data" extra as a NoteRelationBean built from title, icon and ticket id.
        getActivity().setResult(0, new Intent().putExtra("note_create_data", new NoteRelationBean(bean.getTitle(), bean.getIcon(), bean.getMticketId())));
        getActivity().finish();
    }
}
