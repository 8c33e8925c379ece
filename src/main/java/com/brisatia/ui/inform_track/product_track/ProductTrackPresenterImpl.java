/*
 * Runs the product-tracking screen against DataSource, whose replies arrive in the methods marked
 * @OnApiSuccess or @OnApiFailed for each event type. getFirstData resets paging and fetches
 * tracked products five per page, and load-more calls getMoreData. A reply saying nothing is
 * tracked switches the screen to a recommendation grid fetched nine per page. Tapping grid cells
 * collects tickets in trackTickets, which trackData submits; when that succeeds, refresh is
 * enabled again and the tracked list reloads. page and recommendPage hold the last requested page
 * and are stepped back on failure.
 */
package com.brisatia.ui.inform_track.product_track;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ProductTractListRequestBean;
import com.brisatia.common.bean.request.ReadProductTrackRequestBean;
import com.brisatia.common.bean.request.RecommendRequestBean;
import com.brisatia.common.bean.request.TrackProductRequestBean;
import com.brisatia.common.bean.response.ProductTractListResponseBean;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.bean.response.TrackProductResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.track_all.TrackAllActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductTrackPresenterImpl extends BasePresenterImpl implements ProductTrackContract.Presenter {

    private ProductTrackContract.View mView;
    /**
     * Created again on every first load; getMoreData reuses it for the later pages.
     */
    private ProductTractListRequestBean mRequestBean;
    /**
     * Last requested page; 1 means the reply replaces the list, and anything higher means it is
     * appended.
     */
    private int page;
    private ProductTrackAdapter mAdapter;
    private ProductTrackEmptyAdapter mEmptyAdapter;
    private int recommendPage;
    private RecommendRequestBean mProductRequestBean;
    /**
     * Tickets of the selected recommendations, kept across recommendation pages and cleared only
     * when a new "nothing tracked" reply arrives.
     */
    private List<String> trackTickets = new ArrayList<>();
    /**
     * Set once the recommendation pages wrap around; after that, each page shown restores its
     * selections from trackTickets. Nothing sets it back to false.
     */
    private boolean isRecommendOver = false;

    public ProductTrackPresenterImpl(DataSource dataSource, ProductTrackContract.View mView) {
        super(dataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ProductTractListRequestBean();
        page = 0;
        // The adapter is built once and reused across refreshes, so the header, listeners and
        // empty view are attached only once.
        if (mAdapter == null) {
            initAdapter();
        }
        // 5 must match the end-of-list check in onProductTrackSuccess.
        mRequestBean.setNum(5);
        getMoreData();
    }

    @Override
    public void setShowMenu() {
        if (mAdapter == null || mAdapter.getData().size() == 0) {
            mView.hideMenuImage();
        } else {
            mView.showMenuImage();
        }
    }

    private void initAdapter() {
        mAdapter = new ProductTrackAdapter();
        mAdapter.setHeaderView(mView.getHeaderView());
        // Load-more calls getMoreData, which moves page forward.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnReadListener((ticket, trackDate) -> {
            ReadProductTrackRequestBean bean = new ReadProductTrackRequestBean();
            bean.setTrackDate(trackDate);
            bean.setTicket(ticket);
            mDataSource.readProductTrack(this, bean);
        });
        // Only the "all" button is registered as a child view, so it is the only case handled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductTractListResponseBean.ListBeanX item = (ProductTractListResponseBean.ListBeanX) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.track_item_all:
                    Intent intent = new Intent(mView.getContext(), TrackAllActivity.class);
                    intent.putExtra("track_all_from", "track_all_from_product");
                    intent.putExtra("track_all_date", item.getTrackDate());
                    mView.getContext().startActivity(intent);
                    break;
            }
        });
        mAdapter.setEmptyView(mView.getEmptyView());
    }

    private void getMoreData() {
        // page goes up before the request is sent; onProductTrackFailed steps it back so a retry
        // asks for the same page.
        page++;
        mRequestBean.setPage(page);
        mDataSource.productTrackList(this, mRequestBean);
    }

    @Override
    public void getRecommendFirstData() {
        mProductRequestBean = new RecommendRequestBean();
        if (mEmptyAdapter == null) {
            initEmptyAdapter();
        }
        // 9 must match the short-page check in onRecommendProductSuccess.
        mProductRequestBean.setNum(9);
        recommendPage = 0;
        getRecommendMoreData();
    }

    private void initEmptyAdapter() {
        mEmptyAdapter = new ProductTrackEmptyAdapter();
        mEmptyAdapter.setHeaderView(mView.getEmptyHeaderView());
        mEmptyAdapter.setFooterView(mView.getEmptyFooterView());
        mEmptyAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendResponseBean.ListBean item = (RecommendResponseBean.ListBean) adapter.getItem(position);
            // Toggles the selection and keeps trackTickets in step: the ticket is added on select
            // and removed on deselect.
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                trackTickets.add(item.getTicket());
            } else {
                trackTickets.remove(item.getTicket());
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void getRecommendMoreData() {
        recommendPage++;
        mProductRequestBean.setPage(recommendPage);
        mDataSource.recommendProduct(this, mProductRequestBean);
    }

    @Override
    public void trackData() {
        // With tickets "a" and "b" the request carries "a|b|", including the trailing separator,
        // together with flag 1.
        if (trackTickets.size() != 0) {
            TrackProductRequestBean bean = new TrackProductRequestBean();
            StringBuilder tickets = new StringBuilder();
            for (String ticket : trackTickets) {
                tickets.append(ticket).append("|");
            }
            bean.setTicket(tickets.toString());
            bean.setFlag(1);
            mDataSource.trackProduct(this, bean);
        } else {
            Toast.makeText(mView.getContext(), "请选择感兴趣的项目", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK_LIST)
    void onProductTrackSuccess(ProductTractListResponseBean bean) {
        // Nothing tracked yet: switch to the recommendation list
        if (TextUtils.equals(bean.getIsTrack(), "0")) {
            // Ends the spinner and turns pull-to-refresh off while the grid shows; a successful
            // track or a failed first recommendation page turns it back on.
            mView.stopRefresh(true);
            trackTickets.clear();
            getRecommendFirstData();
            mView.enableRefresh(false);
        } else {
            // The first page replaces the data and puts this adapter back on the RecyclerView,
            // replacing the grid if it was shown; later pages are appended.
            if (page == 1) {
                mView.stopRefresh(true);
                mAdapter.setNewData(bean.getList());
                if (mAdapter.getData().size() == 0) {
                    mView.hideMenuImage();
                } else {
                    mView.showMenuImage();
                }
                mView.updateTrackAdapter(mAdapter);
            } else {
                mAdapter.addData(bean.getList());
            }
            // A short page ends paging: for example, 3 items calls loadMoreEnd and no further
            // load-more happens.
            if (bean.getList().size() < 5) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_TRACK_LIST)
    void onProductTrackFailed() {
        // A failed first page only ends the spinner as failed. A failed later page steps page back
        // and keeps load-more enabled, so the next attempt asks for the same page.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT)
    void onRecommendProductSuccess(RecommendResponseBean bean) {
        // A short page after the first one means the end was reached: start over from page 1
        if (bean.getList().size() < 9 && recommendPage != 1) {
            // For example, if page 3 returns 4 items, they are discarded and the request starts
            // again at page 1. A short page 1 is still shown, because recommendPage is then 1.
            getRecommendFirstData();
            isRecommendOver = true;
        } else {
            // After a wrap, the cells come back unselected, so tickets already picked on an
            // earlier pass get their markers restored.
            if (isRecommendOver) {
                for (RecommendResponseBean.ListBean listBean : bean.getList()) {
                    listBean.setSelected(trackTickets.contains(listBean.getTicket()));
                }
            }
            mEmptyAdapter.setNewData(bean.getList());
            mView.updateEmptyAdapter(mEmptyAdapter);
        }
    }


    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT)
    void onRecommendProductFailed() {
        // Roll back the page so a retry asks for the same one. If no grid was loaded, allow
        // pull-to-refresh so the user can try again.
        recommendPage--;
        if (recommendPage == 0) {
            mView.enableRefresh(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductSuccess(TrackProductResponseBean bean) {
        // autoRefresh fires the refresh listener and so getFirstData; the tracked list then loads
        // and replaces the grid.
        mView.enableRefresh(true);
        mView.startRefresh();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TRACK_PRODUCT)
    void onTrackProductFailed() {

    }

}
