/*
 * Loads financing events page by page through the data source and feeds them to a single list
 * adapter, which it creates on the first load and hands to the view. Results come back through the
 * annotated success and failure callbacks. These rely on the page counter that getMoreData
 * increments to tell the first page from later ones. The entry mode set by setFrom changes the
 * request size and paging: the discover and no-more modes fetch one batch and reveal its remainder
 * locally, while other modes page 20 at a time. Industry tags and saved filters feed the tag and
 * stage fields sent with each request.
 */
package com.brisatia.ui.events.child.financ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.FinancingFilterRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.FinancingFilterResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.events.NewsRongziAdapter;
import com.brisatia.ui.events.child.HomeInformChildContract;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FinancePresenterImpl extends BasePresenterImpl implements HomeInformChildContract.FinancePresenter {

    private HomeInformChildContract.FinanceView mView;
    private NewsRongziAdapter mAdapter;
    private FinancingFilterRequestBean mRequestBean;
    private FinancingFilterResponseBean mResponseBean;
    private String field = "";
    private String turn = "";
    private String area = "";
    /**
     * Last page requested; getFirstData resets it to 0 and getMoreData pre-increments it, so the
     * first request asks for page 1 and the callbacks treat page == 1 as a fresh load.
     */
    private int page = 0;
    /**
     * Set to 1 by updateFilter and sent with the next request only, since getMoreData resets it to
     * 0 after issuing it.
     */
    private int debug = 0;
    private String from;

    private HomeCommonTagAdapter mTagAdapter;

    public FinancePresenterImpl(DataSource dataSource, HomeInformChildContract.FinanceView view) {
        super(dataSource);

        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void updateFilter(boolean isHome) {
        debug = 1;
        field = checkFilterData(isHome ? "qmp_filter_financ" : "qmp_filter_abroad");
        turn = checkFilterData(isHome ? "qmp_filter_financ_turn" : "qmp_filter_abroad_turn");
        area = isHome ? "国内" : "国外";
    }

    @Override
    public void getFirstData(boolean isHome) {
        page = 0;
        // Region is set before initAdapter because the adapter's domestic flag is fixed from it
        // when the adapter is first built.
        area = isHome ? "国内" : "国外";

        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsRongziAdapter(TextUtils.equals(area, "国内"));
            mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @CheckLogin
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final FinancingFilterResponseBean.ListBean item = (FinancingFilterResponseBean.ListBean) adapter.getItem(position);
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", item.getDetail());
                    mView.getContext().startActivity(intent);
                }
            });

            // Keeps the header and footer visible even while the list shows the empty view.
            mAdapter.setHeaderFooterEmpty(true, true);
            mView.updateAdapter(mAdapter);
        }
    }

    @Override
    public void getMoreData() {
        mRequestBean = new FinancingFilterRequestBean();

        switch (from) {
            case "finance_from_discover":
                mRequestBean.setNum("3");

                // Second page shows the rest of the already loaded first response
                if (page == 1 && mResponseBean.getList().size() > 5) {
                    List<FinancingFilterResponseBean.ListBean> moreList = new ArrayList<>();
                    moreList.addAll(mResponseBean.getList().subList(5, mResponseBean.getList().size()));
                    mAdapter.addData(moreList);
                    mAdapter.setFooterView(mView.getDisCoverFooterView(2));
                    return;
                }
                break;
            case "finance_from_no_more":
                mRequestBean.setNum("3");

                // Same local reveal as discover but from index 3; otherwise it falls through to a
                // network request.
                if (page != 1 || mResponseBean.getList().size() <= 3) {
                    break;
                }
                List<FinancingFilterResponseBean.ListBean> moreList = new ArrayList<>();
                moreList.addAll(mResponseBean.getList().subList(3, mResponseBean.getList().size()));
                mAdapter.addData(moreList);
                mAdapter.setFooterView(mView.getDisCoverFooterView(2));
                return;
            default:
                mRequestBean.setNum("20");
                break;
        }

        mRequestBean.setDebug(debug);
        mRequestBean.setRegion(area);
        mRequestBean.setJieduan(turn);
        mRequestBean.setTag(field);
        mRequestBean.setPage(String.valueOf(++page));

        mDataSource.financingFilter(this, mRequestBean);
        debug = 0;
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        if (mTagAdapter == null) {
            initTagAdapter();
        }
        mDataSource.getOneLevelTag(this, requestBean);
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShowUserHangyeResponseBean> data = adapter.getData();
                for (ShowUserHangyeResponseBean bean : data) {
                    bean.setSelected(0);
                }
                ShowUserHangyeResponseBean item = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter.getItem(position));
                item.setSelected(1);
                mTagAdapter.notifyDataSetChanged();

                // The list is emptied and load-more re-enabled before refreshing, so the new tag's
                // results replace the old ones; 全部 clears the tag filter.
                mAdapter.setEnableLoadMore(true);
                mAdapter.setNewData(new ArrayList<>());
                field = TextUtils.equals(item.getName(), "全部") ? "" : item.getName();
                mView.startRefresh();
            }
        });
        mView.updateTagAdapter(mTagAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> data) {
        // Prepends a 全部 entry already marked selected, so the row starts with the no-tag choice
        // shown as chosen.
        data.add(0, new ShowUserHangyeResponseBean("全部", 1));
        mTagAdapter.setNewData(data);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FINANCING_FILTER)
    void financingFilterSuccess(FinancingFilterResponseBean data) {
        // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
        if (page == 1) {
            mView.setDescript(data.getDescript());
            mView.stopRefresh(true);

            switch (from) {
                case "finance_from_discover":
                    mResponseBean = data;
                    // Discover keeps the whole response for the local second page and shows at
                    // most its first five items.
                    if (data.getList().size() > 5) {
                        mAdapter.setNewData(data.getList().subList(0, 5));
                    } else {
                        mAdapter.setNewData(data.getList());
                    }
                    break;
                case "finance_from_library":
                    mAdapter.setNewData(data.getList());
                    break;
                default:
                    mAdapter.setNewData(data.getList());
                    break;
            }
        } else {
            mAdapter.addData(data.getList());
        }

        // Discover and no-more stop automatic paging with loadMoreEnd(true). Discover's footer
        // follows the page, so page 1 offers loading more in place.
        switch (from) {
            case "finance_from_discover":
                mAdapter.setFooterView(mView.getDisCoverFooterView(page));
                mAdapter.loadMoreEnd(true);
                break;
            case "finance_from_no_more":
                mAdapter.loadMoreEnd(true);
                break;
            default:
                // A short page means the server has no more: 20 items keep load-more active, 12
                // end it.
                if (data.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FINANCING_FILTER)
    void financingFilterFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling back the counter makes the retry request the same page again.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Reads a JSON list of tags saved under key and joins the names of those with selected 1 by a
     * pipe. Example: entries A and C selected and B not yields A|C, while an empty or missing
     * entry yields an empty string.
     */
    private String checkFilterData(String key) {
        String result = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        if (TextUtils.isEmpty(result)) {
            return "";
        }

        List<ShowUserHangyeResponseBean> list = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(result, new TypeToken<List<ShowUserHangyeResponseBean>>() {
        }.getType());
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() != 0) {
            for (ShowUserHangyeResponseBean bean : list) {
                if (bean.getSelected() == 1) {
                    if (sb.length() > 0) {
                        sb.append("|");
                    }
                    sb.append(bean.getName());
                }
            }
        }

        return sb.toString();
    }

}
