/*
 * Fetches search tips for the relation view. getTipInfo sends a keyword request through the data
 * source, and the response arrives in the method tagged with the API_WDP_TIPS success event, which
 * hands the list to the view.
 */
package com.brisatia.ui.notes.relation;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.WdpTipsRequestBean;
import com.brisatia.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class NoteRelationPresenterImpl extends BasePresenterImpl implements NoteRelationContract.RelationPresenter {
    private NoteRelationContract.RelationView mView;

    public NoteRelationPresenterImpl(NoteRelationContract.RelationView relationView, DataSource source) {
        super(source);
        mView = relationView;
        // Registers itself with the view, which is how the fragment obtains its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getTipInfo(String keyWord) {
        WdpTipsRequestBean requestBean = new WdpTipsRequestBean();
        requestBean.setKeywords(keyWord);
        mDataSource.getTipInfo(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipSuccess(GetTipInfoResponseBean tipInfo) {
        mView.onGetTipSuccess(tipInfo.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipFailed() {

    }
}
