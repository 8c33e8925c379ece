/*
 * Loads the investor list for one ticket in pages of 20, of either the joint or the vote type,
 * into a CombineAdapter with load-more footers. getFirstData stores the type, ticket and title,
 * builds and installs the adapter, and requests page 1. When the list reaches its end, getMoreData
 * advances the page counter and sends that type's request. Results come back through methods
 * tagged with OnApiSuccess or OnApiFailed for each event type. A first-page result resets the
 * adapter and adds a header row, a short page marks the end, and a failed later page rolls the
 * counter back so that a retry asks for the same page.
 */
package com.brisatia.ui.combine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.InvestOrgRequestBean;
import com.brisatia.common.bean.response.AgencyCombineListResponseBean;
import com.brisatia.common.bean.response.AgencyTogetherListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;

public class CombinePresenterImpl extends BasePresenterImpl implements CombineContract.Presenter {
    private CombineContract.View mView;
    private InvestOrgRequestBean mRequestBean;
    private CombineAdapter mAdapter;
    /**
     * Page number of the latest request. It is 0 before the first load and is incremented before
     * each request, so it is 1 while the first page is in flight.
     */
    private int curPage;
    private String type, ticket, title;

    public CombinePresenterImpl(DataSource dataSource, CombineContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    private void initAdapter(){
        // Rows arrive later through setLoadMoreData in the success handlers.
        mAdapter = new CombineAdapter(mView.getContext(), null, true);
        mAdapter.setType(type);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        // The page number that the adapter passes is ignored; curPage is the only page source.
        mAdapter.setOnLoadMoreListener(page -> {
            getMoreData();
        });
        mView.updateAdapter(mAdapter);

        // An item click opens DetailMoreActivity with extras for the item type, count, ticket,
        // agency ID, detail, screen title and left and right labels. The two branches differ in
        // the type value, the title and the bean class they cast to.
        switch (type) {
            case CombineFragment.COMBINE_JOINT:
                mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                    AgencyCombineListResponseBean.ListBean bean = (AgencyCombineListResponseBean.ListBean) o;
                    Intent detailIntent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    detailIntent.putExtra("detail_more_type", "type_value_together_item");
                    detailIntent.putExtra("detail_more_count", bean.getCount());
                    detailIntent.putExtra("detail_more_ticket", ticket);
                    detailIntent.putExtra("detail_combine_agency_uuid", bean.getAgencyUuid());
                    detailIntent.putExtra("detail_more_detail", bean.getDetail());
                    detailIntent.putExtra("detail_more_title", "合投公司");
                    detailIntent.putExtra("detail_more_left", title);
                    detailIntent.putExtra("detail_more_right", bean.getName());
                    mView.getContext().startActivity(detailIntent);
                });
                break;
                case CombineFragment.COMBINE_VOTE:
                    mAdapter.setOnItemClickListener((viewHolder, o, i) -> {
                    AgencyTogetherListResponseBean.ListBean bean = (AgencyTogetherListResponseBean.ListBean) o;
                    Intent detailIntent = new Intent(mView.getContext(), DetailMoreActivity.class);
                    detailIntent.putExtra("detail_more_type", "type_value_vote_item");
                    detailIntent.putExtra("detail_more_ticket", ticket);
                    detailIntent.putExtra("detail_more_detail", bean.getDetail());
                    detailIntent.putExtra("detail_combine_agency_uuid", bean.getAgencyUuid());
                    detailIntent.putExtra("detail_more_title", "参投公司");
                    detailIntent.putExtra("detail_more_count", bean.getCount());
                    detailIntent.putExtra("detail_more_left", title);
                    detailIntent.putExtra("detail_more_right", bean.getName());
                    mView.getContext().startActivity(detailIntent);
                });
                break;
        }
    }

    @Override
    public void getFirstData(String _type, String _ticket, String _title) {
        type = _type;
        ticket = _ticket;
        title = _title;
        curPage = 0;
        initAdapter();
        // The request is created after initAdapter and before getMoreData, which reads it. Calling
        // getMoreData before getFirstData would hit a null request.
        mRequestBean = new InvestOrgRequestBean();
        mRequestBean.setTicket(ticket);
        // This page size of 20 matches the below-20 test in the success handlers that ends
        // loading.
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the first call sends page 1 and the second sends page 2.
        mRequestBean.setPage(++curPage);
        // A type other than the two constants sends no request, but the page counter still
        // advances.
        switch (type) {
            case CombineFragment.COMBINE_JOINT:
                getJointOrg();
                break;
                case CombineFragment.COMBINE_VOTE:
                getVoteOrg();
                break;
        }
    }

    private void getJointOrg() {
        mDataSource.agencyCombineList(this, mRequestBean);
    }

    private void getVoteOrg() {
        mDataSource.agencyTogetherList(this, mRequestBean);
    }

    private void addHeaderView(String leftTitle, String rightTitle) {
        // The view is inflated with no parent, so its layout params are set explicitly before it
        // is added as a header.
        View headerView = LayoutInflater.from(mView.getContext()).inflate(R.layout.combine_item_header, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView leftTitleTextView = headerView.findViewById(R.id.combine_item_header_title);
        leftTitleTextView.setText(leftTitle);
        TextView rightTitleTextView = headerView.findViewById(R.id.combine_item_header_text);
        rightTitleTextView.setText(rightTitle);
        mAdapter.addHeaderView(headerView);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_LIST)
    public void investOrgSuccess(AgencyCombineListResponseBean resultBean) {
        // A curPage of 1 means a fresh load, so earlier rows are cleared and a header labeled for
        // the current type goes in before the data. The switch reads type and not the event, so it
        // covers both labels.
        if (curPage == 1) {
            mAdapter.reset();
            switch (type) {
                case CombineFragment.COMBINE_VOTE:
                    addHeaderView("参投机构", "参投项目");
                    break;
                    case CombineFragment.COMBINE_JOINT:
                    addHeaderView("合投机构", "合投次数");
                    break;
            }
        }
        mAdapter.setLoadMoreData(resultBean.getList());
        // Example: 20 rows leave loading on, while 13 rows or a null list call loadEnd so no
        // further page is requested.
        if (resultBean.getList() == null || resultBean.getList().size() < 20) {
            mAdapter.loadEnd();
        }
        // An empty first page shows the no-value layout, inflated against the RecyclerView's
        // parent for its layout params but not attached to it.
        if (mAdapter.getDataCount() == 0) {
            View noneView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mAdapter.setReloadView(noneView);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_COMBINE_LIST)
    public void investOrgFail() {
        // A page-1 failure replaces the list with the empty view and leaves the counter at 1. A
        // later failure decrements the counter so the next getMoreData asks again: page 3 fails,
        // curPage drops to 2, and the retry sends 3.
        if (curPage == 1) {
            mAdapter.reset();
            View noneView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mAdapter.setReloadView(noneView);
        } else {
            curPage--;
            mAdapter.loadFailed();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_LIST)
    public void investTogetherSuccess(AgencyTogetherListResponseBean resultBean) {
        if(curPage == 1) {
            mAdapter.reset();
            switch (type) {
                case CombineFragment.COMBINE_VOTE:
                    addHeaderView("参投机构", "参投项目");
                    break;
                    case CombineFragment.COMBINE_JOINT:
                    addHeaderView("合投机构", "合投次数");
                    break;
            }
        }
        mAdapter.setLoadMoreData(resultBean.getList());
        if (resultBean.getList() == null || resultBean.getList().size() < 20) {
            mAdapter.loadEnd();
        }
        if (mAdapter.getDataCount() == 0) {
            View noneView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mAdapter.setReloadView(noneView);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_TOGETHER_LIST)
    public void investTogetherFail() {
        if (curPage == 1) {
            mAdapter.reset();
            View noneView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mAdapter.setReloadView(noneView);
        } else {
            curPage--;
            mAdapter.loadFailed();
        }
    }
}
