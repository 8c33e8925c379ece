package com.brisatia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.notes.NoteListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's notes from the workbench, and the company a note is tied to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class NotesTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void myNotesListAndOpenTheirCompany() throws Exception {
        MoreActivity workbench = app.open(MoreActivity.class, new Intent());
        TestApp.tap(workbench, "我的笔记");
        Intent started = TestApp.nextStarted();
        assertEquals(NoteListActivity.class.getName(), started.getComponent().getClassName());
        NoteListActivity notes = app.open(NoteListActivity.class, started);
        View root = notes.getWindow().getDecorView();
        TestApp.waitFor(() -> TestApp.text(root, "团队技术背景扎实，下周约创始人详谈。") != null);
        assertNotNull(TestApp.text(root, "整理固态电池赛道的上市公司名单。"));
        String sent = app.last("getNoteData");
        assertTrue(sent, sent.contains("num=20&page=1&anonymous_flag=3&type=1"));

        TestApp.tap(root, "星河智能");
        Intent company = TestApp.nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001", company.getStringExtra("detail"));
    }
}
