/*
 * Pairs an empty view interface with an empty presenter interface, both built on the project's
 * base view and presenter types.
 */
package com.brisatia.ui.change_phone;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ChangePhoneContract {
    interface View extends BaseView<Presenter>{

    }

    interface Presenter extends BasePresenter{

    }
}
