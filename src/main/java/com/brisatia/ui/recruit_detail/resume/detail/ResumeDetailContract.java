/*
 * Pairs the resume detail view, which receives rename and delete success callbacks, with the
 * presenter that performs rename and delete.
 */
package com.brisatia.ui.recruit_detail.resume.detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

interface ResumeDetailContract {
    interface V extends BaseView<P> {

        void changeSuccess();

        void deleteSuccess();

    }

    interface P extends BasePresenter {

        void changeName(String newName, String resumeId);

        void delete(String resumeId);

    }
}
