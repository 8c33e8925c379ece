/*
 * Pairs the view and the presenter of the job detail screen. The presenter loads the posting and
 * the resume list, saves profile fields, sends a resume and opens contact with a user. The view
 * receives the loaded detail, the resume list and the success of a sent resume.
 */
package com.brisatia.ui.recruit_detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.recruit_position.RecruitDetailBean;

public interface RecruitDetailContract {

    interface View extends BaseView<Presenter> {

        void updateDetail(RecruitDetailBean recruitDetailBean);

        void showResumeList(ResumeListBean resumeListBean);

        void sendResumeSuccess();

    }

    interface Presenter extends BasePresenter {

        void getRecruitDetail(String id);

        void getResumeList();

        void saveUserInfo(String gander, String birthday);

        void sendResume(String id, String resumeId);

        void toContactUser(String userId);

    }

}
