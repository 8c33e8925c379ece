/*
 * Tests of the business-plan screens on a tall 360×1600dp screen. openMyBps reaches the BP list
 * through the workbench's 我的BP entry, checks that BpActivity was started, opens it and waits for
 * the ROW entry. Every list test therefore starts from a loaded list. Those tests open a row in
 * the PDF viewer and delete a BP by long press, which happens only after the dialog's positive
 * button and then reloads the list. The select test returns the chosen BP's id, name and link and
 * starts the local-file screen once storage permissions are granted. The upload test registers a
 * four-byte file with MediaStoreStandIn, uploads it and saves it as a BP.
 */
package com.brisatia.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.host.MediaStoreStandIn;
import com.brisatia.ui.bp.BpActivity;
import com.brisatia.ui.bp_select.BpSelectedActivity;
import com.brisatia.ui.local_file.BpLocalFileActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.pdf.PdfActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Business plans: the user's BP list (open, delete), reached from the workbench, and choosing one
 * BP to send with a financing need, or uploading a document from the device as a BP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BusinessPlanTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * A row shows the file name with its size in brackets, and this is the text openMyBps waits
     * for.
     */
    private static final String ROW = "星河智能商业计划书.pdf(2.4M)";

    private BpActivity openMyBps() throws Exception {
        MoreActivity workbench = app.open(MoreActivity.class, new Intent());
        TestApp.tap(workbench, "我的BP");
        Intent started = TestApp.nextStarted();
        assertEquals(BpActivity.class.getName(), started.getComponent().getClassName());
        BpActivity bps = app.open(BpActivity.class, started);
        // Rows appear only once the workBPList answer arrives, so the helper polls until the row's
        // text can be found.
        TestApp.waitFor(() -> TestApp.text(bps.getWindow().getDecorView(), ROW) != null);
        return bps;
    }

    @Test
    public void myBpsListAndOpenInThePdfViewer() throws Exception {
        BpActivity bps = openMyBps();
        assertTrue(app.last("workBPList").contains("page=1&num=20"));
        assertNotNull(TestApp.text(bps.getWindow().getDecorView(), "云帆医疗融资BP.pdf(1.6M)"));

        TestApp.tap(bps, ROW);
        Intent pdf = TestApp.nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer gets the row's file link as pdf_url and the name without the size suffix as
        // pdf_title.
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
        assertEquals("星河智能商业计划书.pdf", pdf.getStringExtra("pdf_title"));
    }

    @Test
    public void aLongPressDeletesTheBpOnlyAfterConfirmingAndReloads() throws Exception {
        BpActivity bps = openMyBps();
        View name = TestApp.text(bps.getWindow().getDecorView(), "云帆医疗融资BP.pdf(1.6M)");

        // A long press on the name text opens the delete confirmation.
        name.performLongClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该BP吗", ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        app.quiet();
        // The negative button closes the dialog without sending any delete request.
        assertTrue(app.sent("workBpDelete").isEmpty());

        name.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.quiet();
        assertEquals(1, app.sent("workBpDelete").size());
        assertTrue(app.last("workBpDelete").contains("bp_id=bp102"));
        // A confirmed delete sends the row's bp_id once, then requests workBPList a second time.
        assertEquals("the list is asked for again", 2, app.sent("workBPList").size());
    }

    @Test
    public void theChosenBpGoesBackToTheFinancingNeed() throws Exception {
        // The screen opens with a null intent, so it needs no start extras.
        BpSelectedActivity select = app.open(BpSelectedActivity.class, null);
        TestApp.waitFor(() -> TestApp.text(select.getWindow().getDecorView(), "云帆医疗融资BP.pdf") != null);

        TestApp.tap(select, "确定");
        // 确定 with nothing chosen toasts 请选择BP and keeps the screen open.
        assertEquals("请选择BP", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        TestApp.tap(select, "云帆医疗融资BP.pdf");
        TestApp.tap(select, "确定");
        // Once a BP is chosen, 确定 finishes the screen with a result intent.
        assertTrue(select.isFinishing());
        Intent result = Shadows.shadowOf(select).getResultIntent();
        assertEquals("bp102", result.getStringExtra("bp_selected_id"));
        assertEquals("云帆医疗融资BP.pdf", result.getStringExtra("bp_selected_name"));
        assertEquals(TestApp.served("files/sample.pdf"), result.getStringExtra("bp_selected_link"));

        // the user has let the app read the device's files
        Shadows.shadowOf(TestApp.app()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // With both permissions granted, 上传 starts the local-file screen straight away.
        TestApp.tap(select, "上传");
        assertEquals(BpLocalFileActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDocumentOnTheDeviceIsUploadedAsABp() throws Exception {
        File doc = new File(TestApp.app().getExternalFilesDir(null), "云帆医疗融资BP.pdf");
        // These four bytes make the row's size read 4.00B in the label tapped below.
        Files.write(doc.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        MediaStoreStandIn.start();
        MediaStoreStandIn.add(doc);

        BpLocalFileActivity local = app.open(BpLocalFileActivity.class, null);
        TestApp.tap(local, "确定上传");
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传为我的BP");
        // Confirming the upload with no file chosen gives the same 请选择BP toast and sends nothing.
        assertEquals("请选择BP", ShadowToast.getTextOfLatestToast());

        TestApp.tap(local, "云帆医疗融资BP.pdf(4.00B)");
        TestApp.tap(local, "确定上传");
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传为我的BP");
        app.quiet();
        // The file is uploaded first, and saveBp then sends the url and savename from that
        // upload's answer. uploadCloud is never called.
        assertTrue(app.log().contains("uploadFile "));
        String saved = app.last("saveBp");
        assertTrue(saved, saved.contains("url=http://file.example/upload/2024/04/5f2c9a.pdf") && saved.contains("savename=5f2c9a.pdf"));
        assertTrue(app.sent("uploadCloud").isEmpty());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes the local-file screen.
        assertTrue(local.isFinishing());
    }
}
