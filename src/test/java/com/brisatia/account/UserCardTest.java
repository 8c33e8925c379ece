/*
 * Tests the user card screen in two modes chosen by its start intent. A detail extra opens the
 * user's own card, which loads the user's information and the first page of their posts.
 * CARD_UNIONIDS_INTENT opens another user's card, which sends that id as unionids and offers a
 * follow button. The follow test replies with focus_status 1, so the card opens already followed.
 * It then toggles the button twice through commonFocus, sending work_flow 0 to unfollow and 1 to
 * follow.
 */
package com.brisatia.account;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisatia.TestApp;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.person_identity.PersonIdentityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The user's own card (个人名片), which the discover and find banners open for a user who has not
 * claimed a person page: their details, the way to verify, and following.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void theCardShowsTheUserAndFollowingToggles() throws Exception {
        UserInformActivity card = app.open(UserInformActivity.class, new Intent().putExtra("detail", "p8801"));
        // The name arrives with the userInformation answer, and the own-card request carries no id
        // parameter.
        waitFor(() -> "刘洋".equals(text(card, "mycard_name")));
        assertEquals("version=6.2.4&ptype=qmp_android&debug=-1", app.last("userInformation"));
        // The posts request uses a ticket that differs from the detail extra p8801, asking for
        // page 1 with 12 rows of type user.
        assertEquals("version=6.2.4&ptype=qmp_android&ticket=b6f1c2d4e8a94f0c&page=1&num=12&type=user&debug=-1",
                app.last("getDetailReleaseList"));
        assertEquals("远山创投", text(card, "mycard_company"));
        assertEquals("投资经理", text(card, "mycard_zhiwei"));
        assertEquals("liuyang_vc", text(card, "mycard_wechat"));
        assertEquals("全部(2)", text(card, "detail_title_all_text"));
        assertEquals("工业视觉赛道今年融资明显回暖，头部公司的交付能力是关键。", text(card, "dynamic_desc"));

        // The verify entry starts the identity screen for a result with a from extra.
        view(card, "mycard_to_author_touch").performClick();
        ShadowActivity.IntentForResult verify = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(PersonIdentityActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertTrue(verify.intent.hasExtra("from"));
    }

    @Test
    public void anotherUsersCardFromAChatIsFollowedAndUnfollowed() throws Exception {
        app.reply("userInformation", "{\"status\":0,\"data\":{\"uuid\":\"c2a7e90d\",\"nickname\":\"陈晨\",\"company\":\"青禾资本\","
                + "\"zhiwei\":\"合伙人\",\"user_type\":\"投资人\",\"focus_status\":1}}");
        UserInformActivity card = app.open(UserInformActivity.class,
                new Intent().putExtra(UserInformActivity.CARD_UNIONIDS_INTENT, "wx-u7001"));
        waitFor(() -> "已关注".equals(text(card, "bottom_follow")));
        assertEquals("version=6.2.4&ptype=qmp_android&unionids=wx-u7001&debug=-1", app.last("userInformation"));
        assertEquals("陈晨", text(card, "mycard_name"));
        assertEquals("青禾资本", text(card, "mycard_company"));

        view(card, "bottom_follow").performClick();
        // The unfollowed label has spaces on both sides of + 关注, so the comparison includes them.
        waitFor(() -> " + 关注 ".equals(text(card, "bottom_follow")));
        // The card's nickname is sent as project, and the unionids value is sent as ticket.
        assertEquals("version=6.2.4&ptype=qmp_android&project=陈晨&type=user&work_flow=0&ticket=wx-u7001&debug=-1", app.last("commonFocus"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        view(card, "bottom_follow").performClick();
        waitFor(() -> "已关注".equals(text(card, "bottom_follow")));
        assertTrue(app.last("commonFocus").contains("work_flow=1&ticket=wx-u7001"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }
}
