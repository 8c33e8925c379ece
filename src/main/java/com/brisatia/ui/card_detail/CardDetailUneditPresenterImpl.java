/*
 * Sends card feedback reports for CardDetailUneditFragment and passes the result back to it. The
 * constructor registers itself with the view through setPresenter. feedback builds a request,
 * hands it to the shared DataRepository and shows progress. The annotated methods then receive the
 * API_EDIT_FEED_BACK success or failure and call the view, which hides that progress.
 */
package com.brisatia.ui.card_detail;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class CardDetailUneditPresenterImpl extends BasePresenterImpl implements CardDetailUneditContract.Presenter {

    CardDetailUneditContract.View view;

    public CardDetailUneditPresenterImpl(DataSource dataSource, CardDetailUneditContract.View view) {
        super(dataSource);
        this.view = view;
        // This call is how the view obtains its presenter.
        view.setPresenter(this);
    }

    @Override
    public void feedback(String desc, String project, String type) {

        // project goes to the request's product field.
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setDesc(desc);
        requestBean.setProduct(project);
        requestBean.setType(type);
        // Uses the DataRepository singleton, not the dataSource given to the constructor.
        DataRepository.getInstance().editFeedBack(this, requestBean);

        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean responseBean){
        view.feedBackSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed(ErrorData errorData){
        // A null error falls back to the fixed failure text 提交失败.
        String message = errorData == null ? "提交失败" : errorData.getMessage();
        view.feedBackError(message);
    }
}
