/*
 * Walks the 我的入驻 flow screen by screen. openRegister starts registration from an empty project
 * list. openEdit reaches the edit screen of a project whose detail reply is patched to claimed.
 * runForResult plays a screen started for a result and feeds its result back to the caller. A
 * claim must upload the picked photo through uploadImageTool before claimProduct, while an
 * unlisted project must pass name, company and industry checks before anything uploads. Field and
 * award edits each go through their own editor and are checked both in the request sent and in
 * what the edit screen shows afterwards.
 */
package com.brisatia.mine;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.host.MediaStoreStandIn;
import com.brisatia.ui.choose_project.ChooseProjectActivity;
import com.brisatia.ui.create_register.CreateRegisterActivity;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.edit_award.EditAwardActivity;
import com.brisatia.ui.edit_claim.EditClaimActivity;
import com.brisatia.ui.edit_product.EditProductActivity;
import com.brisatia.ui.mine_product.MineProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's projects (我的入驻, from the "me" tab): claiming a project found by search or
 * registering a new one, and editing a claimed project's fields and awards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProductClaimTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** A search of one type is answered with that section alone. */
    private static final String FOUND = "{\"status\":0,\"data\":{\"count\":1,\"list\":["
            + "{\"product\":\"云杉医疗\",\"yewu\":\"AI医学影像辅助诊断平台\",\"ticket\":\"yunshanyl\"}]}}";

    private CreateRegisterActivity openRegister() throws Exception {
        // An empty claimed list is what makes the create prompt appear.
        app.reply("showClaimProduct", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        MineProductActivity mine = app.open(MineProductActivity.class, new Intent());
        assertEquals("我的入驻", text(mine, "include_header_title"));
        // with no project yet, the empty list offers to create one
        tap(mine, "创建项目");
        Intent started = nextStarted();
        assertEquals(CreateRegisterActivity.class.getName(), started.getComponent().getClassName());
        return app.open(CreateRegisterActivity.class, started);
    }

    /** Runs the screen that caller started for a result, and hands its result back as Android does. */
    private Activity runForResult(Activity caller, Class<? extends Activity> screen, ScreenSteps steps) throws Exception {
        // The caller must already have started the screen for a result; otherwise started is null
        // and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity opened = app.open(screen, started.intent);
        // The steps must end with whatever makes the screen finish, or the wait below times out.
        steps.run(opened);
        waitFor(opened::isFinishing);
        assertTrue(opened.isFinishing());
        // receiveResult delivers the result code and intent the opened screen set to the caller's
        // onActivityResult, and the settle lets the caller update its views.
        shadowOf(caller).receiveResult(started.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle(100);
        return opened;
    }

    /**
     * Unlike Runnable, this lets the steps throw the checked exceptions that the test helpers
     * declare.
     */
    private interface ScreenSteps {
        void run(Activity screen) throws Exception;
    }

    @Test
    public void aProjectFoundBySearchIsClaimedWithALicencePhoto() throws Exception {
        // Camera and image permissions are granted so the photo picker starts without a request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CreateRegisterActivity register = openRegister();

        view(register, "create_register_product").performClick();
        // The reply is set before the chooser opens, so its search gets the one-project answer.
        app.reply("searchResult", FOUND);
        runForResult(register, ChooseProjectActivity.class, choose -> {
            EditText search = view(choose, "search_edit");
            search.setText("云杉");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> text(choose.getWindow().getDecorView(), "云杉医疗") != null);
            // The chooser searches type 1, from page 1, in pages of 20.
            assertTrue(app.last("searchResult"), app.last("searchResult").contains("keywords=云杉&type=1&page=1&num=20"));
            tap(choose, "云杉医疗");
        });
        assertEquals("云杉医疗", text(register, "create_register_product_value"));
        // a listed project is claimed as it is: its details are not asked for
        assertEquals(View.GONE, view(register, "create_register_business").getVisibility());

        ((EditText) view(register, "claim_register_nick_name_value")).setText("刘洋");
        view(register, "claim_register_position_radio0").performClick();
        // The name and position are filled but no proof image is added yet. The submit therefore
        // stops at the prompt and sends no claim.
        view(register, "claim_register_bottom").performClick();
        settle(100);
        assertEquals("请添加执照、名片或FA协议", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("claimProduct"));

        assertEquals(View.GONE, view(register, "claim_register_card_card").getVisibility());
        view(register, "claim_register_card_text").performClick();
        // Tapping the prompt starts the picker for a result, which the test answers with RESULT_OK
        // and a content Uri for the licence image.
        ShadowActivity.IntentForResult picker = shadowOf(register).getNextStartedActivityForResult();
        assertNotNull(picker);
        MediaStoreStandIn.start();
        shadowOf(register).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.add(TestApp.photo("licence.png"))));
        settle(100);
        // the picked photo takes the place of the prompt
        assertEquals(View.VISIBLE, view(register, "claim_register_card_card").getVisibility());
        assertEquals(View.GONE, view(register, "claim_register_card_text").getVisibility());
        view(register, "claim_register_bottom").performClick();
        waitFor(register::isFinishing);

        // the photo is uploaded first, and the claim names the uploaded copy
        assertNotNull(app.last("uploadImageTool"));
        // The claim must name the address from the upload reply rather than the local image.
        String claim = app.last("claimProduct");
        assertTrue(claim, claim.contains("ticket=yunshanyl"));
        assertTrue(claim, claim.contains("name=刘洋"));
        // Radio button 0 gives the first position label.
        assertTrue(claim, claim.contains("position=创始人"));
        assertTrue(claim, claim.contains("=https://img.example/card/upload/20240315/c8f1.jpg"));
        // A claim of a listed project never goes through addProduct.
        assertNull(app.last("addProduct"));
        assertEquals("提交认领申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProjectChooserLoadsTheNextPageOfALongSearch() throws Exception {
        // a full first page of 20 projects, then one more
        app.reply("searchResult", body -> {
            // The two pages are told apart by page=1& in the body. The ampersand keeps page=10 and
            // similar values from matching.
            boolean first = body.contains("page=1&");
            StringBuilder rows = new StringBuilder();
            // The first page builds projects 1 to 20, and any other page builds only project 21.
            // Both answers give count 21.
            for (int i = first ? 1 : 21; i <= (first ? 20 : 21); i++) {
                if (rows.length() > 0) rows.append(',');
                rows.append("{\"product\":\"项目").append(i).append("\",\"yewu\":\"\",\"ticket\":\"t").append(i).append("\"}");
            }
            return "{\"status\":0,\"data\":{\"count\":21,\"list\":[" + rows + "]}}";
        });
        ChooseProjectActivity choose = app.open(ChooseProjectActivity.class, new Intent(app(), ChooseProjectActivity.class));
        EditText search = view(choose, "search_edit");
        search.setText("项目");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(choose.getWindow().getDecorView(), "项目1") != null);
        RecyclerView list = TestApp.find(choose.getWindow().getDecorView(), RecyclerView.class);
        // Scrolling to the last row must send the page 2 request. The second scroll brings project
        // 21 into view once it is appended.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.quiet();
        assertTrue(app.log(), app.last("searchResult").contains("keywords=项目&type=1&page=2&num=20"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> text(choose.getWindow().getDecorView(), "项目21") != null);
        assertNotNull(text(choose.getWindow().getDecorView(), "项目21"));
    }

    @Test
    public void aNewProjectAsksForItsDetailsBeforeItIsRegistered() throws Exception {
        CreateRegisterActivity register = openRegister();
        // With nothing chosen, the project name is the first field checked.
        view(register, "claim_register_bottom").performClick();
        settle(100);
        assertEquals("请输入项目名", ShadowToast.getTextOfLatestToast());

        // the project is not listed: the user keeps the name typed in the search
        view(register, "create_register_product").performClick();
        app.reply("searchResult", "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        // With no search hit, the confirm button keeps the typed name as an unlisted project,
        // which brings up the company field.
        runForResult(register, ChooseProjectActivity.class, choose -> {
            EditText search = view(choose, "search_edit");
            search.setText("青禾农业");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle(300);
            view(choose, "choose_project_sure").performClick();
        });
        assertEquals("青禾农业", text(register, "create_register_product_value"));
        assertEquals(View.VISIBLE, view(register, "create_register_business").getVisibility());

        // Each submit stops at the first empty field, first the company and then the industry.
        // Nothing is uploaded or registered in between.
        view(register, "claim_register_bottom").performClick();
        settle(100);
        assertEquals("请输入工商注册公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) view(register, "create_register_business_value")).setText("成都青禾农业科技有限公司");
        view(register, "claim_register_bottom").performClick();
        settle(100);
        assertEquals("请选择所属行业", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("uploadImageTool"));
        assertNull(app.last("addProduct"));
    }

    /** From 我的入驻, the claimed project's page (its reply with op_flag 3, claimed) and its 编辑. */
    private EditProductActivity openEdit() throws Exception {
        // The replace needs the data file's exact key and spacing. Without a match the reply stays
        // at op_flag 0, and the edit link this path taps is not reached.
        app.reply("detailProduct", TestApp.read("detailProduct").replace("\"op_flag\": \"0\"", "\"op_flag\": \"3\""));
        MineProductActivity mine = app.open(MineProductActivity.class, new Intent());
        tap(mine, "深圳星河智能科技有限公司");
        Intent page = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), page.getComponent().getClassName());
        ProjectDetailActivity detail = app.open(ProjectDetailActivity.class, page);
        // The edit link is searched only within the parent of product_card_edit, so no other label
        // with the same text elsewhere on the page is tapped.
        tap((View) view(detail, "product_card_edit").getParent(), "编辑");
        Intent intent = nextStarted();
        assertEquals(EditProductActivity.class.getName(), intent.getComponent().getClassName());
        EditProductActivity edit = app.open(EditProductActivity.class, intent);
        // The edit screen fills its fields from a reply, so the wait holds until the one-line
        // intro shows before the screen is returned.
        waitFor(() -> "工业机器人视觉系统研发商".equals(text(edit, "edit_word_value")));
        return edit;
    }

    @Test
    public void aClaimedProjectsFieldIsEditedAndShown() throws Exception {
        EditProductActivity edit = openEdit();
        assertTrue(app.last("detailProduct").contains("ticket=xhzn2016"));
        assertEquals("http://www.xhzn.example", text(edit, "edit_web_value"));
        assertEquals("人工智能", text(edit, "edit_hangye_value"));

        view(edit, "edit_word").performClick();
        runForResult(edit, EditClaimActivity.class, claim -> {
            assertEquals("一句话简介", text(claim, "include_header_title"));
            assertEquals("工业机器人视觉系统研发商", text(claim, "edit_inform_edit"));
            ((EditText) view(claim, "edit_inform_edit")).setText("工业视觉检测与引导方案提供商");
            view(claim, "include_header_right_text").performClick();
        });

        String sent = app.last("editClaimProduct");
        // The one-line intro is sent as field_name yewu, with only the new value.
        assertTrue(sent, sent.contains("&ticket=xhzn2016&field_name=yewu&change_after=工业视觉检测与引导方案提供商&"));
        assertEquals("工业视觉检测与引导方案提供商", text(edit, "edit_word_value"));
        // the editor opens again with the value saved
        view(edit, "edit_word").performClick();
        // The next editor intent carries the saved text, so the editor reopens with it.
        assertEquals("工业视觉检测与引导方案提供商", shadowOf(edit).getNextStartedActivityForResult().intent.getStringExtra("edit_claim_value"));
    }

    @Test
    public void anAwardIsSavedOrDeletedAndTheListReadAgain() throws Exception {
        EditProductActivity edit = openEdit();
        waitFor(() -> text(edit.getWindow().getDecorView(), "2023年度智能制造创新企业") != null);
        assertTrue(app.last("companyAwards").contains("ticket=xhzn2016"));

        // Counting reads before the edit lets the test see that a save asks for the award list
        // again.
        int reads = app.sent("companyAwards").size();
        tap(edit, "2023年度智能制造创新企业");
        runForResult(edit, EditAwardActivity.class, award -> {
            assertEquals("2023-12-8", text(award, "edit_inform_form_win_time"));
            assertEquals("奖项名称", ((TextView) view(award, "edit_inform_form_win_name")).getHint().toString());
            // the day picker opens at the award's day
            view(award, "edit_inform_form_win_time").performClick();
            settle(100);
            tap(award, "确定");
            assertEquals("2023-12-8", text(award, "edit_inform_form_win_time"));
            ((EditText) view(award, "edit_inform_form_win_name")).setText("");
            view(award, "include_header_right_text").performClick();
            settle(100);
            assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
            assertNull(app.last("editProductWinExp"));
            ((EditText) view(award, "edit_inform_form_win_name")).setText("2023年度智能制造领军企业");
            view(award, "include_header_right_text").performClick();
        });
        String saved = app.last("editProductWinExp");
        // A save sends the award's id, display_flag 1 and every field, the awards text among them.
        assertTrue(saved, saved.contains("ticket=xhzn2016&winexp_id=w301&display_flag=1&prize_name=2023年度智能制造领军企业"
                + "&prize_date=2023-12-8&awards=年度榜单"));
        waitFor(() -> app.sent("companyAwards").size() > reads);
        assertTrue(app.sent("companyAwards").size() > reads);

        tap(edit, "深圳市专精特新中小企业");
        // The delete button alone finishes the editor, so these steps need no save.
        runForResult(edit, EditAwardActivity.class, award -> view(award, "edit_inform_form_del").performClick());
        String deleted = app.last("editProductWinExp");
        // a deletion sends the award's id with flag 0, and nothing else of it
        assertTrue(deleted, deleted.contains("ticket=xhzn2016&winexp_id=w302&display_flag=0&"));
        assertTrue(deleted, !deleted.contains("prize_name"));
    }

    @Test
    public void anAwardGivenItsTextShowsItWhenTheListIsReadAgain() throws Exception {
        EditProductActivity edit = openEdit();
        waitFor(() -> text(edit.getWindow().getDecorView(), "深圳市专精特新中小企业") != null);
        int reads = app.sent("companyAwards").size();
        tap(edit, "深圳市专精特新中小企业");
        runForResult(edit, EditAwardActivity.class, award -> {
            ((EditText) view(award, "edit_inform_form_win_from")).setText("市级认定");
            // The new reply must be in place before the save, because the save triggers the reread
            // that has to return the award text.
            app.reply("companyAwards", TestApp.read("companyAwards").replace("\"awards\": \"\"", "\"awards\": \"市级认定\""));
            view(award, "include_header_right_text").performClick();
        });
        assertTrue(app.last("editProductWinExp"), app.last("editProductWinExp").contains("awards=市级认定"));
        waitFor(() -> app.sent("companyAwards").size() > reads);
        app.quiet();
        // the row that had no award text before shows the one it has now
        assertNotNull(text(edit.getWindow().getDecorView(), "市级认定"));
    }
}
