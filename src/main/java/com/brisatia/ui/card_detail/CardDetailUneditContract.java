/*
 * Pairs a feedback presenter, which sends a description, project and type, with a view told of
 * success or of an error message.
 */
package com.brisatia.ui.card_detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface CardDetailUneditContract {

  interface View extends BaseView<Presenter> {
    void feedBackSuccess();

    void feedBackError(String msg);
  }

  interface Presenter extends BasePresenter {
    void feedback(String desc, String project, String type);
  }

}
