/*
 * Turns the fragment's save and delete actions into the same edit request on the data source; only
 * the fields sent differ. A save sends the full record with displayFlag 1, while a delete sends
 * only the ticket and id with displayFlag 0. Results come back through the handlers annotated for
 * API_EDIT_PRODUCT_WIN_EXP. On success the product editor's response code is returned to the
 * caller and the screen closes; on failure the server's message is shown.
 */
package com.brisatia.ui.edit_award;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditProductWinExpRequestBean;
import com.brisatia.common.bean.response.EditProductWinExpResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.edit_product.EditProductFragment;

public class EditAwardPresenterImpl extends BasePresenterImpl implements EditAwardContract.Presenter {

    /**
     * Set by the fragment from its arguments and null until setTicket is called.
     */
    private String ticket;

    private EditAwardContract.View mView;

    public EditAwardPresenterImpl(DataSource dataSource, EditAwardContract.View view) {
        super(dataSource);
        mView = view;
        // Registering itself here is how the fragment gets its presenter, so construction must
        // come before the fragment's onViewCreated.
        view.setPresenter(this);
    }

    @Override
    public void editAward(String id, String title, String date, String desc) {
        EditProductWinExpRequestBean dataBean = new EditProductWinExpRequestBean();
        dataBean.setAwards(desc);
        dataBean.setDisplayFlag(1);
        dataBean.setPrizeDate(date);
        dataBean.setPrizeName(title);
        dataBean.setTicket(ticket);
        dataBean.setWinexpId(id);
        mDataSource.editProductWinExp(this, dataBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_PRODUCT_WIN_EXP)
    void editAwardSuccess(EditProductWinExpResponseBean dataBean) {
        Intent intent = new Intent();
        // The intent carries no extras, so only the result code tells the caller that something
        // changed.
        mView.setResultIntent(intent, EditProductFragment.EDIT_PRODUCT_RESPONSE_CODE);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_PRODUCT_WIN_EXP)
    void editAwardFailed(ErrorData errorData) {
        Toast.makeText(mView.getContext(), errorData.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void delSubmitClick(String winexpId) {
        EditProductWinExpRequestBean dataBean = new EditProductWinExpRequestBean();
        dataBean.setTicket(ticket);
        dataBean.setWinexpId(winexpId);
        dataBean.setDisplayFlag(0);
        mDataSource.editProductWinExp(this, dataBean);
    }
}
