/*
 * Defines feedback submission for an organization entry (name, description) or a project entry
 * (company, product, description), and a view that takes its presenter.
 */
package com.brisatia.ui.encyclopedia_edit;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EncyclopediaEditContract {

    interface Presenter extends BasePresenter {

        void editFeedback(String jgName, String desc);

        void editFeedback(String company, String product, String desc);

    }

    interface View extends BaseView<Presenter> {

    }

}
