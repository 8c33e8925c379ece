/*
 * Pairs the check-data view with its presenter. The view has one navigation method per tool plus a
 * reset. The presenter supplies an adapter for each grid section and handles edit-mode toggles.
 */
package com.brisatia.ui.check_data;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface CheckDataContract {
    interface View extends BaseView<Presenter>{
        void toProjectLibrary();
        void toNewStock();
        void toRecruitPosition();
        void toUnicorn();
        void toForeignLibrary();
        void toNearSearch();
        void toInformTrack();
        void toNewTrack();
        void toPayService();
        void toFinancingProject();
        void toFALibrary();
        void toEventLibrary();

        void toHotIndustry();
        void toAtlas();
        void toDau();
        void toAlbum();
        void toReport();
        /**
         * CheckDataActivity calls this on its fragment when the cancel header text is tapped.
         */
        void onResetData();
    }

    interface Presenter extends BasePresenter{
        CheckDataAdapter getToolAdapter();
        CheckDataAdapter getSecondMarketAdapter();
        /**
         * The only adapter getter that takes the RecyclerView it will be shown in.
         */
        CheckDataAdapter getBottomAdapter(RecyclerView recyclerView);
        CheckDataAdapter getResearchAdapter();
        CheckDataAdapter getAnalysisAdapter();
        CheckTopAdapter getTopAdapter();
        void onEditClick(boolean b);
        void setEdit(boolean isEdit);



    }
}
