/*
 * Groups the view and presenter interfaces for the edit-information screen: one pair for the host
 * activity, and one pair for each fragment it can show (text, realm, stage, work, edu, win and
 * search project). Each view gets its presenter through setPresenter, which the presenter calls
 * from its constructor. The fragment views share a common shape. setSubmitClick is called from the
 * activity's navbar button, setResultIntent hands the edited value back with a result code, and
 * toEditInform lets the work, edu and win forms open a nested editor.
 */
package com.brisatia.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.PersonDetailResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.ui.search.details.SearchRecycleAdapter;

import java.util.List;

public class EditInformContract {

    /**
     * Host activity view; for each setExtras call the presenter picks at most one show method,
     * based on the type extra.
     */
    interface View extends BaseView<EditInformContract.Presenter> {

        void setTitle(String value);

        void setEditInformType(String value);

        void showDescEditView(Object value, boolean notSubmit);

        void showRealmEditView(Object value, boolean notSubmit);

        void showStageEditView(Object value, boolean notSubmit);

        void showWorkEditView(Object value, boolean notSubmit);

        void showEduEditView(Object value, boolean notSubmit);

        void showWinEditView(Object value, boolean notSubmit);

        /**
         * The search view takes its value as a String, while the other show methods take any
         * Object, which defaultBundle requires to be Serializable.
         */
        void showSearchProjectView(String value, boolean notSubmit);
    }

    interface Presenter extends BasePresenter {
        /**
         * Reads the title, type, value and no-submit flag from the launch extras and drives the
         * show methods.
         */
        void setExtras(Bundle bundle);
    }


    interface EditTextView extends BaseView<EditTextPresenter> {
        /**
         * notSubmit and type come from the activity, which holds them; the other fragment views'
         * submit calls take no arguments.
         */
        void setSubmitClick(boolean notSubmit, String type);
    }

    interface EditTextPresenter extends BasePresenter {
    }


    interface EditRealmView extends BaseView<EditRealmPresenter> {
        void setRealmData(List<ShowUserHangyeResponseBean> realmData);

        void initOldValue(String value);

        void setSubmitClick();

        void setResultIntent(Intent intent, int requestCode);
    }

    interface EditRealmPresenter extends BasePresenter {
        void readyRealmValue(String realmValue);

        void getRealmData();

        void setExtras(Bundle bundle);
    }


    interface EditStageView extends BaseView<EditStagePresenter> {
        void initOldValue(String value);

        void setSubmitClick();

        void setResultIntent(Intent intent, int requestCode);
    }

    interface EditStagePresenter extends BasePresenter {
        void reayStageValue(String value);

        void setExtras(Bundle bundle);
    }


    interface EditWorkView extends BaseView<EditWorkPresenter> {
        void setOldWorkExp(PersonDetailResponseBean.ListBean.WorkExpBean workBean, Boolean canDel);

        void setSubmitClick();

        void setResultIntent(Intent intent, int requestCode);

        void toEditInform(Intent intent, int requestCode);
    }

    interface EditWorkPresenter extends BasePresenter {
        /**
         * desc is taken as a CharSequence here, as the form's text box gives it, unlike the String
         * values beside it.
         */
        void saveWorkExp(String type, String value, String zhiwei, String start, String end, String icon, String company, CharSequence desc, boolean changeChecked, boolean isMain);

        void delSubmitClick();

        void readyEditInform(String title, String type, String value, int requestCode);

        void setExtras(Bundle extras);
    }

    interface EditEduView extends BaseView<EditEduPresenter> {
        /**
         * canDel comes from the "edit_inform_can_del" argument and is true when that argument is
         * absent.
         */
        void setOldEduExp(PersonDetailResponseBean.ListBean.EduExpBean expBean, Boolean canDel);

        void setSubmitClick();

        /**
         * The edu presenter passes Constants.EDIT_INFORM_RESULT_CODE as the second argument, so it
         * acts as a result code.
         */
        void setResultIntent(Intent intent, int requestCode);

        /**
         * Receives an intent built by readyEditInform that opens EditInformActivity in no-submit
         * mode.
         */
        void toEditInform(Intent intent, int requestCode);
    }

    interface EditEduPresenter extends BasePresenter {
        void setExtras(Bundle bundle);

        /**
         * Dates and text arrive as plain strings, and the edu presenter copies them into the
         * request without checking them.
         */
        void saveEduExp(String orgName, String subName, String degree, String startDate, String endDate, String descValue);

        /**
         * Deletes the loaded entry, or in no-submit mode returns it with save=false.
         */
        void delSubmitClick();

        void readyEditInform(String title, String type, String value, int requestCode);
    }


    interface EditWinView extends BaseView<EditWinPresenter> {
        void setOldWinExp(PersonDetailResponseBean.ListBean.WinExperienceBean expBean);

        void setSubmitClick();

        void setResultIntent(Intent intent, int requestCode);

        void toEditInform(Intent intent, int requestCode);
    }

    interface EditWinPresenter extends BasePresenter {
        void setExtras(Bundle bundle);

        void saveWinExp(String winName, String winFrom, String winTime);

        void delSubmitClick();
    }


    interface EditSearchProjectView extends BaseView<EditSearchProjectPresenter> {
        void newStartActivityForResult(Intent intent, int requestCode);

        void setAdapter(SearchRecycleAdapter recycleAdapter);

        void setResultData(Intent data);

        void noResult(String value);

        void setNoResultSubmit();
    }

    interface EditSearchProjectPresenter extends BasePresenter {
        void setExtras(Bundle extras);

        void searchData(String searchData);

        void setTzcaseResult(String result);

        void touchNoResult();
    }
}
