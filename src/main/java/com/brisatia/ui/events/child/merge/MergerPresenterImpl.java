/*
 * Loads merger entries page by page, filtered by a field (tag) and an area (country), and feeds
 * them to a list adapter it creates lazily. getFirstData resets the page counter and getMoreData
 * increments it, so the success and failure callbacks can tell a first page (page 1) from a later
 * one. The discover source also loads a tag bar; tapping a tag rewrites field and triggers a view
 * refresh. Other sources take field and area from saved selections through updateFilter.
 */
package com.brisatia.ui.events.child.merge;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MergeFilterRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.MergeFilterResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.events.child.HomeInformChildContract;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MergerPresenterImpl extends BasePresenterImpl implements HomeInformChildContract.MergePresenter {

    private HomeInformChildContract.MergeView mView;

    private MergerAdapter mAdapter;

    private MergeFilterRequestBean mRequestBean;
    /**
     * These are sent as tag and country; an empty string leaves that filter blank in the request.
     */
    private String field = "";
    private String area = "";
    /**
     * The number of the page last requested; it is 0 before any request.
     */
    private int page = 0;
    private HomeCommonTagAdapter mTagAdapter;
    private String from;

    public MergerPresenterImpl(DataSource dataSource, HomeInformChildContract.MergeView view) {
        super(dataSource);
        mView = view;
        // The presenter registers itself on the view, which is how MergerFragment.newInstance
        // wires the two together.
        view.setPresenter(this);
    }

    @Override
    public void updateFilter() {
        field = checkFilterData("qmp_filter_merger");
        area = checkFilterData("qmp_filter_merger_area");
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void getFirstData() {
        // Resetting to 0 makes getMoreData request page 1, which onMergerSuccess treats as a
        // replace instead of an append.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new MergerAdapter();
            // Scrolling to the end calls getMoreData, which requests the next page.
            mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @CheckLogin
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MergeFilterResponseBean.ListBean listBean = (MergeFilterResponseBean.ListBean) adapter.getItem(position);
                    // The tapped row's detail value goes to DetailUtils behind the login check.
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                }
            });
            mView.updateAdapter(mAdapter);
        }
    }

    @Override
    public void getMoreData() {
        mRequestBean = new MergeFilterRequestBean();
        // The page size of 20 matches the threshold in onMergerSuccess: a shorter page counts as
        // the last one.
        mRequestBean.setNum("20");
        mRequestBean.setCountry(area);
        mRequestBean.setTag(field);
        // The counter is pre-incremented, so the first request after getFirstData sends curpage
        // "1".
        mRequestBean.setCurpage(String.valueOf(++page));
        mDataSource.mergerFilter(this, mRequestBean);
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        if (mTagAdapter == null) {
            initTagAdapter();
        }
        mDataSource.getOneLevelTag(this, bean);
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is cleared on every tag, then only the tapped one is marked, which
                // keeps a single tag selected at a time.
                List<ShowUserHangyeResponseBean> list = adapter.getData();
                for (ShowUserHangyeResponseBean bean : list) {
                    bean.setSelected(0);
                }
                ShowUserHangyeResponseBean bean = (ShowUserHangyeResponseBean) Objects.requireNonNull(adapter.getItem(position));
                bean.setSelected(1);
                mTagAdapter.notifyDataSetChanged();
                // The list is emptied and paging re-enabled before the refresh, so the next
                // results replace the old ones.
                mAdapter.setEnableLoadMore(true);
                mAdapter.setNewData(new ArrayList<>());
                // The "全部" entry maps to an empty field; any other tag sends its name.
                // startRefresh leads back to refreshData, which skips updateFilter for this source
                // and keeps this field.
                field = TextUtils.equals(bean.getName(), "全部") ? "" : bean.getName();
                mView.startRefresh();
            }
        });
        mView.updateTagAdapter(mTagAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> datas) {
        // A "全部" entry is put first, so the bar always offers the option that clears the tag
        // filter.
        datas.add(0, new ShowUserHangyeResponseBean("全部", 1));
        mTagAdapter.setNewData(datas);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MERGE_FILTER)
    void onMergerSuccess(MergeFilterResponseBean beans) {
        // On page 1 the description is shown, the pull-to-refresh is closed and the list is
        // replaced; later pages are appended.
        if (page == 1) {
            mView.setDescript(beans.getDescript());
            mView.stopRefresh(true);
            mAdapter.setNewData(beans.getList());
        } else {
            mAdapter.addData(beans.getList());
        }
        // A null source is treated as "" and falls to the default branch.
        switch (from == null ? "" : from) {
            case "finance_from_discover":
                // For discover, paging ends after every response and the footer linking to the
                // full library is attached.
                mAdapter.loadMoreEnd(true);
                mAdapter.setFooterView(mView.getDisCoverFooterView());
                break;
            case "finance_from_library":
            default:
                // For example, 13 items ends paging, while exactly 20 keeps load-more armed for
                // the next page.
                if (beans.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MERGE_FILTER)
    void onMergerFailed() {
        // A failed first page only closes the refresh. A failed later page rolls page back, so a
        // retry asks for the same page again: if page 3 fails, page returns to 2 and the next load
        // sends 3.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    // Joins the names of the selected tags stored under the key with "|"
    private String checkFilterData(String key) {
        // An empty stored value returns "" without parsing.
        if (TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""))) {
            return "";
        }
        List<ShowUserHangyeResponseBean> mSelectedList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""), new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        StringBuffer tags = new StringBuffer();
        for (ShowUserHangyeResponseBean bean : mSelectedList) {
            // Only entries with selected equal to 1 count: A(1), B(0), C(1) yields "A|C".
            if (bean.getSelected() == 1) {
                if ((tags.length() > 0)) {
                    tags.append("|");
                }
                tags.append(bean.getName());
            }
        }
        return tags.toString();
    }
}
