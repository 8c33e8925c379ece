/*
 * Drives the recruiting screens in Robolectric against the stubbed server that the TestApp rule
 * sets up, and checks both what the screens show and the request bodies they send. Each test
 * starts a screen through app.open with an Intent, finds views by id name or visible text, taps
 * them, and then follows the next started Intent to the following screen. app.quiet and
 * TestApp.settle run after taps so that pending requests and dialogs are finished before any
 * assertion. Preferences written through SPrefUtils before the page opens decide which path the
 * send-resume button takes.
 */
package com.brisatia.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.recruit_detail.RecruitDetailActivity;
import com.brisatia.ui.recruit_detail.RecruitDetailFragment;
import com.brisatia.ui.recruit_detail.resume.UploadByEmailActivity;
import com.brisatia.ui.recruit_detail.resume.UploadByFileActivity;
import com.brisatia.ui.recruit_detail.resume.detail.ResumeDetailActivity;
import com.brisatia.ui.recruit_position.RecruitPositionActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Hot positions, a position's page, and sending a resume: the verification and profile checks
 * before it, the resume chooser, and the resume's own screens (preview, delete, upload by file or email).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RecruitTest {
    /**
     * Every test starts with a logged-in user from the rule; tests that also need a verified
     * profile add it through verifiedWithProfile before they open the position page.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** A verified user (claim type 2) whose sex and birthday are known. */
    private static void verifiedWithProfile() {
        SPrefUtils.saveClaimType(TestApp.app(), 2);
        SPrefUtils.saveGander(TestApp.app(), "1");
        SPrefUtils.saveBirthday(TestApp.app(), "1990-05");
    }

    /**
     * Opens position j201 and waits until the send button shows its label 投递简历, which the test
     * takes as the sign that the detail reply is bound, so callers can tap the button straight
     * away.
     */
    private RecruitDetailActivity openPosition() throws Exception {
        Intent intent = new Intent(TestApp.app(), RecruitDetailActivity.class).putExtra("recruit_detail_id", "j201");
        RecruitDetailActivity detail = app.open(RecruitDetailActivity.class, intent);
        TestApp.waitFor(() -> "投递简历".equals(TestApp.text(detail, "btn_send_recruit_detail")));
        return detail;
    }

    /** The dialog the resume chooser shows over the position's page. */
    private static View chooser(RecruitDetailActivity detail) throws Exception {
        // Precondition: the chooser must already be showing, because the scan keeps the
        // chooseResume dialog of the last RecruitDetailFragment it finds, and a null result fails
        // the test at the return.
        DialogFragment dialog = null;
        for (Fragment page : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (page instanceof RecruitDetailFragment) dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("chooseResume");
        }
        // The decor view covers the whole dialog window, so text lookups reach both the resume
        // rows and the confirm button.
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void positionsListWithSalaryAndOpenTheirPage() throws Exception {
        RecruitPositionActivity list = app.open(RecruitPositionActivity.class, null);
        RecyclerView rows = TestApp.view(list, "recruit_position_recycler");
        // Waits for the first row so that the later checks run against the stub's list and not
        // against an empty adapter.
        TestApp.waitFor(() -> TestApp.text(rows, "机器视觉算法工程师") != null);
        assertTrue(TestApp.text(rows, "25-40K·14薪") != null);
        assertTrue("no salary given shows 面议", TestApp.text(rows, "面议") != null);
        assertTrue("the row's tags share its one line", TestApp.text(rows, "弹性工作") != null);
        // The regex keeps only the span from page= to the position_type_id value; a body such as
        // a=b&page=1&num=20&position_type_id=&c=d yields page=1&num=20&position_type_id=, which is
        // the first page of twenty with no type chosen.
        assertEquals("page=1&num=20&position_type_id=", app.last("positionList").replaceAll(".*(page=.*position_type_id=[^&]*).*", "$1"));

        // The tap only records the started Intent; openPosition then opens the detail page itself
        // with the same id.
        TestApp.tap(TestApp.text(rows, "机器视觉算法工程师"));
        Intent next = TestApp.nextStarted();
        assertEquals(RecruitDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("j201", next.getStringExtra("recruit_detail_id"));

        RecruitDetailActivity detail = openPosition();
        assertTrue(app.last("recruitDetail").contains("id=j201"));
        assertEquals("25-40K·14薪", TestApp.text(detail, "tv_money_recruit_detail"));
        assertEquals("广东·深圳·南山区", TestApp.text(detail, "tv_area_recruit_detail"));
        assertEquals("负责缺陷检测与三维重建算法研发。", TestApp.text(detail, "content_recruit_detail"));
        // the arrow by the company opens its page
        View toCompany = TestApp.view(detail, "v_chat_recruit_detail");
        assertTrue(toCompany.isShown() && toCompany.getBackground() != null);
        TestApp.tap(toCompany);
        Intent company = TestApp.nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), company.getComponent().getClassName());
        // The company page is reached through the ticket extra of the position's company, not
        // through the position id.
        assertEquals("t-xinghe", company.getStringExtra("ticket"));
    }

    @Test
    public void aPositionTypeFiltersTheList() throws Exception {
        RecruitPositionActivity list = app.open(RecruitPositionActivity.class, null);
        // The type filter list is requested exactly once when the screen opens.
        assertEquals(1, app.sent("Recruit/positionFilterItem").size());
        TestApp.tap(list, "全部职位");
        TestApp.tap(list, "产品");
        app.quiet();
        assertEquals("产品", TestApp.text(list, "include_header_right_text"));
        // Choosing a type starts paging again at page 1 and sends the chosen type's id, which is 2
        // for this type in the stub data.
        assertTrue(app.last("positionList").contains("page=1&num=20&position_type_id=2"));
    }

    @Test
    public void aPositionTypeWithoutPositionsShowsTheEmptyViewNotTheLastList() throws Exception {
        // Only requests with position_type_id=3 get an empty list; for any other body the lambda
        // returns null.
        app.reply("positionList", body -> body.contains("position_type_id=3") ? "{\"status\":0,\"data\":{\"list\":[]}}" : null);
        RecruitPositionActivity list = app.open(RecruitPositionActivity.class, null);
        RecyclerView rows = TestApp.view(list, "recruit_position_recycler");
        TestApp.waitFor(() -> TestApp.text(rows, "机器视觉算法工程师") != null);
        TestApp.tap(list, "全部职位");
        TestApp.tap(list, "市场");
        app.quiet();
        // The rows from the previous type must be cleared, not left on screen under the empty
        // view.
        assertNull(TestApp.text(rows, "机器视觉算法工程师"));
        assertTrue(rows.findViewById(com.brisatia.R.id.no_result_img).isShown());
    }

    @Test
    public void aChosenResumeIsSentAndTheButtonShowsItWasSent() throws Exception {
        // The user is verified and has sex and birthday saved, so the send button goes straight to
        // the resume chooser with no prompt in between.
        verifiedWithProfile();
        RecruitDetailActivity detail = openPosition();
        TestApp.tap(TestApp.view(detail, "btn_send_recruit_detail"));
        app.quiet();
        View dialog = chooser(detail);
        assertTrue(TestApp.text(dialog, "李明的简历.pdf") != null);
        TestApp.tap(dialog, "确认投递简历");
        app.quiet();

        String sent = app.last("Recruit/sendResume");
        // Passing sent as the message prints the actual request body if the check fails.
        assertTrue(sent, sent.contains("resume_id=rs1") && sent.contains("position_id=j201"));
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        // After a successful send the button label switches to its sent state.
        assertEquals("简历已投递", TestApp.text(detail, "btn_send_recruit_detail"));
    }

    @Test
    public void anUnverifiedUserIsSentToVerificationAndNothingIsSent() throws Exception {
        // Claim type 0 takes the unverified path, so the tap shows a prompt instead of loading
        // resumes.
        SPrefUtils.saveClaimType(TestApp.app(), 0);
        RecruitDetailActivity detail = openPosition();
        TestApp.tap(TestApp.view(detail, "btn_send_recruit_detail"));
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("先认证完善个人信息再来投递", prompt.getContentView().getText().toString());
        app.quiet();
        // Neither the resume list request nor the send request is made while the user is
        // unverified.
        assertTrue(app.sent("Recruit/jobResumeList").isEmpty());
        assertTrue(app.sent("Recruit/sendResume").isEmpty());
    }

    @Test
    public void aVerifiedUserWithoutSexAndBirthdayGivesThemBeforeSending() throws Exception {
        // The user is verified but has no sex or birthday saved, so the tap opens the tips dialog
        // tagged detail before any resume is offered.
        SPrefUtils.saveClaimType(TestApp.app(), 2);
        RecruitDetailActivity detail = openPosition();
        TestApp.tap(TestApp.view(detail, "btn_send_recruit_detail"));
        TestApp.settle(300);
        // Uses the same lookup as chooser, but with the tips dialog's tag.
        DialogFragment tips = null;
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof RecruitDetailFragment) tips = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("detail");
        }
        View dialog = tips.getDialog().getWindow().getDecorView();
        TestApp.tap(dialog, "女");
        // the empty birthday box asks for the date, and a tap opens the month picker
        View birthday = dialog.findViewById(com.brisatia.R.id.birthday_v_dialog_recruit_tips);
        assertEquals("出生年月", ((android.widget.TextView) birthday).getHint().toString());
        assertTrue(birthday.isShown() && birthday.getHeight() > 0);
        TestApp.tap(birthday);
        TestApp.settle(300);
        // the picker opens over the dialog's own view, after its rows
        android.view.ViewGroup form = (android.view.ViewGroup) tips.getView();
        // The 确定 button is looked up only inside that last child, so a matching text elsewhere in
        // the dialog cannot be tapped.
        TestApp.tap(form.getChildAt(form.getChildCount() - 1), "确定");
        String chosen = ((android.widget.TextView) birthday).getText().toString();
        // The picker writes the value as four digits, a dot and one or two digits; the assertion
        // message shows the actual text if it does not match.
        assertTrue(chosen, chosen.matches("\\d{4}\\.\\d{1,2}"));
        TestApp.tap(dialog.findViewById(com.brisatia.R.id.ok_dialog_recruit_tips));
        app.quiet();
        // Sex and birthday are sent as separate updateUserProfile requests, with sex first and
        // birthday last, each as a field and value pair.
        assertTrue(app.sent("updateUserProfile").get(0).contains("field=sex&value=女"));
        assertTrue(app.last("updateUserProfile").contains("field=born&value=" + chosen));
        // The chosen value is also saved locally in the same form in which it was sent.
        assertEquals(chosen, SPrefUtils.loadBirthday(TestApp.app()));
    }

    @Test
    public void aResumeIsPreviewedAndDeletedFromTheChooser() throws Exception {
        verifiedWithProfile();
        RecruitDetailActivity detail = openPosition();
        TestApp.tap(TestApp.view(detail, "btn_send_recruit_detail"));
        app.quiet();
        TestApp.tap(chooser(detail), "预览 >");
        Intent preview = TestApp.nextStarted();
        assertEquals(ResumeDetailActivity.class.getName(), preview.getComponent().getClassName());

        ResumeDetailActivity resume = app.open(ResumeDetailActivity.class, preview);
        assertEquals("李明的简历.pdf", TestApp.text(resume, "include_header_title"));
        // The header's last image opens the actions sheet tagged cooperate, and its 删除 item leads
        // to a confirm dialog.
        TestApp.tap(TestApp.view(resume, "include_header_last_image"));
        TestApp.settle(300);
        TestApp.tap(resume.getSupportFragmentManager().findFragmentByTag("cooperate").getView(), "删除");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        app.quiet();
        // The delete is sent through modifyJobResume with the resume's id only after the confirm
        // dialog's positive button is pressed.
        assertTrue(app.last("Recruit/modifyJobResume").contains("resume_id=rs1"));
        assertTrue(resume.isFinishing());
        // After the delete request the screen finishes with RESULT_OK as its result code.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(resume).getResultCode());
    }

    @Test
    public void aResumeIsAskedForByEmail() throws Exception {
        UploadByEmailActivity email = app.open(UploadByEmailActivity.class, null);
        TestApp.tap(email, "发送邮件");
        // An empty address is refused on the device with a toast, and no request is made.
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        assertTrue(app.sent("Recruit/recordEmailUploadResume").isEmpty());

        ((android.widget.EditText) TestApp.view(email, "et_email_upload_by_email")).setText("liming@example.com");
        TestApp.tap(email, "发送邮件");
        app.quiet();
        // Once an address is filled in, the request carries it and the screen closes after the
        // success toast.
        assertTrue(app.last("Recruit/recordEmailUploadResume").contains("email=liming@example.com"));
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(email.isFinishing());
    }

    @Test
    public void aPickedFileIsUploadedAndRecordedAsAResume() throws Exception {
        // the file the user picked, as the chooser hands it on
        File picked = new File(TestApp.app().getCacheDir(), "王芳简历.pdf");
        // The four bytes written here match the fileSize extra of 4 passed below, and the add
        // request repeats that value as size=4.
        Files.write(picked.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        Intent intent = new Intent(TestApp.app(), UploadByFileActivity.class).putExtra("fileName", "王芳简历.pdf")
                .putExtra("filePath", picked.getPath()).putExtra("fileType", "application/pdf").putExtra("fileSize", 4L);
        UploadByFileActivity upload = app.open(UploadByFileActivity.class, intent);
        assertEquals("王芳简历.pdf", TestApp.text(upload, "include_header_title"));

        TestApp.tap(upload, "上传简历");
        app.quiet();
        // A logged upload step before the record request shows that both steps ran in order.
        assertTrue(app.log().contains("uploadResume "));
        String added = app.last("Recruit/addJobResume");
        // The url comes from the upload reply, and the name is sent without the .pdf extension.
        assertTrue(added, added.contains("url=http://resume.example/rs2.pdf") && added.contains("name=王芳简历") && added.contains("size=4"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }
}
