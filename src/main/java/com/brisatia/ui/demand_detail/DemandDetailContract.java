/*
 * Declares both sides of the demand detail screen. The presenter loads a demand by id and starts
 * sharing. The view receives the title line, the content, the poster data, the bottom bar's
 * visibility, the person id and API errors.
 */
package com.brisatia.ui.demand_detail;

import android.text.SpannableString;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * 需求详情接口
 */
public interface DemandDetailContract {

    interface View extends BaseView<Presenter> {

        void updateTitle(SpannableString title);

        void updateContent(String content);

        void updateBottom(boolean isShow);

        void updateData(String userCode, boolean isAnonymous, String userNickName, String userImgUrl);

        void showVisitNumFailed(int error_code, String error);

        void updateDetail(String personId);
    }

    interface Presenter extends BasePresenter {

        void getDetail(String demandId);

        void share();
    }
}
