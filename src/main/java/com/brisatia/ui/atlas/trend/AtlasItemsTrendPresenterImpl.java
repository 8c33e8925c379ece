/*
 * Loads the trend data for a tag and passes each part to the view. The constructor links itself to
 * the view, getData sends the request with this object as the callback target, and the methods
 * annotated for that API event handle success and failure. Both handlers dismiss the loading
 * overlay first.
 */
package com.brisatia.ui.atlas.trend;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetTagTrendPicRequestBean;
import com.brisatia.common.bean.response.GetTagTrendPicResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class AtlasItemsTrendPresenterImpl extends BasePresenterImpl implements AtlasTrendContract.Presenter {

    private AtlasTrendContract.View mView;

    public AtlasItemsTrendPresenterImpl(DataSource dataSource, AtlasTrendContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getData(String tag) {
        GetTagTrendPicRequestBean bean = new GetTagTrendPicRequestBean();
        bean.setTag(tag);
        mDataSource.getTagTrendPic(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ATLAS_TREND_DATA)
    void getDataSuccess(GetTagTrendPicResponseBean bean) {
        mView.dismissLoadingView();
        // Each section reaches the view only when its list is non-null and non-empty; otherwise
        // that chart is left as it was.
        if(bean.getTrend() != null && bean.getTrend().size() > 0) {
            mView.showTrend(bean.getTrend());
        }

        if(bean.getActive() != null && bean.getActive().size() > 0) {
            // A single active item is padded with a blank row of count 0 and empty name and
            // detail, so the horizontal chart gets two rows; the fragment shows no value label for
            // 0 and opens nothing for an empty detail.
            if(bean.getActive().size() == 1) {
                GetTagTrendPicResponseBean.ActiveBean activeBean = new GetTagTrendPicResponseBean.ActiveBean();
                activeBean.setCount("0");
                activeBean.setName("");
                activeBean.setDetail("");

                // This adds to the response's own list before the fragment reverses it, so the
                // blank row ends up first in the reversed order.
                bean.getActive().add(activeBean);
            }
            mView.showActive(bean.getActive());
        }

        if(bean.getRotationList() != null && bean.getRotationList().size() > 0) {
            mView.showRotation(bean.getRotationList());
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ATLAS_TREND_DATA)
    void getDataFailed() {
        // On failure only the overlay is hidden; all charts keep their previous state.
        mView.dismissLoadingView();
    }
}
