/*
 * Pairs the workbench presenter, which supplies the list adapter, with a view that exposes one
 * navigation action for each list entry the adapter's items invoke.
 */
package com.brisatia.ui.more;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.main.mine.MineAdapter;

public interface MoreContract {

    interface Presenter extends BasePresenter {

        MineAdapter getAdapter();

    }

    interface View extends BaseView<Presenter> {

        void toCardUpload();
        void toMineAlbum();
        void toMineFile();
        void toMineBp();
        void toMineNote();
    }
}
