/*
 * Tests the report screen's category tabs and what happens between tapping a report and
 * PdfActivity starting. The getVisitNum reply decides whether a free-view prompt, no prompt, the
 * exhausted prompt or the SVIP dialog appears, and in these tests setReadCount is sent only when
 * the report actually opens. Each test swaps the getVisitNum reply through visitNum or a raw body.
 * Further tests cover the list of downloaded reports and opening a PDF that another app shares by
 * Uri.
 */
package com.brisatia.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.FilesUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.ReportActivity;
import com.brisatia.ui.report_local.ReportLocalActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Research reports: the category tabs and lists, and the daily free-view quota and SVIP limit an
 * unpaid user meets before a report opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ReportTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Before
    public void setUp() throws Exception {
        // Every test runs with this user code saved before any screen reads it.
        SPrefUtils.saveUserCode(TestApp.app(), "u8800123");
    }

    /**
     * Walks the view tree depth first and collects the text of each view whose id is tv_tab_title,
     * so the titles come out in layout order; the list passed in is filled and then returned.
     */
    private static List<String> tabTitles(View v, List<String> found) {
        if (v.getId() == TestApp.app().getResources().getIdentifier("tv_tab_title", "id", TestApp.app().getPackageName())) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tabTitles(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    /** Taps the first report of the first category. */
    private ReportActivity tapFirstReport() throws Exception {
        // Taps the first row of the first category, then waits a second and for pending requests,
        // so the visit check and any dialog are in place when this returns.
        ReportActivity reports = app.open(ReportActivity.class, null);
        RecyclerView list = TestApp.view(reports, "report_recycler");
        list.getChildAt(0).performClick();
        TestApp.settle(1000);
        app.quiet();
        return reports;
    }

    /**
     * Builds a successful getVisitNum body with the given surplus_total and access_total; with 0
     * and 0 the exhausted prompt shows, and with 5 and 1 the report opens without a prompt.
     */
    private static String visitNum(int surplus, int access) {
        return "{\"status\":0,\"data\":{\"flag\":0,\"surplus_total\":" + surplus + ",\"access_total\":" + access + "}}";
    }

    @Test
    public void reportsShowByCategoryAndOpenAfterTheFreeViewPrompt() throws Exception {
        ReportActivity reports = tapFirstReport();
        // There must be exactly three tabs, in this order.
        assertEquals(List.of("行业研究", "公司研究", "宏观策略"), tabTitles(reports.getWindow().getDecorView(), new ArrayList<>()));
        // the shown tab and its neighbour ask at once, in either order
        assertTrue(app.sent("reportList520").stream().anyMatch(body -> body.contains("category_flag=1&content_category=行业研究")));
        // The regex keeps only the report_id field of the first visit check, so the other fields
        // in the body do not matter.
        assertEquals("report_id=r3001", app.sent("getVisitNum").get(0).replaceAll(".*(report_id=[^&]*).*", "$1"));

        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("今日还剩5次免费查看报告机会", prompt.getContentView().getText().toString());
        // Nothing starts while the prompt is open; the report opens only after the positive button
        // is pressed.
        assertNull(TestApp.nextStarted());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.settle(500);
        app.quiet();

        // The read is counted after the user confirms.
        assertTrue(app.sent("setReadCount").get(0).contains("report_id=r3001"));
        Intent pdf = TestApp.nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("r3001", pdf.getStringExtra("pdf_id"));
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
        assertEquals("2024年中国机器视觉行业研究报告", pdf.getStringExtra("pdf_title"));

        // the viewer downloads the report and keeps it where the app saves its files
        app.open(PdfActivity.class, pdf);
        // The saved file name is the id, the literal pdf_id and the title, followed by .pdf.
        File saved = new File(FilesUtils.getFileUtils().getFileFilesDir(TestApp.app()), "r3001pdf_id2024年中国机器视觉行业研究报告.pdf");
        TestApp.waitFor(saved::isFile);
        // The saved bytes must match the stub's sample file exactly.
        assertArrayEquals(Files.readAllBytes(new File("stubs/api-data/files/sample.pdf").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aReorderInTheEditorKeepsTheCategoryViewed() throws Exception {
        ReportActivity reports = app.open(ReportActivity.class, null);
        ViewPager pager = TestApp.view(reports, "report_view_pager");
        pager.setCurrentItem(1);
        TestApp.view(reports, "tab_edit").performClick();
        // the editor's result when only the order changed
        shadowOf(reports).receiveResult(TestApp.nextStarted(), 1221, new Intent().putExtra("clickItemName", (String) null));
        TestApp.settle(500);
        // The pager stays on the tab that was shown before the editor opened.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void noFreeViewLeftKeepsTheReportClosed() throws Exception {
        app.reply("getVisitNum", visitNum(0, 0));
        tapFirstReport();
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        // With no free views left the prompt says so, and confirming it opens nothing and counts
        // nothing.
        assertEquals("您今天的免费服务权益已用尽\n请明日再来", prompt.getContentView().getText().toString());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.settle(500);
        app.quiet();
        assertNull(TestApp.nextStarted());
        assertTrue(app.sent("setReadCount").isEmpty());
    }

    @Test
    public void aViewWithinTheQuotaOpensWithoutPromptAndIsCounted() throws Exception {
        app.reply("getVisitNum", visitNum(5, 1));
        tapFirstReport();
        // Views are left, so no MaterialDialog prompt appears, and the report opens and is counted
        // at once.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(app.sent("setReadCount").get(0).contains("report_id=r3001"));
        assertEquals(PdfActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theServersSvipRefusalShowsTheSvipPromptAndOpensNothing() throws Exception {
        // Status 70003 carries a message, and that message is the text the SVIP dialog shows.
        app.reply("getVisitNum", "{\"status\":70003,\"message\":\"开通SVIP可无限查看报告\",\"data\":null}");
        tapFirstReport();
        Dialog vip = ShadowDialog.getLatestDialog();
        // The SVIP dialog is not a MaterialDialog, so its text is read from its vip_dialog_info
        // view.
        TextView info = vip.findViewById(TestApp.app().getResources().getIdentifier("vip_dialog_info", "id", TestApp.app().getPackageName()));
        assertEquals("开通SVIP可无限查看报告", info.getText().toString());
        assertNull(TestApp.nextStarted());
        assertTrue(app.sent("setReadCount").isEmpty());
    }

    @Test
    public void aDownloadedReportIsListedInTheHistoryAndOpensFromTheDevice() throws Exception {
        // a report the PDF screen has downloaded: "<id>pdf_id<title>.pdf" in the app's files folder
        File saved = new File(FilesUtils.getFileUtils().getFileFilesDir(TestApp.app()), "r3001pdf_id2024年中国机器视觉行业研究报告.pdf");
        Files.write(saved.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        ReportLocalActivity history = app.open(ReportLocalActivity.class, null);
        TestApp.settle(500);

        // The four bytes written above show as 4.00B beside the file name, and the loop then
        // climbs to the row's clickable ancestor.
        View row = TestApp.text(TestApp.view(history, "report_local_recycler"), "2024年中国机器视觉行业研究报告.pdf(4.00B)");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent pdf = TestApp.nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // Local files open with type pdf_type_local and use the file's own path as the url.
        assertEquals("pdf_type_local", pdf.getStringExtra("pdf_type"));
        assertEquals(saved.getPath(), pdf.getStringExtra("pdf_url"));
    }

    @Test
    public void aSharedFileWithAPlusInItsNameOpensUnderThatName() throws Exception {
        // another app's file, handed over by its Uri alone, with no extras; the Uri encodes the
        // name as A%2BB轮融资.pdf
        File shared = new File(TestApp.app().getFilesDir(), "shared/A+B轮融资.pdf");
        shared.getParentFile().mkdirs();
        Files.write(shared.toPath(), Files.readAllBytes(new File("stubs/api-data/files/sample.pdf").toPath()));
        // An ACTION_VIEW Intent with a file Uri and no extras, in the form another app would send
        // it.
        PdfActivity pdf = app.open(PdfActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared)));
        TestApp.settle(500);

        // The title is the decoded name, with the plus kept rather than turned into a space.
        assertEquals("A+B轮融资.pdf", TestApp.text(pdf, "include_header_title"));
        // The viewer keeps a copy in the cache folder under the same decoded name.
        assertTrue(new File(FilesUtils.getFileUtils().getCacheFilesDir(TestApp.app()), "A+B轮融资.pdf").isFile());
    }
}
