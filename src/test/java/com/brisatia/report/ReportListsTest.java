/*
 * Covers the report screen's secondary lists and the PDF viewer's favourite toggle against the
 * stub server, using the same TestApp helpers: open a screen, tap by text, then inspect the next
 * started Intent. Each list test checks the paging and filter fields of the first request and the
 * extras handed to PdfActivity. The editor test reads the result code and extra that the editor
 * returns, then feeds them back to the report screen to check which tab it shows.
 */
package com.brisatia.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.ReportActivity;
import com.brisatia.ui.report_choose.ReportChooseActivity;
import com.brisatia.ui.report_collect.ReportCollectActivity;
import com.brisatia.ui.report_edit.ReportEditActivity;
import com.brisatia.ui.report_subscribe.ReportSubscribeActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The report screen's own lists (collected, subscribed, chosen by industry), the category editor,
 * and marking a report as a favourite in the PDF viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportListsTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void collectedReportsListAndOpenAsTheirKind() throws Exception {
        // The report screen is opened only so its entry can be tapped; the collection screen is
        // then opened from the captured Intent.
        ReportActivity reports = app.open(ReportActivity.class, null);
        TestApp.tap(reports, "我的收藏");
        Intent started = TestApp.nextStarted();
        assertEquals(ReportCollectActivity.class.getName(), started.getComponent().getClassName());

        ReportCollectActivity collected = app.open(ReportCollectActivity.class, started);
        // The collection list asks for the first page of twenty.
        assertTrue(app.last("myCollectDocument").contains("page=1&num=20"));
        TestApp.tap(collected, "AI医学影像商业化路径分析(1.9M)");
        Intent pdf = TestApp.nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("r3002", pdf.getStringExtra("pdf_id"));
        assertEquals("report", pdf.getStringExtra("pdf_type"));
        // The url extra is the stub's served copy of the sample file, and the type extra marks it
        // as a report.
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
    }

    @Test
    public void subscribedReportsListAndOpen() throws Exception {
        ReportActivity reports = app.open(ReportActivity.class, null);
        TestApp.tap(reports, "我的订阅");
        Intent started = TestApp.nextStarted();
        assertEquals(ReportSubscribeActivity.class.getName(), started.getComponent().getClassName());

        ReportSubscribeActivity subscribed = app.open(ReportSubscribeActivity.class, started);
        // The subscription list is requested once when the screen opens.
        assertEquals(1, app.sent("showSubscribeReport").size());
        TestApp.tap(subscribed, "2024年中国机器视觉行业研究报告（2.8M）");
        Intent pdf = TestApp.nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("r3001", pdf.getStringExtra("pdf_id"));
    }

    @Test
    public void choosingAnIndustryListsItsReports() throws Exception {
        ReportActivity reports = app.open(ReportActivity.class, null);
        TestApp.tap(reports, "精选报告");
        Intent started = TestApp.nextStarted();
        assertEquals(ReportChooseActivity.class.getName(), started.getComponent().getClassName());

        ReportChooseActivity choose = app.open(ReportChooseActivity.class, started);
        // Before any choice is made, the first request is for 人工智能 with choice_flag=1 and page 1.
        assertTrue(app.last("reportList520").contains("hangye=人工智能&choice_flag=1&page=1"));
        // the reports stand beside the industries, at the page's full height
        View left = TestApp.view(choose, "left_recycler"), right = TestApp.view(choose, "right_recycler");
        // The report list must start at or to the right of the industry list's right edge and fill
        // its parent's height, so the two lists sit side by side rather than stacked.
        assertTrue(right.getLeft() >= left.getRight() && right.getHeight() == ((View) right.getParent()).getHeight());
        TestApp.tap(choose, "医疗健康");
        app.quiet();
        // Choosing another industry sends a fresh first-page request for that industry.
        assertTrue(app.last("reportList520").contains("hangye=医疗健康&choice_flag=1&page=1"));

        TestApp.tap(choose, "固态电池材料产业链梳理（3.4M）");
        Intent pdf = Shadows.shadowOf(choose).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The title extra comes without the size text that the row shows.
        assertEquals("固态电池材料产业链梳理", pdf.getStringExtra("pdf_title"));
    }

    @Test
    public void aChosenReportsNextPageThatFailedIsOfferedAgainAtTheListsEnd() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds twenty rows so the first page is full and scrolling to its end requests the next
        // one.
        for (int i = 1; i <= 20; i++) rows.append(i > 1 ? "," : "").append("{\"id\":\"r").append(i).append("\",\"name\":\"报告").append(i).append("\",\"update_time\":\"2024-04-12\",\"read_count_program\":\"1\"}");
        // Page 1 gets the rows; any other page gets a status-1 error while two requests are
        // recorded and an empty list otherwise, so the first next-page request fails and the retry
        // succeeds with nothing more to add.
        app.reply("reportList520", body -> body.contains("page=1&") ? "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}"
                : app.sent("reportList520").size() == 2 ? "{\"status\":1,\"msg\":\"服务繁忙\"}" : "{\"status\":0,\"data\":{\"list\":[]}}");
        ReportChooseActivity choose = app.open(ReportChooseActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView list = TestApp.view(choose, "right_recycler");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.settle(500);
        app.quiet();
        // The failed load leaves a retry row at the end of the list, and tapping it sends the
        // request again.
        TestApp.tap(choose, "加载失败，点击重试");
        app.quiet();
        // There are three requests: page 1, the failed next page and the retry.
        assertEquals(3, app.sent("reportList520").size());
        // The retry repeats the failed request unchanged, so a failure never skips a page.
        assertEquals(app.sent("reportList520").get(1), app.sent("reportList520").get(2));
    }

    @Test
    public void aCategoryPickedInTheEditorBecomesTheShownTab() throws Exception {
        ReportActivity reports = app.open(ReportActivity.class, null);
        TestApp.tap(reports, "编辑");
        Intent edit = TestApp.nextStarted();
        assertEquals(ReportEditActivity.class.getName(), edit.getComponent().getClassName());

        ReportEditActivity editor = app.launch(ReportEditActivity.class, edit);
        TestApp.tap(editor, "宏观策略");
        assertTrue(editor.isFinishing());
        // Picking a category ends the editor with result code 1221 and puts the category's name in
        // clickItemName.
        assertEquals(1221, Shadows.shadowOf(editor).getResultCode());
        Intent result = Shadows.shadowOf(editor).getResultIntent();
        assertEquals("宏观策略", result.getStringExtra("clickItemName"));

        // the editor's result comes back to the report screen
        Shadows.shadowOf(reports).receiveResult(edit, 1221, result);
        TestApp.settle(300);
        ViewPager pages = TestApp.view(reports, "report_view_pager");
        // The third tab, at index 2, is the category named in the result.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void aReportIsMarkedAsFavouriteInTheViewer() throws Exception {
        // the report was downloaded before: "<id>pdf_id<title>.pdf" in the app's files folder
        File saved = new File(FilesUtils.getFileUtils().getFileFilesDir(TestApp.app()), "r3002pdf_idAI医学影像商业化路径分析.pdf");
        Files.write(saved.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        Intent intent = new Intent(TestApp.app(), PdfActivity.class)
                .putExtra("pdf_url", "http://report.example/pdf/r3002.pdf").putExtra("pdf_id", "r3002")
                .putExtra("pdf_type", "report").putExtra("pdf_title", "AI医学影像商业化路径分析");
        PdfActivity viewer = app.open(PdfActivity.class, intent);
        assertEquals("AI医学影像商业化路径分析", TestApp.text(viewer, "include_header_title"));
        // On opening, the viewer asks whether this file is already a favourite, by file id and
        // file type.
        assertTrue(app.last("showIsCollect").contains("fileid=r3002&filetype=report"));
        ImageView favourite = TestApp.view(viewer, "include_header_last_two_image");
        // The icon starts as the not-collected image.
        assertEquals(R.mipmap.collect_false, Shadows.shadowOf(favourite.getDrawable()).getCreatedFromResId());

        TestApp.tap(favourite);
        app.quiet();
        String sent = app.last("collectPdf");
        // A tap sends collect=1 with this file's id and type, and the icon then switches to the
        // collected image.
        assertTrue(sent, sent.contains("fileid=r3002") && sent.contains("collect=1") && sent.contains("filetype=report"));
        assertEquals(R.mipmap.collect_true, Shadows.shadowOf(favourite.getDrawable()).getCreatedFromResId());
    }
}
