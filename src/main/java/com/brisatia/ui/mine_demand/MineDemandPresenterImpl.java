/*
 * Loads the user's posted demands page by page and handles deleting them. A refresh resets the
 * paging cursor and requests 20 items. Each success stores the reply's minimum creation time as
 * the cursor for the next load-more request, so an empty cursor marks a first page. A delete goes
 * through a confirmation dialog, and the tapped item is kept in a field until the server confirms.
 * Replies arrive through methods annotated with the API event they answer.
 */
package com.brisatia.ui.mine_demand;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.DeleteDemandRequestBean;
import com.brisatia.common.bean.request.MyDemandReleaseRequestBean;
import com.brisatia.common.bean.response.DeleteDemandResponseBean;
import com.brisatia.common.bean.response.MyDemandReleaseResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.demand_detail.DemandDetailActivity;

public class MineDemandPresenterImpl extends BasePresenterImpl implements MineDemandContract.Presenter {

    private MineDemandContract.View mView;
    private MyDemandReleaseRequestBean mRequestBean;
    private MineDemandAdapter mAdapter;
    private String timeInterval;
    private MyDemandReleaseResponseBean.ListBean mListBean;

    public MineDemandPresenterImpl(DataSource dataSource, MineDemandContract.View mView) {
        super(dataSource);
        this.mView = mView;
        // The presenter hands itself to the view, which is why the activity can create it without
        // keeping a reference.
        mView.setPresenter(this);
    }

    @Override
    public void getRelease() {
        // The adapter is built lazily on the first refresh, because it needs the view's recycler
        // view for load-more.
        if (mAdapter == null) {
            initAdapter();
        }
        // Clearing the cursor and building a fresh request makes onReleaseSuccess treat the reply
        // as a first page.
        timeInterval = "";
        mRequestBean = new MyDemandReleaseRequestBean();
        mRequestBean.setNum("20");
        getMoreRelease();
    }

    private void initAdapter() {
        mAdapter = new MineDemandAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 发布详情
            Intent intent = new Intent(mView.getContext(), DemandDetailActivity.class);
            MyDemandReleaseResponseBean.ListBean item =
                    (MyDemandReleaseResponseBean.ListBean) adapter.getItem(position);
            if (item != null) {
                intent.putExtra("demand_square_demand_id", item.getDemandId());
                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped item is kept so deleteDemandSuccess can remove that same object once the
            // delete succeeds.
            mListBean =
                    (MyDemandReleaseResponseBean.ListBean) adapter.getItem(position);
            if (mListBean != null) {
                deleteDemand(mListBean.getDemandId());
            }
        });
        // Load-more calls getMoreRelease with the current cursor, unlike getRelease, which resets
        // it first.
        mAdapter.setOnLoadMoreListener(this::getMoreRelease, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.updateAdapter(mAdapter);
    }

    private void getMoreRelease() {
        mRequestBean.setTimeInterval(timeInterval);
        mDataSource.myDemandRelease(this, mRequestBean);
    }

    private void deleteDemand(String demandId) {
        new MaterialDialog.Builder(mView.getContext())
                .content("确认要删除该需求吗")
                .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                .onPositive((dialog, which) -> {
                    // 删除需求
                    DeleteDemandRequestBean bean = new DeleteDemandRequestBean();
                    bean.setDemandId(demandId);
                    mDataSource.deleteDemand(this, bean);

                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                .canceledOnTouchOutside(false)
                .show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DEMAND)
    void deleteDemandSuccess(DeleteDemandResponseBean bean) {
        // List.remove uses equals to drop the item recorded at the delete tap. The data is then
        // flagged as changed so the activity sets its result.
        mAdapter.getData().remove(mListBean);
        mAdapter.notifyDataSetChanged();
        mView.showIsChangeData(true);
        Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DEMAND)
    void deleteDemandFailed() {
        Toast.makeText(mView.getContext(), "删除失败", Toast.LENGTH_SHORT).show();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_DEMAND_RELEASE)
    void onReleaseSuccess(MyDemandReleaseResponseBean bean) {
        // An empty cursor means this reply answers a refresh, so the list is replaced and the
        // refresh indicator stopped. Otherwise the page is appended.
        if (TextUtils.isEmpty(timeInterval)) {
            mAdapter.setNewData(bean.getList());
            mView.hideRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }

        // Fewer items than the 20 requested means there are no more pages. For example, 7 items
        // ends load-more, while exactly 20 leaves it open for another request.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        timeInterval = bean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_DEMAND_RELEASE)
    void onReleaseFailed() {
        // The empty view is set again so an empty list still shows its placeholder, and finishing
        // with false reports the refresh as unsuccessful.
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.hideRefresh(false);
        // A failed load-more page lets the footer offer a retry.
        if (!TextUtils.isEmpty(timeInterval)) {
            mAdapter.loadMoreFail();
        }
    }
}
