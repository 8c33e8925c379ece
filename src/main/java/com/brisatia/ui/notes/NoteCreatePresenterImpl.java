/*
 * Sends a new note to the server for the create screen. setProject must be called before
 * createNote for the relation to be included. createNote builds the request and shows a progress
 * indicator. Both API callbacks hide it, and only a success whose message is "success" tells the
 * view to close.
 */
package com.brisatia.ui.notes;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CreateNoteRequestBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class NoteCreatePresenterImpl extends BasePresenterImpl implements NoteContract.NoteCreatePresent {

    private NoteContract.NoteCreateView mView;

    /**
     * Stays set after setProject until it is called again, so it carries over to later createNote
     * calls.
     */
    private String project;
    private String projectId;

    public NoteCreatePresenterImpl(DataSource dataSource, NoteContract.NoteCreateView view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setProject(String project, String projectId) {
        this.project = project;
        this.projectId = projectId;
    }

    @Override
    public void createNote(String text) {
        CreateNoteRequestBean request = new CreateNoteRequestBean();
        request.setAnonymous(2);
        request.setProjectType("project");
        request.setComment(text);
        // Project and id are added only when the project is non-empty. The id itself is not
        // checked.
        if (!TextUtils.isEmpty(project)) {
            request.setProject(project);
            request.setProjectId(projectId);
        }

        AppEventBus.showProgress();
        mDataSource.createNote(this, request);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CREATE_NOTE)
    void createSuccess(JustSuccessMessageResponseBean bean) {
        AppEventBus.hideProgress();

        // Any other message leaves the screen open with the text intact.
        if (bean.getMessage().equals("success")) {
            mView.createSuccess();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CREATE_NOTE)
    void createFailed() {
        AppEventBus.hideProgress();
    }
}
