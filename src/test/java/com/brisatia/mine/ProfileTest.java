/*
 * Drives the logged-in user's profile screens under Robolectric and checks what each screen shows,
 * which activity it starts and which request body it records. Each activity is opened through the
 * shared TestApp rule. Editors are run as separate activities: typeInEditor opens the editor with
 * the exact intent the caller started, types a value and confirms it, then delivers the editor's
 * result back to the caller. Only after that can the caller's save request be awaited in the
 * request log. The count helper tells a card read after an edit apart from the read at start-up by
 * comparing how often the endpoint appears in the log before and after.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.TestApp;
import com.brisatia.host.AppHost;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.edit_input.EditInputActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.mine_collection.MineCollectionActivity;
import com.brisatia.ui.mine_data.MineDataActivity;
import com.brisatia.ui.user_info.UserInfoActivity;
import com.brisatia.ui.user_info.UserInfoEditInputActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The "me" tab as the user reaches it from the main screen: the header with the user's details,
 * the user info and card fields with their editors, and the collections.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each test gets a fresh app state with a user already logged in, and the profile values the
     * tests expect come with that user.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** Runs an editor the screen opened and hands its result back, as Android does. */
    private void typeInEditor(Activity caller, Intent started, Class<? extends Activity> editor, String value) throws Exception {
        // The editor gets the caller's own intent, so its title, starting value and field type are
        // the extras the caller chose.
        Activity edit = app.open(editor, started);
        ((EditText) view(edit, "edit_inform_edit")).setText(value);
        // The header's right-hand text is the confirm action, and it finishes the editor only when
        // the value is accepted.
        view(edit, "include_header_right_text").performClick();
        waitFor(edit::isFinishing);
        // If the editor refused the value it stays open, and the test fails here instead of
        // waiting on a save that never comes.
        assertTrue(edit.isFinishing());
        // Robolectric does not pass results between activities by itself, so the editor's result
        // code and data are handed to the caller here, as onActivityResult would receive them.
        shadowOf(caller).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        app.quiet();
    }

    @Test
    public void theMeTabShowsTheUserAndKeepsTheirDetails() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        app.quiet();
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        app.quiet();
        // The membership line and the nickname both arrive with the profile data, so the header is
        // read only after both have shown.
        waitFor(() -> "领取SVIP会员尊享服务".equals(text(main, "to_vip_content")) && "刘洋".equals(text(main, "mine_nickname")));
        assertEquals("刘洋", text(main, "mine_nickname"));
        assertEquals("13800138000", text(main, "mine_phone"));
        // not a member: the header offers the membership instead of an expiry date
        assertEquals("领取SVIP会员尊享服务", text(main, "to_vip_content"));
        // The same profile data is also stored in preferences, and the paid flag, user code and
        // company are read back through SPrefUtils.
        assertFalse(SPrefUtils.isPayedUser(app()));
        assertEquals("u8800123", SPrefUtils.loadUserCode(app()));
        assertEquals("远山创投", SPrefUtils.loadUserCompany(app()));

        view(main, "mine_user").performClick();
        // nextStarted takes the started intents in order, so each tap is checked against the
        // activity it launched.
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(text(main.getWindow().getDecorView(), "我的收藏"));
        assertEquals(MineCollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(text(main.getWindow().getDecorView(), "合作网络"));
        app.quiet();
        assertEquals(MineDataActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editingOneUserInfoFieldSavesItWithTheOthersAsShown() throws Exception {
        UserInfoActivity info = app.open(UserInfoActivity.class, new Intent());
        waitFor(() -> "远山创投".equals(text(info, "user_info_company")));
        assertEquals("远山创投", text(info, "user_info_company"));

        // the value shown is the row the user taps to edit it
        tap(info, "远山创投");
        // The row's shown value is passed to the editor as its starting text.
        Intent started = nextStarted();
        assertEquals(UserInfoEditInputActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("远山创投", started.getStringExtra("edit_input_value"));
        typeInEditor(info, started, UserInfoEditInputActivity.class, "远山资本");
        // The save is sent only after the caller has received the editor's result, so the test
        // waits for it in the log.
        waitFor(() -> app.log().contains("User/api_UpdateUserNewCardV3"));

        String saved = app.log();
        // The save sends every field, not only the edited one: the other fields carry the values
        // already shown, the company carries the typed value, and all values are URL-encoded
        // UTF-8.
        assertTrue(saved, saved.contains("User/api_UpdateUserNewCardV3 version=6.2.4&ptype=qmp_android"
                + "&nickname=%E5%88%98%E6%B4%8B" // 刘洋
                + "&identity_title=%E5%85%B3%E6%B3%A8%E4%BA%BA%E5%B7%A5%E6%99%BA%E8%83%BD%E4%B8%8E%E5%8C%BB%E7%96%97%E5%81%A5%E5%BA%B7%E6%97%A9%E6%9C%9F%E6%8A%95%E8%B5%84"
                + "&company=%E8%BF%9C%E5%B1%B1%E8%B5%84%E6%9C%AC" // 远山资本
                + "&position=%E6%8A%95%E8%B5%84%E7%BB%8F%E7%90%86"));
    }

    @Test
    public void anEmptyValueIsNotSaved() throws Exception {
        // The intent copies what the user info screen builds for the name row: a title, the
        // current value and the field type the editor saves under.
        Intent intent = new Intent(app(), UserInfoEditInputActivity.class)
                .putExtra("edit_input_title", "姓名").putExtra("edit_input_value", "刘洋").putExtra("edit_input_type", "nickname");
        Activity edit = app.open(UserInfoEditInputActivity.class, intent);
        assertEquals("刘洋", text(edit, "edit_inform_edit"));
        ((EditText) view(edit, "edit_inform_edit")).setText("");
        // Confirming an emptied field shows a toast and keeps the editor open, so no result
        // reaches a caller.
        view(edit, "include_header_right_text").performClick();
        settle(300);
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void cardContactsAreShownAndAnEditedWechatIsSaved() throws Exception {
        MineDataActivity data = app.open(MineDataActivity.class, new Intent());
        // The wechat value comes from the card attribute read, so the page is checked only after
        // that value shows.
        waitFor(() -> "liuyang_vc".equals(text(data, "inform_wechat")));
        app.quiet();
        assertEquals("liuyang_vc", text(data, "inform_wechat"));
        assertEquals("北京远山创业投资管理有限公司", text(data, "ll_identity_mine_full_company_text"));
        // the form scrolls, so a swipe brings its last row, 城市, up within the screen
        for (int i = 0; i < 3; i++) AppHost.swipeUp(view(data, "content_frame"));
        // Three swipes on the content frame bring the last row, the city, into the window, and
        // getGlobalVisibleRect returns false for a view wholly outside the screen.
        settle(500);
        assertTrue(view(data, "ll_identity_mine_city").getGlobalVisibleRect(new Rect()));

        // each value stands in its row, which opens its editor
        tap(data, "北京大学");
        // Tapping a value opens its field's editor, and the title extra shows which field was
        // tapped.
        assertEquals("毕业院校", nextStarted().getStringExtra("edit_input_title"));
        // The attribute reads counted before the edit let the wait below detect the read that
        // follows the save.
        int reads = count(app.log(), "OneId/api_getUserAttribute_v2_apiv6");
        tap(data, "liuyang_vc");
        Intent started = nextStarted();
        // Card contacts use the generic EditInputActivity, not the user info editor.
        assertEquals(EditInputActivity.class.getName(), started.getComponent().getClassName());
        typeInEditor(data, started, EditInputActivity.class, "liuyang_2024");
        // One read more than before means the save has been answered and the card loaded again.
        waitFor(() -> count(app.log(), "OneId/api_getUserAttribute_v2_apiv6") > reads);

        // The wechat edit is saved as a field_map JSON holding only the changed attribute,
        // URL-encoded into the data parameter.
        assertTrue(app.log().contains("OneId/api_saveUserAttribute_v2 version=6.2.4&ptype=qmp_android"
                + "&data=%7B%22field_map%22%3A%7B%22contact_wechat%22%3A%22liuyang_2024%22%7D%7D"));
        // the card is read again after the edit
        assertTrue(count(app.log(), "OneId/api_getUserAttribute_v2_apiv6") > reads);
    }

    @Test
    public void aCardValueWithQuotesAndABackslashIsSentAsTyped() throws Exception {
        // the intent the card page's 担任职务 builds (MineDataFragment.toEditInput)
        Intent intent = new Intent(app(), EditInputActivity.class).putExtra("edit_input_title", "担任职务")
                .putExtra("edit_input_value", "").putExtra("edit_input_type", "position").putExtra("isUpdateImCard", true);
        // With isUpdateImCard set, the test expects the save to go through the network card fields
        // call.
        EditInputActivity edit = app.open(EditInputActivity.class, intent);
        ((EditText) view(edit, "edit_inform_edit")).setText("合伙人 \"投资\" C:\\VC");
        view(edit, "include_header_right_text").performClick();
        waitFor(() -> app.last("Network/updateNetworkCardFields_API_v2") != null);

        // The regex keeps only what lies between filed_list= (the parameter is spelled that way in
        // the request) and &debug=, and the logged body holds it as raw JSON, so it parses
        // directly.
        String fields = app.last("Network/updateNetworkCardFields_API_v2").replaceAll(".*filed_list=(.*)&debug=.*", "$1");
        JsonObject field = JsonParser.parseString(fields).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("position", field.get("name").getAsString());
        // Parsing returns exactly the typed text, so the quotes and the backslash were escaped in
        // the JSON the request sent.
        assertEquals("合伙人 \"投资\" C:\\VC", field.get("value").getAsString());
    }

    /**
     * Counts occurrences of part in s, overlapping ones included, because each search restarts one
     * character after the last match: "aaa" holds "aa" twice.
     */
    private static int count(String s, String part) {
        int n = 0;
        for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + 1)) n++;
        return n;
    }

    @Test
    public void followedPeopleAreListedAndCanBeUnfollowed() throws Exception {
        MineCollectionActivity collection = app.open(MineCollectionActivity.class, new Intent());
        View page = collection.getWindow().getDecorView();
        // Both followed people come in the same list, so once the second name shows the list is
        // filled.
        waitFor(() -> text(page, "李娜") != null);
        assertNotNull(text(page, "张伟"));
        assertNotNull(text(page, "李娜"));

        // The name's text view sits directly in the row, and the row sits in the list, so two
        // parents up is the RecyclerView.
        RecyclerView list = (RecyclerView) text(page, "张伟").getParent().getParent();
        // The follow button of the first row, looked up by resource name at run time, is tapped to
        // unfollow that person.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(
                app().getResources().getIdentifier("discover_child_item_focus", "id", app().getPackageName())).performClick();
        // The toast confirms that the unfollow was answered, so the logged request can be checked
        // afterwards.
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // 0 takes the followed person off the list of follows
        assertTrue(app.log().contains("commonFocus version=6.2.4&ptype=qmp_android"
                + "&project=%E5%BC%A0%E4%BC%9F&type=person&work_flow=0&ticket=t30001&follow_id=f9001"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }
}
