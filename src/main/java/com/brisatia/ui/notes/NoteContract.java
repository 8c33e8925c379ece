/*
 * Pairs each notes screen's view with its presenter: one pair creates a note, optionally linked to
 * a project, and the other loads a paged note list, with the view receiving the adapter and a
 * finish signal.
 */
package com.brisatia.ui.notes;

import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface NoteContract {
    interface NoteCreateView extends BaseView<NoteCreatePresent> {
        void createSuccess();
    }

    interface NoteCreatePresent extends BasePresenter {
        void createNote(String content);

        void setProject(String product, String productId);
    }

    interface NoteListView extends BaseView<NoteListPresent> {
        void setAdapter(CommonBaseAdapter adapter);

        void getFinish();
    }

    interface NoteListPresent extends BasePresenter {
        void getData();

        void refresh();
    }
}
