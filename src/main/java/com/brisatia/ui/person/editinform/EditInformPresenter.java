/*
 * Chooses which editor the host activity shows. setExtras reads the launch bundle, passes the
 * title and type to the view, then maps the type string to one show method together with the value
 * and the no-submit flag.
 */
package com.brisatia.ui.person.editinform;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class EditInformPresenter extends BasePresenterImpl implements EditInformContract.Presenter {

    private EditInformContract.View mView;

    private String editInformType;
    /**
     * Stays false unless the bundle has "eidt_inform_no_submit".
     */
    private boolean notSubmit = false;

    public EditInformPresenter(DataSource dataSource, EditInformContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        mView.setTitle(bundle.getString("title"));
        if (bundle.containsKey("eidt_inform_no_submit")) {
            notSubmit = bundle.getBoolean("eidt_inform_no_submit");
        }
        editInformType = bundle.getString("type");
        mView.setEditInformType(editInformType);
        // A null type makes this switch throw NullPointerException. An unlisted type matches no
        // case, so no fragment is shown and onResume keeps calling setExtras.
        switch (editInformType) {
            case "jieshao":
            case "school2":
            case "zhiwei2":
            case "major2":
                mView.showDescEditView(bundle.getSerializable("value"), notSubmit);
                break;
            case "lingyu":
                mView.showRealmEditView(bundle.getSerializable("value"), notSubmit);
                break;
            case "jieduan":
            case "tztype":
                mView.showStageEditView(bundle.getSerializable("value"), notSubmit);
                break;
            case "work":
                mView.showWorkEditView(bundle.getSerializable("value"), notSubmit);
                break;
            case "edu":
                mView.showEduEditView(bundle.getSerializable("value"), notSubmit);
                break;
            // These types read value with getString, so it must be a String; the other cases
            // accept any Serializable.
            case "tzcase":
            case "company2":
            case "jigou2":
                mView.showSearchProjectView(bundle.getString("value"), notSubmit);
                break;
            case "win":
                mView.showWinEditView(bundle.getSerializable("value"), notSubmit);
                break;
        }
    }
}
