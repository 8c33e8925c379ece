/*
 * Pairs the view and presenter roles of the full atlas list. The presenter loads data for two
 * string levels, and the view exposes refresh control, the list widget and adapter installation.
 */
package com.brisatia.ui.atlas.all;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AtlasAllContract {
    interface AtlasView extends BaseView<AtlasPresent> {
        void startRefresh();
        void stopRefresh(boolean success);
        RecyclerView getRecyclerView();
        void updateAdapter(AtlasAllAdapter adapter);
    }

    interface AtlasPresent extends BasePresenter {
        void getFirstData(String level1, String level2);
    }
}
