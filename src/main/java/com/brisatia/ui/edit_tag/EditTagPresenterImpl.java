/*
 * Presenter for the tag-editing screen: constructing it with a data source and a view registers it
 * on that view, after which the view's getPresenter returns it.
 */
package com.brisatia.ui.edit_tag;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class EditTagPresenterImpl extends BasePresenterImpl implements EditTagContract.Presenter {

    private EditTagContract.View mView;

    public EditTagPresenterImpl(@NonNull DataSource dataSource, @NonNull EditTagContract.View view) {
        super(dataSource);
        this.mView = view;
        // A caller only has to construct the presenter; the view learns about it as a side effect.
        this.mView.setPresenter(this);
    }

    @Override
    public void updateUserProfile(String nick, String phone) {
    }

    @Override
    public void setTicket(String ticket) {
    }

}
