/*
 * Presenter for the text editor with no logic of its own: it keeps the view and registers itself
 * so the fragment has a presenter to return.
 */
package com.brisatia.ui.person.editinform;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class EditTextPresenter extends BasePresenterImpl implements EditInformContract.EditTextPresenter {

    private EditInformContract.EditTextView mView;

    public EditTextPresenter(DataSource remoteData, EditInformContract.EditTextView view) {
        super(remoteData);
        mView = view;
        view.setPresenter(this);
    }
}
