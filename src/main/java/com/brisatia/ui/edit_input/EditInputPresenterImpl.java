/*
 * Saves one edited value through one of three remote paths and reports back to the view. Ordinary
 * profile fields are posted to User/updateUserProfile together with the ticket set earlier. Card
 * fields go through UserImportFieldsUtils: an attribute save for four contact and hometown types,
 * and a general save for every other type. Each path calls updateSuccess on success and shows a
 * short failure toast otherwise; the card paths also wrap the call in a progress indicator.
 */
package com.brisatia.ui.edit_input;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.common.bean.response.UpdateUserProfileResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.UserImportFieldsUtils;
import com.brisatia.common.net.RequestManager;
import com.brisatia.common.net.ResponseManager;

public class EditInputPresenterImpl extends BasePresenterImpl implements EditInputContract.Presenter {

    private EditInputContract.View mView;
    /**
     * Null until setTicket is called, and sent as it stands with each profile update.
     */
    private String ticket;

    public EditInputPresenterImpl(@NonNull DataSource dataSource, @NonNull EditInputContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers with the view right away, so the code that constructs this presenter need not
        // keep a reference.
        mView.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void updateUserProfile(String type, String value) {
        UpdateUserProfileRequestBean bean = new UpdateUserProfileRequestBean();
        bean.setField(type);
        bean.setTicket(ticket);
        bean.setValue(value);
        RequestManager.getInstance().post("User/updateUserProfile", bean,
                new ResponseManager.ResponseListener<UpdateUserProfileResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UpdateUserProfileResponseBean responseBean) {
                mView.updateSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                Toast.makeText(mView.getContext(), "保存失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void updateImCardInfo(String type, String value, String rCardTitle) {
        // Only card fields are checked. A zero-length value stops here with a toast naming the
        // field by rCardTitle, and no request or progress indicator starts. A value of only spaces
        // still passes.
        if (value.isEmpty()) {
            Toast.makeText(mView.getContext(), rCardTitle + "不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown before either request. Both callbacks in both branches hide it, so it is dismissed
        // whatever the outcome.
        AppEventBus.showProgress();
        // These four types are saved as card attributes. For example, "hometown" takes this
        // branch, while "position" goes to saveRCardData2.
        if (type.equals("contact_phone") || type.equals("contact_wechat")
                || type.equals("contact_email") || type.equals("hometown")) {
            UserImportFieldsUtils.getInstance().saveRCardAttributeData(mView.getContext(), type, value,
                    new UserImportFieldsUtils.ResponseListener() {
                @Override
                public void onSuccess(Object responseBean) {
                    AppEventBus.hideProgress();
                    mView.updateSuccess();
                }

                @Override
                public void onFailed(String errorMsg) {
                    AppEventBus.hideProgress();
                    Toast.makeText(mView.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UserImportFieldsUtils.getInstance().saveRCardData2(mView.getContext(), type, value,
                    new UserImportFieldsUtils.ResponseListener() {
                @Override
                public void onSuccess(Object responseBean) {
                    AppEventBus.hideProgress();
                    mView.updateSuccess();
                }

                @Override
                public void onFailed(String errorMsg) {
                    AppEventBus.hideProgress();
                    Toast.makeText(mView.getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
