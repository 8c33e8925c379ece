/*
 * Turns an answer submission into a request bean and sends it through the data source. The methods
 * annotated for API_ANSWER_PAY_SERVICE then handle the outcome. The constructor registers the
 * presenter with its view. On success the view shows a message and closes; on failure a toast asks
 * the user to submit again.
 */
package com.brisatia.ui.service_answer;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AnswerPayServiceRequestBean;
import com.brisatia.common.bean.response.AnswerPayServiceResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ServiceAnswerPresenterImpl extends BasePresenterImpl implements ServiceAnswerContract.Presenter{

    private ServiceAnswerContract.View mView;


    public ServiceAnswerPresenterImpl(DataSource dataSource, ServiceAnswerContract.View view) {
        super(dataSource);
        mView = view;
        // This call is what gives the view its presenter. The view must not call into the
        // presenter before this constructor has run.
        mView.setPresenter(this);
    }

    @Override
    public void answerPayService(String serviceId, String content, String anonymous) {
        AnswerPayServiceRequestBean requestBean = new AnswerPayServiceRequestBean();
        requestBean.setServiceId(serviceId);
        // anonymous is the "0" or "1" string the fragment built from its radio choice.
        requestBean.setAnonymous(anonymous);
        requestBean.setContent(content);
        mDataSource.answerPayService(this,requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ANSWER_PAY_SERVICE)
    void onPayServiceSuccess(AnswerPayServiceResponseBean bean){
        mView.showAnswerSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ANSWER_PAY_SERVICE)
    void onPayServiceFailed(){
        // The failure toast takes its context from the view.
        Toast.makeText(mView.getContext(), "回答失败，请重新提交", Toast.LENGTH_SHORT).show();
    }
}
