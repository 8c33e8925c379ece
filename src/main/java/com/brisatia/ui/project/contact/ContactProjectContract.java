/*
 * Declares the two sides of the contact screen's model-view-presenter split: View holds the
 * methods the presenter calls to update the screen, and Presenter holds those the activity calls.
 * The activity calls setTicket, setProjectId and setCompany before getApplyStatus, getCompanyChat,
 * sendCard or applyJoinProject.
 */
package com.brisatia.ui.project.contact;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ProductEntrustStateResponseBean;
import com.brisatia.common.bean.response.ShowProductStatusResponseBean;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreAdapter;

interface ContactProjectContract {

    interface View extends BaseView<ContactProjectContract.Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(DetailMoreAdapter adapter);

        void showBubbleView();

        void toUserDetailChat(String ticket);

        void showSendContact(ProductEntrustStateResponseBean bean);

        void onSendCardSuccess();

        void showApplyView(ShowProductStatusResponseBean bean);

        void joinApplyResult();
    }

    interface Presenter extends BasePresenter {
        void setProjectId(String proId);

        void setTicket(String ticket);

        void getCompanyChat();

        /**
         * totalCount comes from the entrust-state bean, and comment is the trimmed input text.
         */
        void sendCard(int totalCount, String comment);

        void setCompany(String name);

        void getApplyStatus(String id);

        /**
         * Receives the untrimmed reason text from the apply dialog.
         */
        void applyJoinProject(String id, String reason);
    }

}
