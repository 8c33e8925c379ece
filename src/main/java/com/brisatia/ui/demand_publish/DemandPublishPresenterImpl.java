/*
 * Turns the fragment's form values into a release-demand request and reports the outcome. It
 * registers itself on the view when constructed. It then sends the request through the data source
 * with itself as the receiver. The result comes back to the method tagged with the matching
 * success or failure event.
 */
package com.brisatia.ui.demand_publish;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ReleaseDemandRequestBean;
import com.brisatia.common.bean.request.ReleaseDemandResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class DemandPublishPresenterImpl extends BasePresenterImpl implements DemandPublishContract.Presenter {

    private DemandPublishContract.View mView;

    public DemandPublishPresenterImpl(@NonNull DataSource dataSource, DemandPublishContract.View view) {
        super(dataSource);
        mView = view;

        // Because the presenter registers itself here, whoever constructs it need not call
        // setPresenter separately.
        mView.setPresenter(this);
    }

    @Override
    public void publishDemand(String type, String content, String anonymous) {
        ReleaseDemandRequestBean releaseDemandRequestBean = new ReleaseDemandRequestBean();
        releaseDemandRequestBean.setType(type);
        releaseDemandRequestBean.setAnonymous(anonymous);
        releaseDemandRequestBean.setContent(content);
        // The outcome is delivered to the annotated methods below, not handled here.
        mDataSource.releaseDemand(this, releaseDemandRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RELEASE_DEMAND)
    void onReleaseDemandSuccess(@NonNull ReleaseDemandResponseBean bean) {
        // The response body is not read; a success only closes the screen.
        mView.showPublishSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RELEASE_DEMAND)
    void onReleaseDemandFailed() {

        // On failure the form stays open with its text, so the user can try again.
        Toast.makeText(mView.getContext(), "发布失败", Toast.LENGTH_SHORT).show();
    }
}
