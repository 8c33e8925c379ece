/*
 * Opens each of the user's own-content screens for a logged-in user and checks three things: which
 * requests the screen sends, what it shows and where a tap leads. Most checks find a row through
 * its visible text with rowOf and then read child views by resource name through id. Where one
 * screen starts another, the started intent is used to open the next screen, so extras pass as the
 * app set them. Several tests swap in their own reply to reach cases the default replies lack: a
 * long theme list, an empty theme list, an empty refresh and an empty search.
 */
package com.brisatia.mine;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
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

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.TestApp;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.ui.add_race.AddRaceActivity;
import com.brisatia.ui.all_theme.AllThemeActivity;
import com.brisatia.ui.cardexport.CardExportActivity;
import com.brisatia.ui.check_data.CheckDataActivity;
import com.brisatia.ui.encyclopedia_edit.EncyclopediaEditActivity;
import com.brisatia.ui.give_result.GiveResultActivity;
import com.brisatia.ui.mine_collection.MineCollectionActivity;
import com.brisatia.ui.mine_report.MineReportActivity;
import com.brisatia.ui.mine_theme.MineThemeActivity;
import com.brisatia.ui.minecard.address.AddressActivity;
import com.brisatia.ui.minecard.upload.CardUploadActivity;
import com.brisatia.ui.more.MoreActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.subscribe.SubscribeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rest of the user's own content: the collected projects, agencies and news, the uploaded
 * files, the subscribed themes and races, the friends a membership was given to, the address book
 * of exchanged cards, the encyclopedia edit, and the chosen discover tools.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyContentTest {

    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * Searching the decor view reaches header views as well as the content, so one text lookup
     * covers the whole window.
     */
    private static View page(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, which matches no view, so a misspelt name
        // surfaces as a null view rather than a wrong one.
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    @Test
    public void collectedProjectsAgenciesAndNewsAreShownAndAProjectUncollected() throws Exception {
        MineCollectionActivity collection = app.open(MineCollectionActivity.class, new Intent());
        // The project and agency lists come from separate requests, so the wait covers one row of
        // each before any request is checked.
        waitFor(() -> text(page(collection), "云杉医疗") != null && text(page(collection), "青松资本") != null);
        assertNotNull(app.last("showFollowProduct"));
        assertNotNull(app.last("showFollowAgency"));
        assertNotNull(app.last("showCollectNews"));
        assertNotNull(text(page(collection), "星河智能"));
        assertNotNull(text(page(collection), "云杉医疗获8000万元A轮融资，AI影像产品进入三甲医院"));

        // The focus button is looked up inside this project's row, because every row carries a
        // button with the same id.
        View row = rowOf(text(page(collection), "星河智能"));
        TextView focus = row.findViewById(id("discover_child_item_focus"));
        assertEquals("已收藏", focus.getText().toString());
        focus.performClick();
        waitFor(() -> app.last("commonFocus") != null);
        app.quiet();
        // The uncollect request must carry the project's name, its ticket and work_flow=0. The
        // ampersands on both ends keep a longer value from passing the match.
        String sent = app.last("commonFocus");
        assertTrue(sent, sent.contains("&project=星河智能&type=product&work_flow=0&ticket=xhzn2016&"));
        // The row is found again after the reply, in case the list rebound it. Its label must then
        // be anything but the collected text.
        TextView shown = rowOf(text(page(collection), "星河智能")).findViewById(id("discover_child_item_focus"));
        assertFalse("已收藏".equals(shown.getText().toString()));
    }

    @Test
    public void twoProjectsUncollectedBeforeTheFirstReplyBothShowIt() throws Exception {
        MineCollectionActivity collection = app.open(MineCollectionActivity.class, new Intent());
        waitFor(() -> text(page(collection), "星河智能") != null && text(page(collection), "云杉医疗") != null);
        rowOf(text(page(collection), "星河智能")).findViewById(id("discover_child_item_focus")).performClick();
        rowOf(text(page(collection), "云杉医疗")).findViewById(id("discover_child_item_focus")).performClick();
        // Both taps land before any reply is handled. Each row must still end uncollected,
        // whichever reply the screen processes first.
        waitFor(() -> app.sent("commonFocus").size() == 2);
        app.quiet();
        for (String project : new String[]{"星河智能", "云杉医疗"}) {
            TextView shown = rowOf(text(page(collection), project)).findViewById(id("discover_child_item_focus"));
            assertFalse(project, "已收藏".equals(shown.getText().toString()));
        }
    }

    @Test
    public void anUploadedFileOpensInTheReader() throws Exception {
        MoreActivity workbench = app.open(MoreActivity.class, new Intent());
        tap(workbench, "我的文件");
        Intent started = nextStarted();
        assertEquals(MineReportActivity.class.getName(), started.getComponent().getClassName());
        MineReportActivity files = app.open(MineReportActivity.class, started);
        waitFor(() -> text(page(files), "星河智能商业计划书(1.2M)") != null);
        // The first page is asked for with 20 rows and an empty keyword.
        assertTrue(app.last("myUploadDocument"), app.last("myUploadDocument").contains("page=1&num=20&keywords="));

        tap(files, "星河智能商业计划书(1.2M)");
        Intent pdf = nextStarted();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The reader receives the served file's address, the file id and a title without the
        // bracketed size the list row shows.
        assertEquals(TestApp.served("files/sample.pdf"), pdf.getStringExtra("pdf_url"));
        assertEquals("f6001", pdf.getStringExtra("pdf_id"));
        assertEquals("星河智能商业计划书", pdf.getStringExtra("pdf_title"));
    }

    @Test
    public void subscribedThemesAreListed() throws Exception {
        SubscribeActivity subscribe = app.open(SubscribeActivity.class, new Intent());
        // The last header icon on the subscribe screen is what leads to the subscribed-themes
        // list.
        view(subscribe, "include_header_last_image").performClick();
        Intent started = nextStarted();
        assertEquals(MineThemeActivity.class.getName(), started.getComponent().getClassName());
        MineThemeActivity themes = app.open(MineThemeActivity.class, started);
        waitFor(() -> text(page(themes), "数字医疗") != null);
        assertEquals("我订阅的主题", text(themes, "include_header_title"));
        assertNotNull(app.last("followThemeList"));
        View row = rowOf(text(page(themes), "硬科技投资"));
        assertEquals("聚焦机器人、半导体与工业软件", ((TextView) row.findViewById(id("mine_theme_content"))).getText().toString());
        // an older day shows as its date
        assertEquals("24年04月10日", ((TextView) row.findViewById(id("mine_theme_time"))).getText().toString());
    }

    @Test
    public void aSubscribedThemeWithoutATimeShowsNoTimeWhenTheListScrollsToIt() throws Exception {
        // twenty themes with a time, then five without, whose rows come back from the ones scrolled away
        StringBuilder rows = new StringBuilder();
        // Themes 1 to 20 carry create_time, while 21 to 25 omit the key. Once the list scrolls,
        // those last rows can be bound to recycled holders that last showed a time.
        for (int i = 1; i <= 25; i++) {
            rows.append(i > 1 ? "," : "").append("{\"icon\":\"\",\"name\":\"主题").append(i).append("\",\"ticket\":\"theme").append(i)
                    .append("\",\"content\":\"简介\",\"ticket_id\":\"").append(i).append(i <= 20 ? "\",\"create_time\":\"2024-04-10 09:15:00\"}" : "\"}");
        }
        app.reply("followThemeList", "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}");
        MineThemeActivity themes = app.open(MineThemeActivity.class, new Intent());
        // a finger drags the list up to its end
        RecyclerView list = view(themes, "mine_theme_recycler");
        // canScrollVertically(1) turns false at the bottom. Each step scrolls 200 pixels and
        // settles for 50 ms, so binding runs before the next check.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 200);
            settle(50);
        }
        View row = rowOf(text(page(themes), "主题25"));
        // An empty string shows that the old time was cleared, not left over from a recycled row.
        assertEquals("", ((TextView) row.findViewById(id("mine_theme_time"))).getText().toString());
    }

    @Test
    public void withoutASubscribedThemeTheListOffersThemesToSubscribe() throws Exception {
        // The empty list replaces the default themes, and only then does the subscribe prompt
        // appear.
        app.reply("followThemeList", "{\"status\":0,\"data\":{\"list\":[]}}");
        MineThemeActivity themes = app.open(MineThemeActivity.class, new Intent());
        tap(themes, "去订阅");
        assertEquals(AllThemeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRaceIsSubscribedAndMovesToTheSubscribedOnes() throws Exception {
        AddRaceActivity races = app.open(AddRaceActivity.class,
                new Intent().putExtra("mine_race_form", "mine_race_form_sourcing"));
        waitFor(() -> text(page(races), "新能源") != null);
        assertNotNull(app.last("showSubscribeRace"));
        RecyclerView subscribed = view(races, "check_view");
        RecyclerView offered = view(races, "uncheck_view");
        // the industries already subscribed are not offered again
        assertEquals(2, subscribed.getAdapter().getItemCount());
        assertNull(text(offered, "人工智能"));
        assertNotNull(text(offered, "政务及公共服务"));

        tap(text(offered, "新能源"));
        waitFor(() -> "已订阅".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(app.last("subscribeRace"), app.last("subscribeRace").contains("新能源"));
        // The subscribe request must carry a parameter equal to 1 followed by another parameter.
        // The screen must also not send subscribeTag for a race.
        assertTrue(app.last("subscribeRace"), app.last("subscribeRace").contains("=1&"));
        assertNull(app.last("subscribeTag"));
        // The move between the two lists is checked only after a settle, since it follows the
        // reply that raised the toast.
        settle(100);
        assertNotNull(text(subscribed, "新能源"));
        assertNull(text(offered, "新能源"));
    }

    @Test
    public void theFriendsGivenAMembershipAreListed() throws Exception {
        GiveResultActivity given = app.open(GiveResultActivity.class, new Intent());
        waitFor(() -> text(page(given), "陈晨") != null);
        assertNotNull(app.last("getReceivedList"));
        View row = rowOf(text(page(given), "陈晨"));
        // Rows are numbered from 1 with a trailing dot, and the time shows as two-digit year,
        // month and day joined by dots.
        assertEquals("1.", ((TextView) row.findViewById(id("give_result_num"))).getText().toString());
        assertEquals("24.03.18", ((TextView) row.findViewById(id("give_result_time"))).getText().toString());
    }

    @Test
    public void aRefreshWithNoFriendsGivenAMembershipShowsTheEmptyView() throws Exception {
        GiveResultActivity given = app.open(GiveResultActivity.class, new Intent());
        waitFor(() -> text(page(given), "陈晨") != null);
        // The empty reply is set only after the first list shows, so it answers just the refresh.
        app.reply("getReceivedList", "{\"status\":0,\"data\":{\"count\":\"0\",\"days\":\"0\",\"list\":[]}}");
        ((SmartRefreshLayout) view(given, "smart_refresh_layout")).autoRefresh();
        app.quiet();
        // Two requests prove the refresh went out. The empty answer must then replace the old rows
        // with the empty view rather than keep them.
        assertEquals(2, app.sent("getReceivedList").size());
        assertNotNull(text(page(given), "暂无数据"));
        assertNull(text(page(given), "陈晨"));
    }

    @Test
    public void theAddressBookListsExchangedCardsAndSearchesThem() throws Exception {
        AddressActivity address = app.open(AddressActivity.class, new Intent());
        waitFor(() -> text(page(address), "李娜") != null);
        assertNotNull(text(page(address), "张伟"));
        assertTrue(app.last("friendList"), app.last("friendList").contains("page=1"));

        // The search is answered with an empty array. That makes no_value the only thing to show,
        // and the earlier rows must be gone.
        app.reply("friendList", "{\"status\":0,\"data\":[]}");
        EditText search = view(address, "search_edit");
        search.setText("周");
        // The search is fired through the keyboard's search action, as the user's enter key would
        // fire it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> view(address, "no_value").getVisibility() == View.VISIBLE);
        assertTrue(app.last("friendList"), app.last("friendList").contains("周"));
        assertEquals(View.VISIBLE, view(address, "no_value").getVisibility());
        assertNull(text(page(address), "张伟"));
    }

    @Test
    public void anEncyclopediaEditIsSentForReview() throws Exception {
        // The entry the screen edits comes in the baike_data extra. Only company, product and
        // content are set on it.
        DetailProductResponseBean.ProductBkBean baike = new DetailProductResponseBean.ProductBkBean();
        baike.setCompany("深圳星河智能科技有限公司");
        baike.setProduct("星河智能");
        baike.setContent("星河智能专注于工业机器人视觉系统研发。");
        EncyclopediaEditActivity edit = app.open(EncyclopediaEditActivity.class,
                new Intent().putExtra("baike_data", baike));
        // the screen goes into edit mode by itself a moment after it opens
        waitFor(() -> "保存".equals(text(edit, "include_header_right_text")));
        assertEquals("保存", text(edit, "include_header_right_text"));
        // Entering edit mode on its own sends nothing. The feedback request goes out only when the
        // save label is tapped.
        assertNull(app.last("editFeedBack"));

        view(edit, "include_header_right_text").performClick();
        waitFor(() -> "提交审核，请耐心等待...".equals(ShadowToast.getTextOfLatestToast()));
        String sent = app.last("editFeedBack");
        // the editor's content goes as its HTML
        assertTrue(sent, sent.contains("&type=项目百科&product=星河智能&company=深圳星河智能科技有限公司&desc=<p"));
        assertEquals("编辑", text(edit, "include_header_right_text"));
    }

    @Test
    public void aChosenToolIsDroppedAndTheChoiceKept() throws Exception {
        // The user is made a paying one before the tools screen opens, so the tools appear at
        // once.
        paid(true);
        CheckDataActivity tools = app.open(CheckDataActivity.class, new Intent());
        settle(300);
        // outside edit mode a tool opens
        tap(tools, "榜单");
        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals("album_type_top", started.getStringExtra("album_type"));

        // The header button toggles edit mode. The first tap enters it, a tap on the first chosen
        // tool drops that tool, and the second header tap leaves edit mode and stores the choice.
        view(tools, "include_header_right_text").performClick();
        settle(100);
        RecyclerView chosen = firstRecycler((ViewGroup) view(tools, "check_data_root"));
        int before = chosen.getAdapter().getItemCount();
        chosen.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(100);
        view(tools, "include_header_right_text").performClick();
        settle(100);

        // The choice is saved as a comma-joined list under discover_tool_key, so dropping one tool
        // leaves one part fewer. An empty saved value still splits into one part, so a run where
        // nothing was saved can pass only when one tool was chosen before.
        String saved = (String) SharedPreferencesData.getSharedPreferencesData().getData("discover_tool_key", "");
        assertEquals(saved, before - 1, saved.split(",").length);
    }

    /**
     * Walks the tree depth first and returns the first RecyclerView that is shown, or null if
     * there is none. A hidden RecyclerView is skipped as a match, but its children are still
     * searched.
     */
    private static RecyclerView firstRecycler(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof RecyclerView && child.isShown()) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = firstRecycler((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chosenCardsAreExportedToThePhoneContacts() throws Exception {
        // Both contact permissions are granted up front, so the export writes without a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        CardUploadActivity cards = app.open(CardUploadActivity.class, new Intent());
        view(cards, "card_upload_export").performClick();
        Intent started = nextStarted();
        assertEquals(CardExportActivity.class.getName(), started.getComponent().getClassName());
        CardExportActivity export = app.open(CardExportActivity.class, started);
        assertEquals("导出到手机通讯录", text(export, "include_header_title"));
        // The radio exists only once the card list has loaded.
        waitFor(() -> view(export, "card_export_item_radio") != null);

        view(export, "card_export_item_radio").performClick();
        settle(100);
        // The bottom button's label carries the number of chosen cards, 1 here after one tap.
        assertEquals("导出(1)", text(export, "card_export_bottom"));
        view(export, "card_export_bottom").performClick();
        settle(100);
        // the alert says where the cards go, and colours just the count and its measure word
        Spanned words = (Spanned) ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText();
        assertEquals("确定要导出1张名片吗？导出名片将以联系人形式存入您的手机通讯录", words.toString());
        // Only the first colour span is read, and it must cover exactly the count together with
        // its measure word.
        ForegroundColorSpan count = words.getSpans(0, words.length(), ForegroundColorSpan.class)[0];
        assertEquals("1张名片", words.subSequence(words.getSpanStart(count), words.getSpanEnd(count)).toString());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle(100);
        assertEquals("导出完成", ShadowToast.getTextOfLatestToast());

        // the card is written as a contact: its name, mobile number and work mail
        List<String> written = new ArrayList<>();
        // The inserts may finish off the main thread. The loop polls every 50 ms for up to five
        // seconds, rebuilding the list each pass until three Data rows are recorded.
        for (long end = System.currentTimeMillis() + 5000; written.size() < 3 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            written.clear();
            for (ShadowContentResolver.InsertStatement insert : shadowOf(app().getContentResolver()).getInsertStatements()) {
                // Only inserts into ContactsContract.Data count, so an insert under any other URI,
                // such as a raw contact, is left out.
                if (insert.getUri().equals(ContactsContract.Data.CONTENT_URI)) written.add(String.valueOf(insert.getContentValues()));
            }
        }
        assertEquals(written.toString(), 3, written.size());
        String all = written.toString();
        // In the contacts provider's columns, data2 of a structured name is the given name, and
        // data1 holds the phone number and the email address.
        assertTrue(all, all.contains("data2=王磊"));
        assertTrue(all, all.contains("data1=13900001111"));
        assertTrue(all, all.contains("data1=wanglei@xhzn.example"));
    }
}
