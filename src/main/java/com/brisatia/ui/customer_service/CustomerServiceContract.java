/*
 * Pairs the customer-service chat view with its presenter. The presenter pushes its adapter, the
 * peer uuid and the refresh state to the view, and the view asks for the first page or an older
 * page of history, sends or appends messages and passes on a client id.
 */
package com.brisatia.ui.customer_service;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;

public interface CustomerServiceContract {

    interface View extends BaseView<Presenter> {
        void updateAdapter(CustomerServiceAdapter adapter);

        void updateUUid(String uuid);

        void stopRefresh(boolean hasArr);

        void enableRefresh(boolean enable);
    }

    interface Presenter extends BasePresenter {
        void getFirstCustomerChatHistory();

        void getMoreCustomerChatHistory();

        void bindClientId(String clientId);

        void sendMessage(String message);

        void updateMessage(GetCustomerServiceChatHistoryResponseBean.ListBean message);
    }
}
