/*
 * Presenter for the team-member page. It forwards feedback requests to the data source, passing
 * itself as the receiver, and gets the outcome through methods tagged with the feedback API event:
 * success shows a thank-you toast and failure does nothing.
 */
package com.brisatia.ui.team_member;

import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class TeamMemberPresenterImpl extends BasePresenterImpl implements TeamMemberContract.Presenter {

    private TeamMemberContract.View mView;

    public TeamMemberPresenterImpl(DataSource dataSource, TeamMemberContract.View view) {
        super(dataSource);
        mView = view;
        // Registering with the view here is what gives the fragment its presenter; in these
        // classes the constructor is where that link is made.
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(EditFeedBackRequestBean editFeedBackRequestBean) {
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
    }

    /**
     * The annotation ties this handler to the feedback event type, and the toast uses the view's
     * context.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedSuccess(EditFeedBackResponseBean responseBean) {
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedFailed() {

    }
}
