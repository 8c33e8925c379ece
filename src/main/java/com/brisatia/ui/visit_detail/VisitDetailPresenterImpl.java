package com.brisatia.ui.visit_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.VisitDetailPersonRequestBean;
import com.brisatia.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.AppDotUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;

public class VisitDetailPresenterImpl extends BasePresenterImpl implements VisitDetailContract.Presenter{

    private VisitDetailContract.View mView;
    private VisitDetailAdapter mAdapter;
    private int page;
    private VisitDetailPersonRequestBean mRequestBean;
    private String ticket;
    private VisitDetailPersonResponseBean.ListBean mListBean;

    public VisitDetailPresenterImpl(DataSource mDataSource, VisitDetailContract.View view) {
        super(mDataSource);
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getFirstData(String title) {
        mRequestBean = new VisitDetailPersonRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setTimeInterval(title);
        // The page size 20 is also the end-of-data threshold in visitSuccess, so the two must
        // change together.
        mRequestBean.setNum(20);
        page = 0;
        // The adapter, with its empty view and listeners, is built once and reused; later
        // refreshes only replace its data.
        if (mAdapter == null) initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new VisitDetailAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
        // Reaching the list end calls getMoreData, which reuses the current mRequestBean with the
        // next page number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转详情
                mListBean = ((VisitDetailPersonResponseBean.ListBean) adapter.getItem(position));
                DetailUtils.getDetailUtils().toDetail(mView.getContext(),mListBean.getDetail());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (VisitDetailPersonResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.visit_person_contract:
                    // The stored user id is compared with the row's usercode, so an empty usercode
                    // or the user's own row shows a toast instead of opening a chat.
                    String usercode = SPrefUtils.loadUserUUid(mView.getContext());
                    if (!TextUtils.isEmpty(mListBean.getUsercode())) {
                        if (!TextUtils.equals(mListBean.getUsercode(),usercode)){
                            AppDotUtil.getInstance().insertData("300052");
                            mView.toUserChat(mListBean.getPhone());
                        }else {
                            Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Incrementing before the request keeps page equal to the page being fetched: 0 becomes 1
        // on a refresh, and 1 becomes 2 on the first load-more.
        ++page;
        mRequestBean.setPage(page);
        mDataSource.visitDetailPerson(this,mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VISIT_DETAIL_PERSON)
    void visitSuccess(VisitDetailPersonResponseBean visitDetailPersonResponseBean){
        // Page 1 is a refresh, so its rows replace the list and end the header; any later page is
        // appended.
        if (page == 1){
            mAdapter.setNewData(visitDetailPersonResponseBean.getList());
            mView.stopRefresh(true);
        }else {
            mAdapter.addData(visitDetailPersonResponseBean.getList());
        }
        // A short page marks the end: 7 rows stop loading, while exactly 20 leave load-more
        // enabled.
        if (visitDetailPersonResponseBean.getList().size() < 20)
            mAdapter.loadMoreEnd();
        else
            mAdapter.loadMoreComplete();
    }
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VISIT_DETAIL_PERSON)
    void visitFailed() {
        if (page == 1){
            mView.stopRefresh(false);
        }else {
            // Stepping page back lets the retry fetch the same page; a failed first page only ends
            // the refresh as failed and leaves page at 1 until the next refresh resets it.
            --page;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }


}
