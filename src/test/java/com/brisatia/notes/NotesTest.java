package com.brisatia.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.notes.NoteListActivity;

import java.lang.reflect.Field;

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

    /** The second page of my notes: one note, the 21st. */
    private static final String SECOND_PAGE = "{\"status\":0,\"data\":{\"count\":\"21\",\"list\":[{\"note_id\":\"n799\",\"product\":\"\",\"product_icon\":\"\",\"product_detail\":\"\","
            + "\"user_icon\":\"\",\"comment\":\"第21条笔记\",\"create_time\":\"2024-04-01 09:00:00\",\"company\":\"\",\"nickname\":\"我\"}]}}";

    /** The first page of my notes: twenty notes, a full page, so the list's end asks for the next. */
    private static String firstPage() {
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            first.append(i > 1 ? "," : "").append("{\"note_id\":\"n7").append(i).append("\",\"product\":\"\",\"product_icon\":\"\",\"product_detail\":\"\",")
                    .append("\"user_icon\":\"\",\"comment\":\"第").append(i).append("条笔记\",\"create_time\":\"2024-04-12 10:30:00\",\"company\":\"\",\"nickname\":\"我\"}");
        }
        return "{\"status\":0,\"data\":{\"count\":\"21\",\"list\":[" + first + "]}}";
    }

    /** A finger drags the list down from its top and lets go, as a user pulls to refresh. */
    private static void pullDown(Activity activity) throws Exception {
        SwipeRefreshLayout swipe = TestApp.view(activity, "swipe_refresh_layout");
        Rect at = new Rect();
        swipe.getGlobalVisibleRect(at);
        View root = swipe.getRootView();
        float x = at.exactCenterX(), from = at.top + 20, to = from + root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
        assertTrue(swipe.isRefreshing());
        // the spinner's move into place ends by calling the refresh listener from the view's
        // animation end, which Robolectric does not call, so the test calls it
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void aPullWhileMyNotesNextPageLoadsShowsTheFirstPageFirst() throws Exception {
        // twenty notes on the first page, one more on the second
        app.reply("getNoteData", body -> body.contains("page=1&") ? firstPage() : SECOND_PAGE);
        NoteListActivity notes = app.open(NoteListActivity.class, new Intent());
        // the list's end asks for the second page, and before it comes the list, back at its top, is pulled
        RecyclerView list = TestApp.view(notes, "recycler");
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && app.sent("getNoteData").size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, app.sent("getNoteData").size());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pullDown(notes);
        app.quiet();
        // the list holds the first page, from the top, and the footer below it
        assertTrue(app.last("getNoteData").contains("page=1&"));
        assertEquals("第1条笔记", ((TextView) list.getChildAt(0).findViewById(R.id.note_item_text)).getText().toString());
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void aNextPageOfMyNotesThatFailedIsAskedForAgainFromTheListsEndAndShown() throws Exception {
        // twenty notes on the first page; the second, with one more, fails once
        app.reply("getNoteData", body -> body.contains("page=1&") ? firstPage()
                : app.sent("getNoteData").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}"
                : SECOND_PAGE);
        NoteListActivity notes = app.open(NoteListActivity.class, new Intent());
        RecyclerView list = TestApp.view(notes, "recycler");
        list.scrollToPosition(20);
        TestApp.waitFor(() -> app.sent("getNoteData").size() == 2);
        app.quiet();
        // the list's end says the page failed, and a tap there asks for the same page again
        list.scrollToPosition(20);
        TestApp.settle(300);
        TestApp.tap(notes, "加载失败，点击重试");
        app.quiet();
        assertTrue(app.last("getNoteData").contains("page=2&"));
        list.scrollToPosition(20);
        TestApp.settle(300);
        assertNotNull(TestApp.text(notes.getWindow().getDecorView(), "第21条笔记"));
    }
}
