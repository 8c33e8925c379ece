/*
 * Robolectric tests for the demand page as a demand-square push opens it, on a tall w360dp-h1600dp
 * screen with a user logged in through the TestApp rule. Each test goes through openFromPush,
 * which starts DemandDetailActivity with only the demand id and waits for the content text to
 * arrive. The tests then check the poster's title line and taps that start the chat and the
 * poster's profile, or the share card, through the intent TestApp hands back next. The saved user
 * code decides whether the contact bar shows, so tests that care about it save it before opening
 * the page.
 */
package com.brisatia.demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.demand_detail.DemandDetailActivity;
import com.brisatia.ui.demand_share.DemandShareActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A demand's page as a demand-square push opens it: who posted it, contacting them, their profile,
 * and the share card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DemandTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /** The demand page as the push for demand d301 opens it. */
    private DemandDetailActivity openFromPush() throws Exception {
        // The push intent holds nothing but the id d301, so every field the page shows must come
        // from the demandDetail reply.
        Intent push = new Intent(TestApp.app(), DemandDetailActivity.class).putExtra("demand_square_demand_id", "d301");
        DemandDetailActivity detail = app.open(DemandDetailActivity.class, push);
        // Waiting for the content text keeps the assertions that follow from running before the
        // demandDetail reply has filled the page.
        TestApp.waitFor(() -> !TestApp.text(detail, "demand_detail_content").isEmpty());
        return detail;
    }

    @Test
    public void theDemandShowsWithItsPosterAndContactsThem() throws Exception {
        // u8800123 is not the poster's u5001, so the contact bar stays;
        // theUsersOwnDemandHasNoContactBar saves u5001 to hide it.
        SPrefUtils.saveUserCode(TestApp.app(), "u8800123");
        DemandDetailActivity detail = openFromPush();
        assertTrue(app.last("demandDetail").contains("demand_id=d301"));
        // The title joins nickname, the date 2024-04-12 written as 24年04月12日, and the contact
        // count; with contact_count 0 the anonymous test at the title check shows no count part.
        assertEquals("王磊· 24年04月12日· 3人已私信", TestApp.text(detail, "demand_detail_title"));
        assertEquals("寻找机器视觉方向A轮项目，单笔投资2000万以内", TestApp.text(detail, "demand_detail_content"));

        TestApp.tap(detail, "极速联系");
        Intent chat = TestApp.nextStarted();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u5001", chat.getStringExtra("userId"));
        assertEquals("王磊", chat.getStringExtra("userNick"));
        // The default of true makes the check fail if the extra is missing, as well as if it is
        // true.
        assertFalse(chat.getBooleanExtra("is_anonymous", true));

        TestApp.tap(TestApp.view(detail, "demand_detail_title"));
        Intent person = TestApp.nextStarted();
        assertEquals(PersonDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("p5001", person.getStringExtra("detail"));
    }

    @Test
    public void anAnonymousDemandShowsTheFlowerNameAndOpensNoProfile() throws Exception {
        // This reply stands in for the usual demandDetail reply with an anonymous demand:
        // anonymous "1", flower name 海棠, and a real nickname 陈静 that must not appear.
        app.reply("demandDetail", "{\"status\":0,\"data\":{\"content\":\"新能源电池材料企业寻求产业资本合作\",\"contact_count\":\"0\","
                + "\"create_time\":\"2024-04-10 15:00:00\",\"flower_name\":\"海棠\",\"anonymous\":\"1\",\"type\":\"2\",\"nickname\":\"陈静\","
                + "\"usercode\":\"u5002\",\"icon\":\"\",\"person_id\":\"p5002\"}}");
        DemandDetailActivity detail = openFromPush();
        assertEquals("海棠· 24年04月10日", TestApp.text(detail, "demand_detail_title"));
        TestApp.tap(TestApp.view(detail, "demand_detail_title"));
        // Settling first gives any start the tap set off time to reach nextStarted before the test
        // checks that none came.
        TestApp.settle(100);
        assertNull(TestApp.nextStarted());

        TestApp.tap(detail, "极速联系");
        Intent chat = TestApp.nextStarted();
        assertEquals("海棠", chat.getStringExtra("userNick"));
        // The default of false makes the check fail if the extra is missing.
        assertTrue(chat.getBooleanExtra("is_anonymous", false));
    }

    @Test
    public void theUsersOwnDemandHasNoContactBar() throws Exception {
        SPrefUtils.saveUserCode(TestApp.app(), "u5001");
        DemandDetailActivity detail = openFromPush();
        assertFalse(TestApp.view(detail, "include_bottom_text").isShown());
    }

    @Test
    public void theShareCardCarriesTheDemand() throws Exception {
        DemandDetailActivity detail = openFromPush();
        // The header's last image is the share button, and tapping it starts DemandShareActivity.
        TestApp.tap(TestApp.view(detail, "include_header_last_image"));
        Intent share = TestApp.nextStarted();
        assertEquals(DemandShareActivity.class.getName(), share.getComponent().getClassName());

        DemandShareActivity card = app.launch(DemandShareActivity.class, share);
        assertEquals("【交易需求】", TestApp.text(card, "demand_share_title"));
        assertEquals("寻找机器视觉方向A轮项目，单笔投资2000万以内", TestApp.text(card, "demand_share_content"));
        // The card's date line differs from the detail title: no space after the dot, and 发布 at
        // the end.
        assertEquals("王磊·24年04月12日发布", TestApp.text(card, "demand_share_time"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShareCardIsDrawnAndSavedAsAPicture() throws Exception {
        // The storage permissions are granted beforehand, so saving the picture does not stop at a
        // permission request.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DemandDetailActivity detail = openFromPush();
        TestApp.tap(TestApp.view(detail, "include_header_last_image"));
        DemandShareActivity card = app.launch(DemandShareActivity.class, TestApp.nextStarted());
        // the card holds the demand, so it has a size to draw; once drawn, the share panel opens
        assertTrue(TestApp.view(card, "dynamics_card").getHeight() > 0);
        TestApp.waitFor(() -> shadowOf(TestApp.app()).getLatestPopupWindow() != null);
        TestApp.tap(shadowOf(TestApp.app()).getLatestPopupWindow().getContentView(), "保存图片");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // After a successful save the card finishes on its own.
        assertTrue(card.isFinishing());
    }
}
