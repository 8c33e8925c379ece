/*
 * Pages through the applying-user list 20 rows at a time and feeds it to the view. Each getData
 * call requests the current page and advances the counter. refreshData resets to page 1 and drops
 * the loaded rows, and the adapter's load-more callback asks for the next page. Replies arrive in
 * applyUserList, which builds the adapter once, appends the rows and decides whether to end
 * loading and show the empty view.
 */
package com.brisatia.ui.message;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ApplyUserListRequesttBean;
import com.brisatia.common.bean.response.ApplyUserListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.message.adapter.ExCardListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExCardListPresenterImpl extends BasePresenterImpl implements MessageContract.ExCardPresenter {
    private MessageContract.ExCardView mView;

    private ExCardListAdapter adapter;

    /**
     * Holds the next page to request, starting at 1.
     */
    private int indexPage = 1;
    private List<ApplyUserListResponseBean.ListBean> datas = new ArrayList<>();

    public ExCardListPresenterImpl(DataSource dataSource, MessageContract.ExCardView view) {
        super(dataSource);
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void refreshData() {
        indexPage = 1;
        datas.clear();
        getData();
    }

    @Override
    public void getData() {
        ApplyUserListRequesttBean bean = new ApplyUserListRequesttBean();
        // Post-increment: the first call sends page 1 and leaves 2 for the next load-more.
        bean.setPage(indexPage++);
        bean.setPageNum(20);
        mDataSource.applyUserList(this, bean);
    }

    @Override
    public void updateUnReader() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APPLY_USER_LIST)
    void applyUserList(ApplyUserListResponseBean bean) {
        if (adapter == null) {
            adapter = new ExCardListAdapter(mView.getContext(), null, true);
            adapter.setOnItemClickListener((holder, i, position) -> {
                ApplyUserListResponseBean.ListBean listBean = (ApplyUserListResponseBean.ListBean) i;
                mView.toPersonDetail(listBean.getPersonId());
            });
            adapter.setOnItemChildClickListener(R.id.excard_refuse, (holder, i, position) -> {
                mView.showRefuseReason();
            });
            adapter.setOnLoadMoreListener(i -> {
                getData();
            });
            adapter.setLoadingView(R.layout.layout_footview_loading);
            mView.setAdapter(adapter);
        }
        if (bean.getList().size() > 0) {
            datas.addAll(bean.getList());
            adapter.setNewData(datas);
            // A short page means there are no more pages, so loading ends. For example, 7 rows
            // come back when 20 were asked for.
            if (bean.getList().size() < 20) {
                adapter.loadEnd();
            }
            mView.showNoValue(false);
        } else {
            adapter.loadEnd();
            // An empty page ends loading, and the empty view shows only when no earlier page left
            // rows.
            mView.showNoValue(datas.isEmpty());
        }
    }
}
