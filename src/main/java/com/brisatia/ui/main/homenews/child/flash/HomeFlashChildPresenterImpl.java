/*
 * Loads flash news page by page and keeps it as a list of day groups that the adapter reads
 * directly. refreshNewsFlash sends an empty id and marks the request as a refresh;
 * getMoreNewsFlash sends the id saved from the last response and marks the request as a page load.
 * The annotated success and failure methods receive the data source's replies. They rebuild or
 * extend the shared groups, redraw the adapter and end the matching refresh or load-more
 * animation. A separate event-window request passes its image URL and size to the view's dialog.
 */
package com.brisatia.ui.main.homenews.child.flash;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EventWindowRequestBean;
import com.brisatia.common.bean.request.NewsFlashRequestBean;
import com.brisatia.common.bean.response.EventWindowResponseBean;
import com.brisatia.common.bean.response.NewsFlashResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.main.homenews.child.HomeChildContract;

import java.util.ArrayList;

public class HomeFlashChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeFlashChildPresenter {

    private HomeChildContract.HomeFlashChildView mView;
    private NewsFlashRequestBean mFlashRequestBean;
    private HomeFlashAdapter homeFlashAdapter;
    private ArrayList<FlashGroupBean> groups = new ArrayList<>();
    private String id;
    /**
     * Tells the shared success and failure callbacks whether the reply belongs to a refresh or to
     * a page load.
     */
    private boolean isRefresh = false;

    public HomeFlashChildPresenterImpl(@NonNull DataSource dataSource, HomeChildContract.HomeFlashChildView view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
        mFlashRequestBean = new NewsFlashRequestBean();
        // Every request asks for 20 items, sent as the string "20".
        mFlashRequestBean.setNum("20");
    }

    @Override
    public void refreshNewsFlash() {
        mFlashRequestBean.setId("");
        isRefresh = true;

        // The adapter is created once, on the first refresh, over this same groups list. Later
        // pages then only need notifyDataSetChanged, not a new adapter.
        if (homeFlashAdapter == null) {
            homeFlashAdapter = new HomeFlashAdapter(mView, mView.getContext(), groups);
            mView.updateAdapter(homeFlashAdapter);
        }

        mDataSource.newsFlash(this, mFlashRequestBean);
    }

    @Override
    public void getMoreNewsFlash() {
        mFlashRequestBean.setId(id);
        isRefresh = false;
        mDataSource.newsFlash(this, mFlashRequestBean);
    }

    @Override
    public void readActivityNews(String id) {

    }

    @Override
    public void getEventWindows() {
        EventWindowRequestBean eventWindowRequestBean = new EventWindowRequestBean();
        mDataSource.eventWindow(this, eventWindowRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EVENT_WINDOW)
    void eventWindowsSuccess(EventWindowResponseBean bean) {
        mView.showPanicDialog(bean.getImgUrl(), bean.getWidth(), bean.getHeight());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EVENT_WINDOW)
    void eventWindowsSuccess() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_NEWS_FLASH)
    void onNewsFlashSuccess(NewsFlashResponseBean beans) {
        // The response id is kept as the cursor that the next getMoreNewsFlash sends.
        id = beans.getId();

        if (isRefresh) {
            groups.clear();
            if (beans.getList() != null && beans.getList().size() != 0) {
                // Walking the days from last to first and inserting each one at index 0 leaves
                // groups in the response's own order. For days [A, B, C], C is inserted first,
                // then B before it, then A, which gives [A, B, C].
                for (int i = beans.getList().size() - 1; i >= 0; i--) {
                    if (i == (beans.getList().size() - 1) && groups != null && groups.size() != 0 && TextUtils.equals(beans.getList().get(i).getDate(), groups.get(0).getHeader())) {
                        groups.get(0).getChildren().addAll(0, beans.getList().get(i).getList());
                    } else {
                        FlashGroupBean flashGroupBean = new FlashGroupBean();
                        flashGroupBean.setHeader(beans.getList().get(i).getDate());
                        flashGroupBean.setChildren(beans.getList().get(i).getList());
                        groups.add(0, flashGroupBean);
                    }
                }
            }

            mView.hideRefresh(true);
        } else {
            if (beans.getList() != null && beans.getList().size() != 0) {
                for (int i = 0; i < beans.getList().size(); i++) {
                    // Only the first day of a new page can continue the last day already shown. If
                    // the list ends with day D and the page brings [D, E], D's items are appended
                    // to the existing D group and E becomes a new group, so a day split across
                    // pages keeps a single header.
                    if (i == 0 && groups != null && groups.size() != 0 && TextUtils.equals(beans.getList().get(i).getDate(), groups.get(groups.size() - 1).getHeader())) {
                        groups.get(groups.size() - 1).getChildren().addAll(beans.getList().get(i).getList());
                    } else {
                        FlashGroupBean flashGroupBean = new FlashGroupBean();
                        flashGroupBean.setHeader(beans.getList().get(i).getDate());
                        flashGroupBean.setChildren(beans.getList().get(i).getList());
                        groups.add(flashGroupBean);
                    }
                }
            }
            mView.hideLoadMore(true);
        }

        // The adapter shares groups, so one full redraw shows the changes from either path.
        homeFlashAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_NEWS_FLASH)
    void onNewsFlashFailed() {
        // The flag picks which animation to end as failed; groups and the saved id stay unchanged.
        if (isRefresh) {
            mView.hideRefresh(false);
        } else {
            mView.hideLoadMore(false);
        }
    }
}
