/*
 * Declares empty view and presenter roles for the report category editor; they add nothing beyond
 * their base interfaces.
 */
package com.brisatia.ui.report_edit;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ReportEditContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
