/*
 * Loads workplace contacts page by page into a WorkChildAdapter it creates once and hands to the
 * view. getFirstData resets page and builds a new request with 20 items per page and one filter
 * chosen by type. getMoreData increments page before each request, so the first request asks for
 * page 1. The data source reports back through the annotated success and failure methods, which
 * use page == 1 to tell a refresh from a load-more. Item taps open a user card, and taps on the
 * chat button start a chat.
 */
package com.brisatia.ui.work_place.child;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.WorkplaceContactsRequestBean;
import com.brisatia.common.bean.response.WorkplaceContactsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.data.UserNetworkMgr;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;

public class WorkChildPresenterImpl extends BasePresenterImpl implements WorkChildContract.Presenter {
    private WorkChildContract.View mView;
    private WorkChildAdapter mAdapter;

    private String mUserNickName;
    private String mUserHeadImgUrl;
    private String mUserCode;

    /**
     * Rebuilt by each getFirstData; getMoreData reuses it and changes only the page.
     */
    private WorkplaceContactsRequestBean mRequestBean;
    private int type;
    /**
     * Number of the last page requested; it is 0 only between a reset and the first request.
     */
    private int page;

    public WorkChildPresenterImpl(DataSource mDataSource, WorkChildContract.View view) {
        super(mDataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(int type, String keywords) {
        page = 0;
        this.type = type;
        mRequestBean = new WorkplaceContactsRequestBean();
        mRequestBean.setNum(20);
        // Types 1, 2 and 3 each set one flag to "1" and ignore keywords; only type 0 sends the
        // keywords, and other types send no filter.
        switch (type) {
            case 1:
                mRequestBean.setZhiwu("1");
                break;
            case 2:
                mRequestBean.setCompany("1");
                break;
            case 3:
                mRequestBean.setSchool("1");
                break;
            case 0:
                mRequestBean.setKeywords(keywords);
                break;
            default:
                break;
        }
        // The adapter and its empty view are built once, on the first load, so later refreshes
        // reuse the same empty layout and listeners.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new WorkChildAdapter();
        mAdapter.setEmptyView(mView.getEmptyView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When isInNetworkCard is true the card opens at once. Otherwise
                // checkNetworkStatusView runs first and the card opens only in onSuccess, while
                // onFailed does nothing.
                if (UserNetworkMgr.getInstance().isInNetworkCard()) {
                    WorkplaceContactsResponseBean.ListBean item = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                    QMPFlutterUtil.openUserCardByImID(mView.getContext(), item.getImId());
                } else {
                    UserNetworkMgr.getInstance().checkNetworkStatusView(mView.getContext(),
                            true,
                            false,
                            false,
                            true,
                            false,
                            new UserImportFieldsUtils.ResponseListener() {
                                @Override
                                public void onSuccess(Object obj) {
                                    WorkplaceContactsResponseBean.ListBean item = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                                    QMPFlutterUtil.openUserCardByImID(mView.getContext(), item.getImId());
                                }

                                @Override
                                public void onFailed(String msg) {
                                }
                            });
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkplaceContactsResponseBean.ListBean item = (WorkplaceContactsResponseBean.ListBean) adapter.getItem(position);
                // No usercode means chat is refused. A usercode equal to the stored own one is
                // also refused. Otherwise the chat opens by IM id.
                if (TextUtils.isEmpty(item.getUsercode())) {
                    Toast.makeText(mView.getContext(), "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.equals(item.getUsercode(), SPrefUtils.loadUserCode(mView.getContext()))) {
                        Toast.makeText(mView.getContext(), "不能和自己私信", Toast.LENGTH_SHORT).show();
                    } else {
                        mView.toUserChat(item.getImId());
                    }
                }
            }
        });
        // Reaching the end of the list triggers getMoreData, which asks for the next page with the
        // same request.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after a reset page is 0, so the first call requests 1, the next 2, and so
        // on.
        mRequestBean.setPage(++page);
        mDataSource.workplaceContacts(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WORK_PLACE_CONTACTS)
    void workPlaceSuccess(WorkplaceContactsResponseBean bean) {
        // Page 1 replaces the list and ends the refresh; later pages append.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
            // For types 1 to 3 the empty view depends on whether the user has the matching own
            // data: a stored position for 1, isWork "1" for 2, isEdu "1" for 3. With that data the
            // no-results state is shown; without it the action text gets its click handler. Type 0
            // keeps the default empty view.
            switch (type) {
                case 1:
                    if (!TextUtils.isEmpty(SPrefUtils.loadUserPosition(mView.getContext()))) {
                        mView.updateEmptyHasDataView();
                    } else {
                        mView.updateEmptyNoDataView();
                    }
                    break;
                case 2:
                    if (TextUtils.equals(bean.getIsWork(), "1")) {
                        mView.updateEmptyHasDataView();
                    } else {
                        mView.updateEmptyNoDataView();
                    }
                    break;
                case 3:
                    if (TextUtils.equals(bean.getIsEdu(), "1")) {
                        mView.updateEmptyHasDataView();
                    } else {
                        mView.updateEmptyNoDataView();
                    }
                    break;
                case 0:
                default:
                    break;
            }
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page shorter than the request's 20 items means no more pages: 20 items allows another
        // load, while 7 ends loading.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WORK_PLACE_CONTACTS)
    void workPlaceFailed() {
        // A failed first page only ends the refresh as failed. A failed later page rolls page back
        // by one so the next load-more retries the same number, then re-enables loading.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page -= 1;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }

    }
}
