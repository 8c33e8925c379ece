/*
 * Loads paged company lists for the tab named by its title, from one of two endpoints, into a
 * lazily built adapter handed to the view. It also submits item feedback. A refresh resets page to
 * zero and each request pre-increments it, so the first request asks for page 1. The response
 * callbacks, matched by API event annotations, replace the list on page 1 and append on later
 * pages. page, mLoading and mRefreshPending are shared by both lists, and a refresh asked for
 * during a request waits for that request's response.
 */
package com.brisatia.ui.main.homenews.child.kcb;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AShareCompanyListRequestBean;
import com.brisatia.common.bean.request.CompanyListRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.AShareCompanyListResponseBean;
import com.brisatia.common.bean.response.CompanyListResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.detail.DetailUtils;

public class HomeKcbPresenterImpl extends BasePresenterImpl implements HomeKcbContract.Presenter {
    private HomeKcbContract.View mView;

    private HomeKcbAdapter mKcbAdapter;

    private HomeAStockAdapter mAStockAdapter;

    /**
     * The last requested page. It is 0 only between a refresh reset and the request that follows.
     */
    private int page;
    /**
     * True from sending a list request until startPendingRefresh runs in the response callback.
     */
    private boolean mLoading;
    private boolean mRefreshPending;

    private CompanyListRequestBean mKcbRequestBean;
    private AShareCompanyListRequestBean mARequestBean;
    private String title;

    public HomeKcbPresenterImpl(DataSource dataSource, HomeKcbContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String title) {
        this.title = title;
        // While a request is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        page = 0;

        // Any other title loads nothing, although page has already been reset.
        switch (title) {
            case "科创板":
                getKcbFirstData();
                break;
            case "A股":
                getAFirstData();

                break;
            default:
                break;
        }

    }

    /**
     * Called first by each list response: a refresh asked for while it was in flight starts now,
     * and the response, of the list before the refresh, is dropped.
     */
    private boolean startPendingRefresh() {
        // Cleared before calling getFirstData so that the rerun is not deferred again.
        mLoading = false;
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        getFirstData(title);
        return true;
    }

    /******************************* A股部分 ********************************/
    private void getAFirstData() {
        mARequestBean = new AShareCompanyListRequestBean();
        mARequestBean.setNum(20);
        // Built once, then reused by later refreshes.
        if (mAStockAdapter == null) initAStockAdapter();
        getAMoreData();
    }

    private void getAMoreData() {
        // Pre-increment: a refresh sends page 1, and each load-more sends the next page.
        mARequestBean.setPage(++page);
        mLoading = true;
        mDataSource.aShareCompanyList(this, mARequestBean);
    }

    private void initAStockAdapter() {
        mAStockAdapter = new HomeAStockAdapter();
        mAStockAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // A tap on the card top opens the item's detail. The handler carries @CheckLogin.
        mAStockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @CheckLogin
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AShareCompanyListResponseBean.ListBean item = (AShareCompanyListResponseBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.kcb_top) {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                }
            }
        });
        // Reaching the end of the list calls getAMoreData for the page after the current one.
        mAStockAdapter.setOnLoadMoreListener(this::getAMoreData, mView.getRecyclerView());
        mAStockAdapter.setOnFeedBackClick(this::feedBackItem);
        mView.updateAStockAdapter(mAStockAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_A_SHARE_COMPANY_LIST)
    void onACompanyListSuccess(AShareCompanyListResponseBean bean) {
        if (startPendingRefresh()) return;
        mView.stopRefresh(true);

        // Page 1 replaces the list, dropping rows from earlier pages; later pages append.
        if (page == 1)
            mAStockAdapter.setNewData(bean.getList());
        else {
            mAStockAdapter.addData(bean.getList());
        }

        // Fewer than the 20 requested means this is the last page. For example, 45 items arrive as
        // 20, 20 and 5, and the third response ends load-more.
        if (bean.getList().size() < 20)
            mAStockAdapter.loadMoreEnd();
        else
            mAStockAdapter.loadMoreComplete();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_A_SHARE_COMPANY_LIST)
    void onACompanyListFailed() {
        if (startPendingRefresh()) return;
        // A failed first page only ends the refresh as unsuccessful.
        if (page == 1)
            mView.stopRefresh(false);
        else {
            // Stepping page back makes the retry request the same page again.
            --page;
            mAStockAdapter.loadMoreFail();
            mAStockAdapter.setEnableLoadMore(true);
        }
    }


    /******************************* 科创板部分 ********************************/


    private void getKcbFirstData() {
        mKcbRequestBean = new CompanyListRequestBean();
        if (mKcbAdapter == null) {
            initKcbAdapter();
        }
        mKcbRequestBean.setNum(20);
        getKcbMoreData();
    }

    private void getKcbMoreData() {
        mKcbRequestBean.setPage(++page);
        mLoading = true;
        mDataSource.companyList(this, mKcbRequestBean);
    }

    private void initKcbAdapter() {
        mKcbAdapter = new HomeKcbAdapter();
        mKcbAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mKcbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @CheckLogin
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyListResponseBean.ListBean item = (CompanyListResponseBean.ListBean) adapter.getItem(position);
                if (view.getId() == R.id.kcb_top) {
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                }
            }
        });
        mKcbAdapter.setOnLoadMoreListener(this::getKcbMoreData, mView.getRecyclerView());
        mKcbAdapter.setOnFeedBackClick(this::feedBackItem);
        mView.updateKcbAdapter(mKcbAdapter);
    }

    private void feedBackItem(String course, String url) {
        // Logged-out users get no dialog, and the chosen reason string becomes desc in
        // editFeedback.
        if (LoginUtils.isLogin(mView.getContext())) {
            String[] datas = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
            FeedDialog dialog = new FeedDialog.Builder(mView.getContext())
                    .setTitle("资讯反馈")
                    .setFeedData(datas)
                    .setOnBottomClick(desc -> editFeedback(course, url, desc))
                    .create();
            dialog.show();
        }
    }

    public void editFeedback(String course, String url, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(course);
        bean.setC2(url);
        bean.setDesc(desc);
        bean.setProduct("");
        // The type is fixed, so feedback from either list is sent under the same type, with an
        // empty product.
        bean.setType("科创板");
        mDataSource.editFeedBack(this, bean);
        // The progress indicator stays up until one of the two feedback callbacks hides it.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_LIST)
    void onCompanyListSuccess(CompanyListResponseBean bean) {
        if (startPendingRefresh()) return;
        mView.stopRefresh(true);

        if (page == 1)
            mKcbAdapter.setNewData(bean.getList());
        else {
            mKcbAdapter.addData(bean.getList());
        }

        // Same 20-item end rule as the A-share list.
        if (bean.getList().size() < 20)
            mKcbAdapter.loadMoreEnd();
        else
            mKcbAdapter.loadMoreComplete();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_KCB_COMPANY_LIST)
    void onCompanyListFailed() {
        if (startPendingRefresh()) return;
        if (page == 1)
            mView.stopRefresh(false);
        else {
            // Lets the retry ask for the same page.
            --page;
            mKcbAdapter.loadMoreFail();
            mKcbAdapter.setEnableLoadMore(true);
        }
    }
}
