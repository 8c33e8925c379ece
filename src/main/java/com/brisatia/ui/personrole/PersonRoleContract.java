/*
 * Defines the person-role screen's presenter, which loads roles by id, and its view, which shows
 * loading, the tab counts and the role adapters.
 */
package com.brisatia.ui.personrole;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface PersonRoleContract {
    interface Presenter extends BasePresenter {
        void getPersonRole(String hid);
    }

    interface View extends BaseView<Presenter> {
        void showLoadingView();
        void hideLoadingView();
        /**
         * PersonRoleActivity uses count1 for holders, count2 for legal persons and count3 for
         * officers.
         */
        void updateTitles(int count1, int count2, int count3);
        void updateAdapter(PersonRoleAdapter adapter);
    }
}
