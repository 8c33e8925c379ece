/*
 * Defines the contract between the contact screen and its presenter: the view provides its list,
 * an adapter slot and the send dialogs, and the presenter takes the ticket and company name, loads
 * contacts, checks the daily count and sends the message.
 */
package com.brisatia.ui.agency.contact;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;

interface ContactAgencyContract {

    interface View extends BaseView<Presenter>{

        RecyclerView getRecyclerView();

        void updateAdapter(DetailMoreAdapter adapter);

        void showBubbleView();

        void showSendContact(ProductEntrustStateResponseBean bean);

        void onSendCardSuccess();

        /**
         * Called with a contact's imId when the chat part of a contact row is tapped.
         */
        void toUserChat(String imId);

    }

    interface Presenter extends BasePresenter {

        void setTicket(String ticket);

        void setCompanyName(String string);

        void getContactList();

        void getSendCount();

        void sendCard(String string);
    }

}
