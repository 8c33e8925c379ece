/*
 * Tests the company detail page by driving it through the TestApp rule with a logged-in user. The
 * rule launches activities, answers each API path with a canned or scripted reply, and records the
 * request bodies that are sent. setUp opens one company's page for every test and waits for its
 * requests. Tests then check section views by their text, the recorded request bodies, and the
 * intents the page starts, which nextStarted hands over one at a time. paid(true) switches to a
 * paid user before actions that are open only to paid users. Some tests launch a second company's
 * page, or override replies beforehand, to see sections with and without their data.
 */
package com.brisatia.company;

import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.paid;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.tap;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brisatia.R;
import com.brisatia.TestApp;
import com.brisatia.common.bean.response.DetailProductResponseBean;
import com.brisatia.common.utils.BitmapUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.detail.project.ProjectDetailFragment;
import com.brisatia.ui.detail.project.news.ProductNewsActivity;
import com.brisatia.ui.detail.project.track.ProjectTrackActivity;
import com.brisatia.ui.detail_secondary.appdata.AppDataDetailActivity;
import com.brisatia.ui.detail_secondary.business.BusinessDetailActivity;
import com.brisatia.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.ui.encyclopedia_edit.EncyclopediaEditActivity;
import com.brisatia.ui.member_center.MemberCenterActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A company's detail page as the library opens it: its sections, tracking (paid users only),
 * collecting, and the "all" links to its news and business-news pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectDetailTest {

    /**
     * Each test gets a logged-in user, and the replies and recorded requests all go through this
     * rule.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();
    /**
     * The page that setUp opens, shared by most of the tests.
     */
    private ProjectDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // The page reads the company from the "detail" extra, a page URL whose ticket and id query
        // parameters identify it. Later tests expect this ticket to appear in the track and share
        // requests.
        detail = app.launch(ProjectDetailActivity.class, new Intent().putExtra("detail",
                "http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001"));
        // The tests read the page only after this wait and the quiet call, so the replies that
        // fill the sections have already been applied.
        settle(2000);
        app.quiet();
    }

    @Test
    public void pageShowsTheCompanyWithItsOfficeAddress() {
        View root = detail.getWindow().getDecorView();
        // The card's name and round views are looked up by resource name.
        assertEquals("星河智能", ((TextView) view(detail, "product_card_name")).getText().toString());
        assertEquals("B轮", ((TextView) view(detail, "product_card_turn")).getText().toString());
        assertNotNull(text(root, "深圳星河智能科技有限公司"));
        // the second batch follows the detail reply
        assertEquals(1, app.sent("productNews").size());
        assertNotNull(text(root, "办公地址"));
        // The address view's text carries a label in front of the address itself.
        assertEquals("地址：深圳市南山区科技园南区", ((TextView) view(detail, "detail_contact_address")).getText().toString());
        assertNotNull(text(root, "邮箱：bd@xhzn.example"));
    }

    @Test
    public void businessAndAppSectionsShowOnlyWithTheirData() throws Exception {
        // one business and no apps
        View root = detail.getWindow().getDecorView();
        assertNotNull(text(root, "星河视觉检测平台"));
        assertNull(text(root, "App数据"));
        // A second company, whose canned replies hold no business and one app, shows the opposite
        // case of each section.
        ProjectDetailActivity none = app.launch(ProjectDetailActivity.class, new Intent().putExtra("detail",
                "http://detail.example/page/detailcom.html?src=magic&ticket=yunshanyl&id=10002"));
        settle(2000);
        app.quiet();
        assertNull(text(none.getWindow().getDecorView(), "企业业务"));
        // no business, one app, which opens its data
        assertNotNull(text(none.getWindow().getDecorView(), "App数据"));
        tap(none, "云杉影像");
        Intent appData = nextStarted();
        assertEquals(AppDataDetailActivity.class.getName(), appData.getComponent().getClassName());
        // The app row opens the app data page for that app's id.
        assertEquals("app302", appData.getStringExtra("app_id"));
    }

    @Test
    public void listingCourseShowsOnlyWithItsStagesAndOpensTheProspectusForPaidUsers() throws Exception {
        assertNotNull(text(detail.getWindow().getDecorView(), "上市委会议通过"));
        // Opening the prospectus is for paid users, so the user is upgraded before the tap.
        paid(true);
        tap(detail, "查看招股书");
        Intent files = nextStarted();
        assertEquals(DetailMoreActivity.class.getName(), files.getComponent().getClassName());
        // The more-data page gets the type of the listing course and the course data as JSON,
        // which must include the prospectus file's id.
        assertEquals("type_value_project_process", files.getStringExtra("detail_more_type"));
        assertTrue(files.getStringExtra("detail_more_data").contains("fileid\":\"8301"));
    }

    @Test
    public void sectionsWithoutTheirDataStayHidden() throws Exception {
        // These replies are overridden before launch, so the second company's page gets empty
        // lists. Its detail reply is its stored file with two keys renamed, so the contact and
        // tags fields are absent.
        app.reply("showCapitalProcessList", "{\"status\":0,\"data\":{\"process_list\":[]}}");
        app.reply("detailProduct", body -> TestApp.read("detailProduct.ticket=yunshanyl")
                .replace("\"company_contact\"", "\"no_contact\"").replace("\"tags_portrait\"", "\"no_tags\""));
        app.reply("showCompanyTeam", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        app.reply("competingInfo", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        app.reply("companyAwards", "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        app.reply("getRecruit", "{\"status\":0,\"data\":{\"count\":0,\"list\":[]}}");
        ProjectDetailActivity none = app.launch(ProjectDetailActivity.class, new Intent().putExtra("detail",
                "http://detail.example/page/detailcom.html?src=magic&ticket=yunshanyl&id=10002"));
        settle(2000);
        app.quiet();
        View root = none.getWindow().getDecorView();
        assertNotNull(text(root, "云杉医疗"));
        // Each section's header must be absent. The section name is passed as the assertion
        // message so that a failure shows which section leaked.
        for (String section : new String[]{"上市历程", "办公地址", "企业画像", "团队成员", "相似企业", "获奖经历", "招聘信息"}) {
            assertNull(section, text(root, section));
        }
    }

    @Test
    public void similarCompaniesShowUnpaidUsersTheWordedSvipCard() throws Exception {
        // The header text's parent is taken as the section container, so the card and content
        // lookups below stay inside the similar-companies section.
        View similar = (View) text(detail.getWindow().getDecorView(), "相似企业").getParent();
        View card = similar.findViewById(com.brisatia.R.id.common_pay_card);
        assertTrue(card.isShown());
        assertNotNull(text(card, "需要开通SVIP后方可查看"));
        assertFalse(similar.findViewById(com.brisatia.R.id.detail_horizontal_content).isShown());
        // Tapping the pay card opens the member center with the SVIP offer selected.
        tap(card);
        Intent offer = nextStarted();
        assertEquals(MemberCenterActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("member_center_selected_svip", offer.getStringExtra("member_center_show"));
        // sections that offer nothing to pay for show no card
        assertFalse(((View) text(detail.getWindow().getDecorView(), "获奖经历").getParent())
                .findViewById(com.brisatia.R.id.common_pay_card).isShown());
        assertFalse(((View) text(detail.getWindow().getDecorView(), "企业简介").getParent())
                .findViewById(com.brisatia.R.id.common_pay_card).isShown());
    }

    @Test
    public void theIntroductionsAllOpensItsEncyclopediaEntryToEdit() throws Exception {
        // The bare "全部" label is the introduction's link, which is told apart from the news link
        // "全部(5)" and from "查看全部".
        tap(detail, "全部");
        Intent edit = nextStarted();
        assertEquals(EncyclopediaEditActivity.class.getName(), edit.getComponent().getClassName());
        // The entry travels as a Serializable extra, and its id, company and product must match
        // the detail reply.
        DetailProductResponseBean.ProductBkBean entry = (DetailProductResponseBean.ProductBkBean) edit.getSerializableExtra("baike_data");
        assertEquals("bk1001", entry.getId());
        assertEquals("深圳星河智能科技有限公司", entry.getCompany());
        assertEquals("星河智能", entry.getProduct());
    }

    @Test
    public void theRegisteredNameOpensItsBusinessPage() throws Exception {
        TextView name = view(detail, "detail_introduce_project_name_text");
        assertEquals("深圳星河智能科技有限公司", name.getText().toString());
        // The business page opens only after the user is upgraded to paid.
        paid(true);
        tap(name);
        assertEquals(BusinessDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void trackingIsRefusedUnpaidAndTogglesForPaidUsers() throws Exception {
        // While unpaid, a click brings up the SVIP dialog and sends no trackProduct request. The
        // dialog is dismissed before the paid case.
        View track = view(detail, "detail_navbar_menu_track");
        track.performClick();
        settle(300);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通SVIP即可解锁限制"));
        assertTrue(app.sent("trackProduct").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        Thread.sleep(1000); // the button takes one tap a second
        track.performClick();
        settle(1500);
        app.quiet();
        Thread.sleep(1000);
        track.performClick();
        settle(1500);
        // Two paid clicks send two requests. The first carries the ticket with flag=1, and the
        // second carries flag=2, toggling tracking back.
        List<String> tracks = app.sent("trackProduct");
        assertEquals(2, tracks.size());
        assertTrue(tracks.get(0).contains("ticket=xhzn2016") && tracks.get(0).contains("flag=1"));
        assertTrue(tracks.get(1).contains("flag=2"));
    }

    @Test
    public void collectingSendsTheFlagAndFlipsTheLabel() throws Exception {
        // The label starts as not collected and flips after each click's reply.
        TextView label = view(detail, "bottom_collection_text");
        assertEquals("收藏", label.getText().toString());
        view(detail, "bottom_collection").performClick();
        settle(1500);
        app.quiet();
        assertEquals("已收藏", label.getText().toString());
        // The two clicks are a second apart, the same spacing the tracking test uses.
        Thread.sleep(1000);
        view(detail, "bottom_collection").performClick();
        settle(1500);
        app.quiet();
        assertEquals("收藏", label.getText().toString());
        // Each click sends commonFocus for type product. The first sends work_flow=1 and the
        // second work_flow=0.
        List<String> focus = app.sent("commonFocus");
        assertTrue(focus.get(0).contains("type=product") && focus.get(0).contains("work_flow=1"));
        assertTrue(focus.get(1).contains("work_flow=0"));
    }

    @Test
    public void sharingCopiesTheCompanysShortLink() throws Exception {
        // The share button opens a popup window. Its copy-link item logs the share with the
        // company's type and ticket and puts the short link from the reply on the clipboard.
        tap(view(detail, "bottom_share"));
        tap(shadowOf(TestApp.app()).getLatestPopupWindow().getContentView(), "复制链接");
        app.quiet();
        assertTrue(app.last("addUserShareLog").contains("project_type=product&project_id=xhzn2016"));
        ClipboardManager clipboard = (ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://s.example/abc123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void allLinksOpenNewsAndBusinessNewsForPaidUsersOnly() throws Exception {
        // While unpaid, the news link starts nothing, and the dialog it shows is dismissed here.
        tap(detail, "全部(5)");
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        paid(true);
        tap(detail, "全部(5)");
        Intent news = nextStarted();
        assertEquals(ProductNewsActivity.class.getName(), news.getComponent().getClassName());
        // This link opens the business-news page for the company's ticket.
        tap(detail, "查看全部");
        Intent track = nextStarted();
        assertEquals(ProjectTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("xhzn2016", track.getStringExtra("ticket"));

        // The news page is launched with the same intent the detail page started, so it gets the
        // same extras.
        ProductNewsActivity list = app.launch(ProductNewsActivity.class, news);
        settle(1500);
        app.quiet();
        assertNotNull(text(list.getWindow().getDecorView(), "星河智能入选年度工业视觉创新企业榜单"));
        // The news page's own productNews request, which is the last one recorded, must not carry
        // num=3.
        assertFalse(app.sent("productNews").get(app.sent("productNews").size() - 1).contains("num=3"));
    }

    @Test
    public void leavingThePageWhileItsLongImageIsMadeOpensNothingAndDoesNotCrash() throws Exception {
        // a page of its own, closed here as the user leaves it
        ActivityController<ProjectDetailActivity> page = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtra("detail",
                "http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001")).setup().visible();
        // This page runs on its own controller, unlike the one from setUp, so the test can pause,
        // stop and destroy it.
        settle(2000);
        app.quiet();
        // Drains the intents the pages started while loading, so the final check sees only what
        // happens after the page is closed.
        while (nextStarted() != null) {
            // what the pages started on their own
        }
        // The detail fragment sits in the activity's content frame.
        ProjectDetailFragment fragment = (ProjectDetailFragment) page.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment's private "thread" field holds the worker that makes the long image, and
        // the test reads it so it can wait for that worker to finish.
        Field worker = ProjectDetailFragment.class.getDeclaredField("thread");
        worker.setAccessible(true);
        // A one-slot array lets the handler lambda record an exception thrown on any thread.
        Throwable[] crash = new Throwable[1];
        // The previous default handler is restored in finally, so later tests are not affected by
        // this one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // the image is being made (its thread waits for the bitmap helper) when the page closes
            synchronized (BitmapUtils.class) {
                // The page is destroyed while this lock is still held, so the worker can only go
                // on after the page is gone.
                fragment.onCutClick();
                page.pause().stop().destroy();
            }
            ((Thread) worker.get(fragment)).join(15_000);
            // The wait lets anything the worker posted back to the main thread run before the
            // checks.
            settle(300);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // No thread may have thrown, and the closed page must not have started any activity.
        assertNull(crash[0]);
        assertNull(nextStarted());
    }
}
