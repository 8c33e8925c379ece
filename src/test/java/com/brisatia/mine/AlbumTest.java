/*
 * Exercises the user's album screens under Robolectric. Each screen is reached by tapping the
 * entry a user would tap and then opening the intent that click started, so every screen gets the
 * extras real navigation passes. openMyAlbums and openFirstAlbum chain this path from the
 * workbench to the album list and into the first album, waiting until the seeded rows render.
 * Tests act through taps, long-press popups and MaterialDialog buttons. They then check recorded
 * request strings (tag ids, tickets, keywords), toasts and what the lists show afterwards.
 */
package com.brisatia.mine;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.rowOf;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.ui.add_album_project.AddAlbumProjectActivity;
import com.brisatia.ui.album.AlbumActivity;
import com.brisatia.ui.album.detail.AlbumDetailActivity;
import com.brisatia.ui.album.search.AlbumSearchActivity;
import com.brisatia.ui.export_album_project.ExportAlbumProductActivity;
import com.brisatia.ui.mine_album.MineAlbumActivity;
import com.brisatia.ui.mine_album_detail.MineAlbumDetailActivity;
import com.brisatia.ui.more.MoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own albums (我的榜单, from the workbench): the list with rename and delete, an album's
 * projects with delete, export to another album and adding a searched project; and the published
 * albums (最新赛道) with their projects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AlbumTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Asserts that the workbench entry really starts MineAlbumActivity before opening it with that
     * intent. It then waits for the first album's row, whose label is the album name with its
     * project count in parentheses.
     */
    private MineAlbumActivity openMyAlbums() throws Exception {
        MoreActivity workbench = app.open(MoreActivity.class, new Intent());
        tap(workbench, "我的榜单");
        Intent started = nextStarted();
        assertEquals(MineAlbumActivity.class.getName(), started.getComponent().getClassName());
        MineAlbumActivity albums = app.open(MineAlbumActivity.class, started);
        waitFor(() -> text(albums.getWindow().getDecorView(), "机器人赛道(2)") != null);
        return albums;
    }

    /**
     * Opens the album labelled with two projects from the list. The wait on one of its project
     * names ensures the detail list has loaded before a test taps a row or enters edit mode.
     */
    private MineAlbumDetailActivity openFirstAlbum() throws Exception {
        MineAlbumActivity albums = openMyAlbums();
        tap(albums, "机器人赛道(2)");
        Intent started = nextStarted();
        assertEquals(MineAlbumDetailActivity.class.getName(), started.getComponent().getClassName());
        MineAlbumDetailActivity detail = app.open(MineAlbumDetailActivity.class, started);
        waitFor(() -> text(detail.getWindow().getDecorView(), "深视科技") != null);
        return detail;
    }

    /** Long-presses the row showing label and taps the popup's entry. */
    private void longPressAndChoose(Activity activity, String label, String entry) throws Exception {
        // rowOf turns the label's TextView into the whole row, which carries the long-click
        // listener that opens the popup.
        View row = rowOf(text(activity.getWindow().getDecorView(), label));
        row.performLongClick();
        settle(100);
        // getLatestPopupWindow returns the most recently shown popup, so each call inspects the
        // popup this long press created, not one left from an earlier press.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // the popup opens at the pressed row, and the chosen entry lies within it
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        // The popup window's y must equal the row's top on screen. If the row's top sits at screen
        // y 400, the popup's layout params must carry y 400.
        assertEquals(at[1], ((android.view.WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).y);
        View choice = popup.getContentView().findViewById(id(entry));
        // The chosen entry must lie inside the popup's width and height. An entry clipped by a
        // popup too small for its content fails here before it is clicked.
        assertTrue(choice.getBottom() <= popup.getHeight() && choice.getRight() <= popup.getWidth());
        choice.performClick();
        settle(100);
    }

    private static android.app.Application app() {
        return TestApp.app();
    }

    /**
     * Resolves an id entry name such as "album_pop_rename" to its id in the app's package;
     * getIdentifier returns 0 when no id has that name.
     */
    private static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    @Test
    public void myAlbumsAreListedRenamedAndDeleted() throws Exception {
        MineAlbumActivity albums = openMyAlbums();
        assertNotNull(text(albums.getWindow().getDecorView(), "医疗影像观察(1)"));

        // The rename dialog opens filled with the bare album name, without the count suffix. The
        // request must carry tag_id 3101 and the new name, and the row keeps its count: renaming
        // to 工业机器人 gives 工业机器人(2).
        longPressAndChoose(albums, "机器人赛道(2)", "album_pop_rename");
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("机器人赛道", rename.getInputEditText().getText().toString());
        rename.getInputEditText().setText("工业机器人");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.last("renamePersonalAlbum"), app.last("renamePersonalAlbum").contains("&tag_id=3101&tag=工业机器人&"));
        assertNotNull(text(albums.getWindow().getDecorView(), "工业机器人(2)"));

        // the popup acts on the row pressed last
        longPressAndChoose(albums, "医疗影像观察(1)", "album_pop_delete");
        // No confirmation button is pressed, so delete acts straight from the popup. tag_id 3102
        // belongs to the album with one project, and only that row leaves the list while the
        // renamed one stays.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.last("deletePersonalAlbum"), app.last("deletePersonalAlbum").contains("&tag_id=3102&"));
        assertNull(text(albums.getWindow().getDecorView(), "医疗影像观察(1)"));
        assertNotNull(text(albums.getWindow().getDecorView(), "工业机器人(2)"));
    }

    @Test
    public void checkedProjectsAreDeletedFromTheAlbum() throws Exception {
        MineAlbumDetailActivity detail = openFirstAlbum();
        // The header counts the album's projects. The first read asks for page 1, ordered by time,
        // of tag_id 3101.
        assertEquals("共2个项目", text(detail, "album_detail_header_title"));
        assertTrue(app.last("albumDetail").contains("tag_id=3101&order=time&page=1"));

        // In edit mode a tap on a project row toggles its check instead of opening it. With one
        // row checked, the confirm text names 1 project.
        tap(detail, "编辑");
        tap(detail, "深视科技");
        view(detail, "album_detail_bottom_delete").performClick();
        settle(100);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要从该专辑里面删除这1个项目吗", confirm.getContentView().getText().toString());
        // The albumDetail request count is taken before confirming, so the wait below ends only
        // once the album has been requested again after the delete.
        int reads = app.sent("albumDetail").size();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> app.sent("albumDetail").size() > reads);

        // The single checked project's ticket is sent followed by "|" in the ticket field, along
        // with the album's tag_id 3101.
        assertTrue(app.last("deleteAlbumProduct"), app.last("deleteAlbumProduct").contains("&tag_id=3101&ticket=shenshi2018|&"));
        // the album is read again, out of edit mode
        assertTrue(app.sent("albumDetail").size() > reads);
        assertEquals(View.GONE, view(detail, "album_detail_bottom").getVisibility());

        // a new selection starts with nothing chosen, 全选 included
        tap(detail, "编辑");
        // The select-all box is checked, then edit mode is cancelled and entered again. The box
        // must come back unchecked, so a new selection never inherits the old 全选.
        CheckBox all = view(detail, "album_detail_header_all_cb");
        all.performClick();
        view(detail, "album_detail_header_cancel").performClick();
        tap(detail, "编辑");
        assertFalse(all.isChecked());
    }

    @Test
    public void unTickingOneRowAfterSelectAllKeepsTheOthers() throws Exception {
        MineAlbumDetailActivity detail = openFirstAlbum();
        tap(detail, "编辑");
        CheckBox all = view(detail, "album_detail_header_all_cb");
        // After select-all ticks both rows, unticking one must clear the header box yet keep the
        // other row checked. The confirm text then counts 2 minus 1 = 1 project.
        all.performClick();
        settle(100);
        tap(detail, "深视科技");
        assertFalse(all.isChecked());
        view(detail, "album_detail_bottom_delete").performClick();
        settle(100);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要从该专辑里面删除这1个项目吗", confirm.getContentView().getText().toString());
    }

    @Test
    public void checkedProjectsAreExportedAndANewAlbumCanBeMadeThere() throws Exception {
        MineAlbumDetailActivity detail = openFirstAlbum();
        tap(detail, "编辑");
        // With one project checked, export starts ExportAlbumProductActivity, whose title counts
        // the selected projects.
        tap(detail, "星河智能");
        view(detail, "album_detail_bottom_export").performClick();
        Intent export = nextStarted();
        assertEquals(ExportAlbumProductActivity.class.getName(), export.getComponent().getClassName());

        ExportAlbumProductActivity target = app.open(ExportAlbumProductActivity.class, export);
        assertEquals("已选1个项目导入至", text(target, "include_header_title"));
        // the album the projects come from is not offered
        assertNull(text(target.getWindow().getDecorView(), "机器人赛道(2)"));
        // Confirming with no target album only toasts 请选择专辑. app.last returns null for
        // addAlbumProduct, so no import request was sent.
        view(target, "include_header_right_text").performClick();
        settle(100);
        assertEquals("请选择专辑", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("addAlbumProduct"));

        // a new album can be made here; the list is read again and keeps the album chosen
        tap(target, "医疗影像观察(1)");
        int reads = app.sent("myAlbum").size();
        view(target, "album_export_header").performClick();
        settle(100);
        MaterialDialog create = (MaterialDialog) ShadowDialog.getLatestDialog();
        create.getInputEditText().setText("新建榜单");
        create.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> app.sent("myAlbum").size() > reads);
        assertTrue(app.last("addPersonalAlbum"), app.last("addPersonalAlbum").contains("&tag=新建榜单&"));
        assertTrue(app.sent("myAlbum").size() > reads);
        settle(100);
        assertTrue(((CheckBox) rowOf(text(target.getWindow().getDecorView(), "医疗影像观察(1)")).findViewById(id("album_product_check"))).isChecked());

        view(target, "include_header_right_text").performClick();
        waitFor(target::isFinishing);
        // The import sends the chosen album's tag_id 3102 with the checked ticket followed by "|".
        // It then toasts 导入成功 and finishes with result code 1212.
        assertTrue(app.last("addAlbumProduct"), app.last("addAlbumProduct").contains("&tag_id=3102&ticket=xhzn2016|&"));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1212, shadowOf(target).getResultCode());
    }

    @Test
    public void aSearchedProjectIsAddedToTheAlbum() throws Exception {
        MineAlbumDetailActivity detail = openFirstAlbum();
        tap(detail, "添加项目");
        Intent started = nextStarted();
        assertEquals(AddAlbumProjectActivity.class.getName(), started.getComponent().getClassName());

        // The reply is queued before the search is submitted, so the search request receives this
        // two-item list.
        AddAlbumProjectActivity add = app.open(AddAlbumProjectActivity.class, started);
        // a search of one type is answered with that section alone
        app.reply("searchResult", "{\"status\":0,\"data\":{\"count\":2,\"list\":["
                + "{\"product\":\"星河智能\",\"lunci\":\"B轮\",\"yewu\":\"工业机器人视觉系统研发商\",\"ticket\":\"xhzn2016\"},"
                + "{\"product\":\"云杉医疗\",\"lunci\":\"A轮\",\"yewu\":\"AI医学影像辅助诊断平台\",\"ticket\":\"yunshanyl\"}]}}");
        EditText search = view(add, "search_edit");
        search.setText("云杉");
        // Calling onEditorAction with IME_ACTION_SEARCH fires the same path as the keyboard's
        // search key. The request must carry the keyword, type 1 and num 20, and the header shows
        // the reply's count of 2.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(add.getWindow().getDecorView(), "云杉医疗") != null);
        assertTrue(app.last("searchResult"), app.last("searchResult").contains("keywords=云杉&type=1&num=20"));
        assertEquals("共2个结果", text(add, "add_album_project_header_title"));
        // the album's own project shows as added already
        View xhzn = rowOf(text(add.getWindow().getDecorView(), "星河智能"));
        // A result whose ticket is already in the album shows 已添加 from the start; here that is the
        // open album's own project.
        assertEquals("已添加", ((android.widget.TextView) xhzn.findViewById(id("album_detail_add_text"))).getText().toString());

        // Tapping a result not yet in the album adds it to tag_id 3101 with its ticket, then
        // switches that row's label to 已添加 in place.
        tap(add, "云杉医疗");
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.last("addAlbumProduct"), app.last("addAlbumProduct").contains("tag_id=3101&ticket=yunshanyl"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        View yunshan = rowOf(text(add.getWindow().getDecorView(), "云杉医疗"));
        assertEquals("已添加", ((android.widget.TextView) yunshan.findViewById(id("album_detail_add_text"))).getText().toString());
    }

    @Test
    public void theLatestTracksOpenTheirProjects() throws Exception {
        // The album_type extra picks what AlbumActivity shows. album_type_album gives the 最新赛道
        // title and a getRecentAlbum request, while album_type_top in the next test gives 最新榜单 and
        // getAlbumList.
        AlbumActivity albums = app.open(AlbumActivity.class, new Intent().putExtra("album_type", "album_type_album"));
        waitFor(() -> text(albums.getWindow().getDecorView(), "AI医学影像(8)") != null);
        assertEquals("最新赛道", text(albums, "include_header_title"));
        assertNotNull(app.last("getRecentAlbum"));

        tap(albums, "AI医学影像(8)");
        Intent started = nextStarted();
        assertEquals(AlbumDetailActivity.class.getName(), started.getComponent().getClassName());
        AlbumDetailActivity detail = app.open(AlbumDetailActivity.class, started);
        waitFor(() -> text(detail.getWindow().getDecorView(), "星河智能") != null);
        // The detail title is the track name without its count. The product list request is keyed
        // by that name as tag, not by a numeric id.
        assertEquals("AI医学影像", text(detail, "include_header_title"));
        assertTrue(app.last("albumProductList"), app.last("albumProductList").contains("tag=AI医学影像"));
        assertEquals("收录项目2个", text(detail, "album_detail_header_text"));
    }

    @Test
    public void theTopAlbumsAreSearchedAndAnAlbumGetsFeedback() throws Exception {
        AlbumActivity albums = app.open(AlbumActivity.class, new Intent().putExtra("album_type", "album_type_top"));
        assertEquals("最新榜单", text(albums, "include_header_title"));
        assertNotNull(app.last("getAlbumList"));

        view(albums, "include_header_last_image").performClick();
        Intent started = nextStarted();
        assertEquals(AlbumSearchActivity.class.getName(), started.getComponent().getClassName());
        AlbumSearchActivity search = app.open(AlbumSearchActivity.class, started);
        EditText edit = view(search, "search_edit");
        edit.setText("机器人");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result row shows project names joined by "、"; waiting for that text means the
        // keyword search has rendered.
        waitFor(() -> text(search.getWindow().getDecorView(), "星河智能、深视科技") != null);
        assertTrue(app.last("getAlbumList"), app.last("getAlbumList").contains("keywords=机器人"));
        // getRecentAlbum must not have been requested at all in this test, so the top list and its
        // search use getAlbumList only.
        assertNull(app.last("getRecentAlbum"));

        tap(search, "星河智能、深视科技");
        Intent opened = nextStarted();
        assertEquals(AlbumDetailActivity.class.getName(), opened.getComponent().getClassName());
        AlbumDetailActivity detail = app.open(AlbumDetailActivity.class, opened);
        // Clicking album_detail_bottom opens the feedback dialog. One reason is tapped before
        // feed_view_submit.
        view(detail, "album_detail_bottom").performClick();
        settle(100);
        View feed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(text(feed, "榜单反馈"));
        tap(feed, "缺少项目");
        tap(feed.findViewById(id("feed_view_submit")));
        waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The feedback text holds fields each followed by "|", with the chosen reason 缺少项目 after
        // the leading field.
        assertTrue(app.last("editFeedBack"), app.last("editFeedBack").contains("工业机器人视觉|缺少项目|"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }
}
