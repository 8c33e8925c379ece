/*
 * Turns edits from the encyclopedia editor into feedback requests and reports the result. Each
 * editFeedback overload fills an EditFeedBackRequestBean with fixed type, title and module labels
 * for its kind of entry, plus the given identifiers and HTML description, and passes it to the
 * data source together with this presenter. The methods annotated with API_EDIT_FEED_BACK handle
 * the outcome: success shows a short toast on the view's context, and failure does nothing.
 */
package com.brisatia.ui.encyclopedia_edit;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class EncyclopediaEditPresenterImpl extends BasePresenterImpl implements EncyclopediaEditContract.Presenter {

    private EncyclopediaEditContract.View mView;

    public EncyclopediaEditPresenterImpl(@NonNull DataSource dataSource, @NonNull EncyclopediaEditContract.View view) {
        super(dataSource);
        this.mView = view;
        // The view gets its presenter as a side effect of construction, so callers need not keep
        // the new object.
        this.mView.setPresenter(this);
    }

    /**
     * Project entries are identified by company and product; the labels set here differ from the
     * organization overload only in their text.
     */
    @Override
    public void editFeedback(String company, String product, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setType("项目百科");
        bean.setTitle("项目反馈");
        bean.setModule("项目百科");
        bean.setCompany(company);
        bean.setProduct(product);
        bean.setDesc(desc);
        // The presenter passes itself along with the bean as the receiver for this request's
        // result.
        mDataSource.editFeedBack(this, bean);
    }

    @Override
    public void editFeedback(String jgName, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setType("机构百科");
        bean.setTitle("机构反馈");
        bean.setModule("机构百科");
        // Organization entries are identified by name only; company and product stay unset.
        bean.setJgname(jgName);
        bean.setDesc(desc);
        mDataSource.editFeedBack(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedBackSuccess(EditFeedBackResponseBean responseBean) {
        // Only a toast is shown; the fragment's editor state is not changed here.
        Toast.makeText(mView.getContext(), "提交审核，请耐心等待...", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedBackFaileRd() {

    }

}
