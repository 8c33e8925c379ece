/*
 * Robolectric tests that drive EditInformActivity through the edit types the person page opens
 * (work, edu, win, lingyu, jieduan, tzcase), plus EditInputActivity for the self-introduction.
 * Each test checks the exact request bodies that the TestApp rule records, through app.last and
 * app.sent. Nested single-field editors and pickers are not launched by Robolectric. The tests
 * take the intent from getNextStartedActivityForResult, open it as an activity of its own, and
 * pass its result code and intent back with receiveResult. Saves complete asynchronously, so the
 * tests poll isFinishing with waitFor before they read the last request.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.find;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.common.bean.response.PersonInvestInfoResponseBean;

import java.util.Calendar;
import com.brisatia.ui.edit_input.EditInputActivity;
import com.brisatia.ui.person.Constants;
import com.brisatia.ui.person.editinform.EditInformActivity;
import com.brisatia.ui.search.details.SearchRecycleAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing one's own person page (as the person page opens the editor): a work entry, with the
 * position typed in its own editor, deleting it, and the fields one invests in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInformTest {
    /**
     * As a JUnit rule, TestApp is built fresh for every test. withLoggedInUser makes each test
     * start signed in.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The work entry in the form the value extra carries it. Its id comes back as work_exp_id in
     * the save and delete requests. Its zhiwu is the value handed to the position editor.
     */
    private static final String WORK = "{\"id\":\"w301\",\"name\":\"远山创投\",\"company\":\"远山创投\",\"zhiwu\":\"投资经理\","
            + "\"start_time\":\"2019.7\",\"end_time\":\"至今\",\"type\":\"jigou\",\"icon\":\"\",\"desc\":\"负责早期项目投资\"}";

    /** The editor as the person page opens it. */
    private static Intent editor(String title, String type, String value) {
        // Every editor these tests open shares the ticket p8801, which reappears as ticket=p8801
        // in the save requests asserted below. The delete test relies on edit_inform_can_del being
        // true here.
        return new Intent(app(), EditInformActivity.class).putExtra("title", title).putExtra("type", type).putExtra("value", value)
                .putExtra("ticket", "p8801").putExtra("eidt_inform_no_submit", false).putExtra("edit_inform_can_del", true);
    }

    @Test
    public void aWorkEntryIsSavedWithThePositionTypedInItsOwnEditor() throws Exception {
        // With the WORK JSON as its value, the form opens already filled, so each row can be
        // compared with the JSON fields.
        EditInformActivity work = app.open(EditInformActivity.class, editor("编辑工作经历", "work", WORK));
        assertEquals("编辑工作经历", text(work, "detail_navbar_title"));
        assertEquals("我的工作经历", text(work, "edit_inform_form_text1"));
        assertEquals("远山创投", text(work, "edit_inform_form_work_name"));
        assertEquals("2019.7", text(work, "edit_inform_form_work_start"));
        assertEquals("至今", text(work, "edit_inform_form_work_end"));
        // the other forms of the editor stay hidden
        assertFalse(view(work, "edit_inform_form_edu").isShown());
        assertFalse(view(work, "edit_inform_tag").isShown());

        // The position row does not edit in place. It starts a second EditInformActivity for
        // result, with type zhiwei2 and the current zhiwu as its value.
        view(work, "edit_inform_form_work_zhiwei").performClick();
        ShadowActivity.IntentForResult started = shadowOf(work).getNextStartedActivityForResult();
        assertEquals("zhiwei2", started.intent.getStringExtra("type"));
        assertEquals("投资经理", started.intent.getStringExtra("value"));
        // Robolectric only records the started intent, so the test opens that intent itself to act
        // as the position editor.
        EditInformActivity position = app.open(EditInformActivity.class, started.intent);
        assertEquals("投资经理", text(position, "edit_inform_edit"));
        ((EditText) view(position, "edit_inform_edit")).setText("投资总监");
        // The title bar's text is the save action. In the single-field editor it finishes with a
        // result and sends no operatePersonWorkExp, which the assertNull checks.
        view(position, "detail_navbar_text").performClick();
        assertTrue(position.isFinishing());
        assertNull(app.last("operatePersonWorkExp"));
        // This passes the position editor's result code and intent back by hand, just as the
        // system would on return.
        shadowOf(work).receiveResult(started.intent, shadowOf(position).getResultCode(), shadowOf(position).getResultIntent());
        assertEquals("投资总监", text(work, "edit_inform_form_work_zhiwei"));

        view(work, "detail_navbar_text").performClick();
        waitFor(work::isFinishing);
        // The whole body is compared as one string, so the parameter order matters. flag=1
        // together with work_exp_id marks an edit of an existing entry, flag=2 a delete below, and
        // flag=0 a new entry in the education test.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&company=远山创投&desc=负责早期项目投资"
                + "&end_date=至今&start_date=2019.7&zhiwu=投资总监&flag=1&work_exp_id=w301&debug=-1", app.last("operatePersonWorkExp"));
        // The form reports success to its caller with EDIT_INFORM_RESULT_CODE, the same code the
        // other save paths below use.
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(work).getResultCode());
    }

    @Test
    public void aWorkEntryIsDeletedAndANewOneNeedsAllItsFields() throws Exception {
        EditInformActivity work = app.open(EditInformActivity.class, editor("编辑工作经历", "work", WORK));
        // The delete button finishes the form without a confirming dialog; the test waits for that
        // finish.
        view(work, "edit_inform_form_del").performClick();
        waitFor(work::isFinishing);
        // A delete carries only the ticket, flag=2 and the entry id, with none of the entry's
        // fields.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&flag=2&work_exp_id=w301&debug=-1", app.last("operatePersonWorkExp"));
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(work).getResultCode());
        // A result intent is still set, but it holds no value for a deleted entry.
        assertNull(shadowOf(work).getResultIntent().getSerializableExtra("value"));

        // An empty value opens the same form as a new, blank entry.
        EditInformActivity added = app.open(EditInformActivity.class, editor("添加工作经历", "work", ""));
        assertEquals("", text(added, "edit_inform_form_work_name"));
        view(added, "detail_navbar_text").performClick();
        // settle lets the main looper post the toast before it is read.
        settle(100);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(added.isFinishing());
        // The single request is the delete from before, which shows that the incomplete new entry
        // sent nothing.
        assertEquals(1, app.sent("operatePersonWorkExp").size());
    }

    @Test
    public void chosenFieldsAreSavedTogether() throws Exception {
        EditInformActivity realm = app.open(EditInformActivity.class, editor("投资领域", "lingyu", "人工智能"));
        // The offered tags arrive from getOneLevelTag asynchronously. The test waits until a row
        // with the "+" prefix has been rendered.
        waitFor(() -> text(realm.getWindow().getDecorView(), "+新能源") != null);
        // The tag list request carries no ticket, only the common fields.
        assertEquals("version=6.2.4&ptype=qmp_android&debug=-1", app.last("getOneLevelTag"));
        // the field already chosen is not offered again
        GridView offered = view(realm, "edit_inform_tag_content2");
        // Three tags are offered because the one already chosen, 人工智能, is left out of the list.
        assertEquals(3, offered.getAdapter().getCount());
        // The text view sits inside the grid row, so its parent is the row view that
        // performItemClick and getPositionForView are given.
        View row = (View) text(realm.getWindow().getDecorView(), "+新能源").getParent();
        int at = offered.getPositionForView(row);
        offered.performItemClick(row, at, offered.getItemIdAtPosition(at));
        settle(100);
        // Choosing a tag removes it from the offered list, so the count drops from 3 to 2.
        assertEquals(2, offered.getAdapter().getCount());

        view(realm, "detail_navbar_text").performClick();
        waitFor(realm::isFinishing);
        // The chosen values are joined with "|" in order, the existing one first: 人工智能 then 新能源
        // gives 人工智能|新能源.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&field=lingyu&value=人工智能|新能源&debug=-1", app.last("updateUserProfile"));
        // The joined string is also handed back to the caller as the value extra.
        assertEquals("人工智能|新能源", shadowOf(realm).getResultIntent().getStringExtra("value"));
    }

    /** Types value in the one-field editor that field opens, and hands it back to the form. */
    private void typeInOwnEditor(EditInformActivity form, String idName, String value) throws Exception {
        // This follows the same steps as the position edit in the first test, without that test's
        // assertions on the intent.
        view(form, idName).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        EditInformActivity editor = app.open(EditInformActivity.class, started.intent);
        ((EditText) view(editor, "edit_inform_edit")).setText(value);
        view(editor, "detail_navbar_text").performClick();
        shadowOf(form).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Opens the picker the field opens and confirms what it shows, after turning the first wheel to index. */
    private static void pick(EditInformActivity form, String idName, int index) throws Exception {
        view(form, idName).performClick();
        // settle lets the picker dialog appear before its wheel is looked up.
        settle(100);
        NumberPicker wheel = find(form.getWindow().getDecorView(), NumberPicker.class);
        // An index of -1 leaves the wheel at the value it opened on. The date pickers use this to
        // keep the current month.
        if (index >= 0) wheel.setValue(index);
        tap(form, "确定");
    }

    @Test
    public void aNewEducationIsAddedFromItsEditorsAndPickers() throws Exception {
        // A new education entry shows the education form and hides the work form.
        EditInformActivity edu = app.open(EditInformActivity.class, editor("添加教育经历", "edu", ""));
        assertEquals("我的教育经历", text(edu, "edit_inform_form_text1"));
        assertFalse(view(edu, "edit_inform_form_work").isShown());
        // each of the new entry's rows says what it takes
        assertEquals("学校", ((TextView) view(edu, "edit_inform_form_edu_shcool")).getHint().toString());
        assertEquals("开始时间", ((TextView) view(edu, "edit_inform_form_edu_start")).getHint().toString());
        typeInOwnEditor(edu, "edit_inform_form_edu_shcool", "浙江大学");
        assertEquals("浙江大学", text(edu, "edit_inform_form_edu_shcool"));
        // The form's own save button checks the same rule as the title bar. With only the school
        // filled in, it shows a toast and sends nothing.
        view(edu, "edit_inform_form_save").performClick();
        settle(100);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(app.last("operatePersonEduExp"));

        typeInOwnEditor(edu, "edit_inform_form_edu_major", "金融学");
        // Index 2 on the degree wheel gives 硕士, in the order the picker lists its choices.
        pick(edu, "edit_inform_form_edu_xueli", 2);
        assertEquals("硕士", text(edu, "edit_inform_form_edu_xueli"));
        // the date pickers open at this month
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The month is not padded, so month 3 is
        // written as year.3, not year.03.
        String thisMonth = now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1);
        // Both date pickers are confirmed at their opening value, so start and end come out the
        // same.
        pick(edu, "edit_inform_form_edu_start", -1);
        pick(edu, "edit_inform_form_edu_end", -1);
        assertEquals(thisMonth, text(edu, "edit_inform_form_edu_start"));
        assertEquals(thisMonth, text(edu, "edit_inform_form_edu_end"));
        ((EditText) view(edu, "edit_inform_form_edit")).setText("研究方向为创业金融");

        view(edu, "detail_navbar_text").performClick();
        waitFor(edu::isFinishing);
        // New entries send flag=0 with no entry id. The free text goes under description here,
        // whereas the work entry uses desc.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&school=浙江大学&zhuanye=金融学&xueli=硕士"
                + "&start_date=" + thisMonth + "&end_date=" + thisMonth + "&description=研究方向为创业金融&flag=0&debug=-1",
                app.last("operatePersonEduExp"));
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(edu).getResultCode());
    }

    @Test
    public void anAwardIsSavedWithTheDayPicked() throws Exception {
        EditInformActivity win = app.open(EditInformActivity.class, editor("获奖经历", "win", ""));
        assertEquals("获奖经历", text(win, "edit_inform_form_text1"));
        // The award form hides the free-text box, so only the name, source and time rows take
        // input.
        assertFalse(view(win, "edit_inform_form_edit").isShown());
        assertEquals("获奖时间", ((TextView) view(win, "edit_inform_form_win_time")).getHint().toString());
        ((EditText) view(win, "edit_inform_form_win_name")).setText("年度最佳早期投资人");
        ((EditText) view(win, "edit_inform_form_win_from")).setText("创投周刊");
        // the form's own 保存 button, beside the one in the title bar
        view(win, "edit_inform_form_save").performClick();
        settle(100);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        // the day picker opens at today
        view(win, "edit_inform_form_win_time").performClick();
        settle(100);
        tap(win, "确定");
        Calendar now = Calendar.getInstance();
        // The award date uses hyphens with no padding, so day 5 of month 3 is written as year-3-5.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today, text(win, "edit_inform_form_win_time"));
        view(win, "detail_navbar_text").performClick();
        waitFor(win::isFinishing);
        String sent = app.last("editWinExp");
        // The check uses contains rather than equals, so the order of editWinExp's parameters is
        // left open.
        assertTrue(sent, sent.contains("ticket=p8801") && sent.contains("awards=创投周刊")
                && sent.contains("time=" + today) && sent.contains("winning=年度最佳早期投资人"));
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(win).getResultCode());
    }

    @Test
    public void aProjectInvestedInIsFoundBySearchAndAdded() throws Exception {
        // a search for one kind (type=1: products) answers with that section alone
        app.reply("searchResult", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"icon\":\"\",\"product\":\"星河智能\","
                + "\"yewu\":\"工业机器人视觉系统研发商\",\"lunci\":\"B轮\",\"detail\":\"\",\"ticket\":\"xhzn2016\"}]}}");
        EditInformActivity cases = app.open(EditInformActivity.class, editor("选择公司", "tzcase", ""));
        ((EditText) view(cases, "search_edit")).setText("星河");
        view(cases, "search_sure").performClick();
        waitFor(() -> text(cases.getWindow().getDecorView(), "星河智能") != null);
        // The case search asks for type=1, the first page and ten rows per page.
        assertEquals("version=6.2.4&ptype=qmp_android&keywords=星河&type=1&page=1&num=10&debug=-1", app.last("searchResult"));

        // Tapping a found row sends operatePersonCase straight away, with op_flag=1 and the
        // product name.
        tap(cases, "星河智能");
        waitFor(cases::isFinishing);
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&op_flag=1&product=星河智能&debug=-1", app.last("operatePersonCase"));
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(cases).getResultCode());
    }

    @Test
    public void aSearchWithNoResultsLeavesNoRowsOfTheSearchBefore() throws Exception {
        // The reply depends on the request body: the first keyword finds one company, and any
        // other keyword finds none.
        app.reply("searchResult", body -> body.contains("keywords=%E6%98%9F%E6%B2%B3") ? "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"icon\":\"\","
                + "\"product\":\"星河智能\",\"yewu\":\"工业机器人视觉系统研发商\",\"lunci\":\"B轮\",\"detail\":\"\",\"ticket\":\"xhzn2016\"}]}}"
                : "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        EditInformActivity cases = app.open(EditInformActivity.class, editor("选择公司", "tzcase", ""));
        ((EditText) view(cases, "search_edit")).setText("星河");
        view(cases, "search_sure").performClick();
        waitFor(() -> text(cases.getWindow().getDecorView(), "星河智能") != null);
        ((EditText) view(cases, "search_edit")).setText("青松");
        view(cases, "search_sure").performClick();
        // The empty reply leaves no row to poll for, so the test waits for the app to go quiet
        // instead.
        app.quiet();
        // only the offer to fill in what was typed shows, not the last search's company
        assertEquals("未找到，填入\"青松\"", text(cases, "edit_inform_search_no_result"));
        // A count of zero must clear the previous search's rows, leaving only the fill-in offer.
        assertNull(text(cases.getWindow().getDecorView(), "星河智能"));
    }

    @Test
    public void aNewSearchWhileTheNextPageOfTheSearchBeforeLoadsShowsOnlyItsOwnRows() throws Exception {
        // ten companies for 星河, so its list's end asks for a next page, and one for 青松
        StringBuilder ten = new StringBuilder();
        // Ten rows make a full page for num=10, which is why reaching the list's end asks for page
        // 2.
        for (int i = 1; i <= 10; i++) {
            ten.append(i > 1 ? "," : "").append("{\"icon\":\"\",\"product\":\"星河").append(i).append("号\",\"yewu\":\"\",\"lunci\":\"\",\"detail\":\"\",\"ticket\":\"\"}");
        }
        // The first keyword gets ten rows on page 1 and the single row 星河11号 on any later page.
        // Any other keyword gets the single row 青松科技.
        app.reply("searchResult", body -> "{\"status\":0,\"data\":{\"list\":[" + (!body.contains("keywords=%E6%98%9F%E6%B2%B3") ? "{\"icon\":\"\",\"product\":\"青松科技\",\"yewu\":\"\",\"lunci\":\"\",\"detail\":\"\",\"ticket\":\"\"}"
                : body.contains("page=1&") ? ten : "{\"icon\":\"\",\"product\":\"星河11号\",\"yewu\":\"\",\"lunci\":\"\",\"detail\":\"\",\"ticket\":\"\"}") + "]}}");
        EditInformActivity cases = app.open(EditInformActivity.class, editor("选择公司", "tzcase", ""));
        ((EditText) view(cases, "search_edit")).setText("星河");
        view(cases, "search_sure").performClick();
        waitFor(() -> text(cases.getWindow().getDecorView(), "星河1号") != null);
        // the list's end asks for 星河's second page, and before it comes 青松 is searched from the list's top
        RecyclerView list = view(cases, "edit_inform_search_recycler");
        // Scrolling to position 11, past the last row, reaches the list's end. Idling the main
        // looper lets the scroll listener ask for the next page.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        // The test polls for up to 100 × 20 ms, that is 2 seconds, until the page-2 request has
        // been sent.
        for (int i = 0; i < 100 && app.sent("searchResult").size() < 2; i++) {
            Thread.sleep(20);
        }
        assertTrue(app.last("searchResult").contains("page=2&"));
        list.scrollToPosition(0);
        // The looper is idled so the scroll back to the top has settled before the new keyword is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(cases, "search_edit")).setText("青松");
        view(cases, "search_sure").performClick();
        app.quiet();
        assertTrue(app.last("searchResult").contains("keywords=青松&type=1&page=1&"));
        // The late page-2 row must not be appended to the new search's list, so exactly one row
        // remains.
        assertEquals(1, ((SearchRecycleAdapter) list.getAdapter()).getDataCount());
        assertTrue(text(cases.getWindow().getDecorView(), "青松科技") != null);
    }

    @Test
    public void aProjectNotFoundIsFilledInWithItsRoundsAndHandedBack() throws Exception {
        // In this test every search comes back empty.
        app.reply("searchResult", "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        EditInformActivity cases = app.open(EditInformActivity.class, editor("选择公司", "tzcase", ""));
        ((EditText) view(cases, "search_edit")).setText("无名科技");
        view(cases, "search_sure").performClick();
        app.quiet();
        // The no-result row offers to fill in the typed name. Clicking it starts an editor of type
        // tztype for the case's round.
        view(cases, "edit_inform_search_no_result").performClick();
        ShadowActivity.IntentForResult started = shadowOf(cases).getNextStartedActivityForResult();
        assertEquals("tztype", started.intent.getStringExtra("type"));
        // The round editor's answer is simulated with EDIT_INFORM_RESULT_CODE and B轮 as the value.
        shadowOf(cases).receiveResult(started.intent, Constants.EDIT_INFORM_RESULT_CODE, new Intent().putExtra("value", "B轮"));
        // the typed case goes back to the person page, as a found one does
        assertTrue(cases.isFinishing());
        assertEquals(Constants.EDIT_INFORM_RESULT_CODE, shadowOf(cases).getResultCode());
        // The case handed back is a TzanliBean whose product is the typed name.
        assertEquals("无名科技", ((PersonInvestInfoResponseBean.ListBean.TzanliBean) shadowOf(cases).getResultIntent()
                .getSerializableExtra("value")).getProduct());
    }

    @Test
    public void chosenStagesAreSavedUnderTheirField() throws Exception {
        // The stage editor opens with 天使轮 already chosen.
        EditInformActivity stage = app.open(EditInformActivity.class, editor("主投阶段", "jieduan", "天使轮"));
        GridView offered = view(stage, "edit_inform_tag_content2");
        View row = (View) text(stage.getWindow().getDecorView(), "+A轮").getParent();
        int at = offered.getPositionForView(row);
        offered.performItemClick(row, at, offered.getItemIdAtPosition(at));
        settle(100);
        view(stage, "detail_navbar_text").performClick();
        waitFor(stage::isFinishing);
        // Stages go through the same updateUserProfile request as fields, under field=jieduan.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&field=jieduan&value=天使轮|A轮&debug=-1", app.last("updateUserProfile"));
    }

    @Test
    public void theSelfIntroductionIsSavedFromItsEditor() throws Exception {
        // the intent the person page's 自我介绍 builds
        Intent intent = new Intent(app(), EditInputActivity.class).putExtra("edit_input_title", "自我介绍")
                .putExtra("edit_input_ticket", "p8801").putExtra("edit_input_type", "edit_input_type_jieshao").putExtra("edit_input_value", "");
        EditInputActivity edit = app.open(EditInputActivity.class, intent);
        ((EditText) view(edit, "edit_inform_edit")).setText("专注早期硬科技投资");
        view(edit, "include_header_right_text").performClick();
        waitFor(edit::isFinishing);
        // This save is recorded under User/updateUserProfile, a different key from the
        // updateUserProfile used above.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=p8801&field=jieshao&value=专注早期硬科技投资&debug=-1", app.last("User/updateUserProfile"));
        assertTrue(edit.isFinishing());
        // The result code here is 1215, not Constants.EDIT_INFORM_RESULT_CODE.
        assertEquals(1215, shadowOf(edit).getResultCode());
    }
}
