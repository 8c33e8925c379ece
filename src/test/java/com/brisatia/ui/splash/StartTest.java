/*
 * Covers the app's start paths: the privacy dialogs on a first launch, a logged-in start that
 * walks all six main tabs, a section whose request fails, the tracking popup that only some
 * memberships get, the contact prompt shown on coming back to the app, an optional update, and a
 * cached splash ad. Replies for single API paths are set with app.reply before an activity opens,
 * and requests are read back with app.last. Activities an activity starts are not followed: the
 * test reads the intent with nextStarted and, where it goes on, launches the next screen from that
 * intent itself.
 */
package com.brisatia.ui.splash;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.text;
import static com.brisatia.TestApp.view;
import static com.brisatia.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brisatia.common.components.view.CommonBottomNavigation;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.inform_track.InformTrackActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_login.PhoneLoginActivity;

import com.brisatia.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the launcher splash, the privacy terms, then the phone login or the main screen with
 * its six tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestApp app = new TestApp();

    /** The button with this id name in the dialog fragment shown under tag. */
    private static TextView dialogButton(SplashActivity splash, String tag, String idName) {
        // The cast and lookup assume a dialog is showing under this tag; with none, getDialog
        // below is called on null and throws.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
        // Ids are found by resource name, so both privacy dialogs can be searched with the same
        // button names.
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void firstStartAgreeingToThePrivacyTermsOpensThePhoneLogin() throws Exception {
        SplashActivity splash = app.launch(SplashActivity.class, null);
        // On a first launch nothing has been agreed yet, so the dialog tagged "agreement" is up at
        // once.
        dialogButton(splash, "agreement", "yes_dialog_show_private").performClick();
        settle(300);

        assertTrue(PrivateUtils.isAgreePrivate(app()));
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTwiceLeavesTheAppAndContinuingAsksAgain() throws Exception {
        SplashActivity splash = app.launch(SplashActivity.class, null);
        // Refusing opens a second dialog under its own tag, whose yes and no buttons reuse the
        // same id names as the first.
        dialogButton(splash, "agreement", "not_dialog_show_private").performClick();
        settle(300);
        // the second dialog: continuing brings the terms back
        TextView goOn = dialogButton(splash, "agreementAgain", "yes_dialog_show_private");
        assertEquals("继续使用", goOn.getText().toString());
        goOn.performClick();
        settle(300);
        // The second refusal opens the "agreementAgain" dialog once more, this time to take its no
        // button.
        dialogButton(splash, "agreement", "not_dialog_show_private").performClick();
        settle(300);
        TextView quit = dialogButton(splash, "agreementAgain", "not_dialog_show_private");
        assertEquals("退出App", quit.getText().toString());
        quit.performClick();
        settle(300);

        assertTrue(splash.isFinishing());
        // Quitting finishes the splash without starting any screen and leaves the agreement
        // unsaved.
        assertNull(nextStarted());
        assertFalse(PrivateUtils.isAgreePrivate(app()));
    }

    @Test
    public void loggedInStartOpensMainWhoseSixTabsEachShowTheirFirstScreen() throws Exception {
        loggedIn();
        SplashActivity splash = app.launch(SplashActivity.class, null);
        // On this path the test expects no agreement dialog and a direct start of main.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("agreement"));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity activity = app.launch(MainActivity.class, main);
        CommonBottomNavigation tabs = view(activity, "bottom_navigation");
        // The bottom navigation is expected to hold exactly six children, one per tab, which the
        // two arrays below index by tab number.
        assertEquals(6, tabs.getChildCount());
        // the root view of each tab's first screen, in tab order
        String[] screens = {"find_nest", "homeViewPager", "venture_banner", "discover_top", "fragment_container", "mine_header"};
        // a row each tab shows from its reply in stubs/api-data (the message tab is a Flutter page)
        String[] rows = {"张伟", "2024硬科技投资峰会将于5月在上海举办", "云杉医疗", "98.6", null, "刘洋"};
        View window = activity.getWindow().getDecorView();
        // The order visits every tab once, with jumps between tabs that are not neighbours, and
        // ends back on tab 0 to check that a tab already shown can be reached again.
        for (int tab : new int[]{0, 5, 1, 4, 2, 3, 0}) {
            tabs.getChildAt(tab).performClick();
            settle(200);
            assertEquals(tab, tabs.getCurrentItem());
            for (int i = 0; i < screens.length; i++) {
                View screen = view(activity, screens[i]);
                // Only the root view whose index equals the tab may be shown; for tab 5, for
                // example, only "mine_header" passes with isShown true and the other five must be
                // hidden.
                assertEquals("tab " + tab + ", screen " + screens[i], i == tab, screen.isShown());
            }
            // rows[4] is null, so the message tab is checked only for which root view is shown.
            if (rows[tab] != null) {
                // Waits until the row from the tab's reply appears in the window, since the list
                // fills only after its request answers.
                waitFor(() -> text(window, rows[tab]) != null);
                assertNotNull("tab " + tab + " shows " + rows[tab], text(window, rows[tab]));
                // the first and discover tabs show each section at its own height, the page scrolling as one
                if (tab == 0 || tab == 3) assertWhole(window, rows[tab]);
                // the 国内融资 list shows its fourth and last row whole, no empty tag row taking half its room
                if (tab == 3) {
                    waitFor(() -> text(window, "小鹿优选") != null);
                    assertWhole(window, "小鹿优选");
                }
            }
        }
    }

    /** The list row holding the text shows, not cut off by its list. */
    private static void assertWhole(View window, String label) {
        View shown = text(window, label);
        assertNotNull("shows " + label, shown);
        View row = TestApp.rowOf(shown);
        // The row must end within its parent's height; a row whose bottom is at 600 in a list 560
        // high would fail as cut off.
        assertTrue("cuts off " + label, row.getBottom() <= ((View) row.getParent()).getHeight());
    }

    @Test
    public void aFindSectionWhoseRequestFailsIsHiddenWhileTheOthersShow() throws Exception {
        loggedIn();
        // This one path answers with status 1 and a message, and every other path keeps its usual
        // reply.
        app.reply("rongziAbutmentList", "{\"status\":1,\"msg\":\"服务繁忙\"}");
        MainActivity activity = app.open(MainActivity.class, null);

        // The failed section is GONE while a neighbouring section stays VISIBLE, and a row from
        // the failed list is nowhere in the window.
        assertEquals(View.GONE, view(activity, "voice_rongzi_all").getVisibility());
        assertEquals(View.VISIBLE, view(activity, "voice_vc_all").getVisibility());
        assertNull(text(activity.getWindow().getDecorView(), "云杉医疗"));
    }

    @Test
    public void onlyTheTrackingMembershipsGetTheDailyTrackingPopupWhichOpensTheTrackedProjects() throws Exception {
        loggedIn();
        MainActivity unpaid = app.open(MainActivity.class, null);
        // last returns null here because nothing was sent to "trackRemind" for a user with no
        // membership type saved.
        assertNull(app.last("trackRemind"));
        // The first instance is finished so the second open builds a new main that reads the
        // membership saved next.
        unpaid.finish();

        // Membership type 3 is the one this test expects to get the tracking popup.
        SPrefUtils.saveVipTypeId(app(), 3);
        app.reply("trackRemind", "{\"status\":0,\"data\":{\"count\":\"1\",\"track_date\":\"2024-04-18\",\"type\":\"product\","
                + "\"list\":[{\"count\":\"2\",\"is_read\":\"0\",\"detail\":\"\",\"icon\":\"\",\"product\":\"星河智能\"}]}}");
        MainActivity activity = app.open(MainActivity.class, null);
        DialogFragment pop = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View popup = pop.getDialog().getWindow().getDecorView();
        // The title is formed from track_date with its dashes turned into dots: "2024-04-18"
        // becomes "2024.04.18".
        assertEquals("追踪日报(2024.04.18)", ((TextView) popup.findViewById(com.brisatia.R.id.track_top_title)).getText().toString());
        assertNotNull(text(popup, "追踪到以下项目发生变动"));
        // The "2" here comes from the list item's count, not from the top-level count of "1".
        assertNotNull(text(popup, "共有2条动态"));

        popup.findViewById(com.brisatia.R.id.track_top_check).performClick();
        Intent tracked = nextStarted();
        assertEquals(InformTrackActivity.class.getName(), tracked.getComponent().getClassName());
        // Page 0 of the tracked screen is expected; -1 as the default tells a missing extra apart
        // from page 0.
        assertEquals(0, tracked.getIntExtra("track_default_page", -1));
        // the next popup waits for 21:00
        assertTrue(SPrefUtils.loadTrackPopTime(app()) > System.currentTimeMillis());
    }

    @Test
    public void theContactPromptAgreedToAfterTheAppCameBackIsSaved() throws Exception {
        loggedIn();
        // The stored user info reply is edited to turn contact off; the search string must match
        // the file's spacing exactly, or nothing is replaced and the prompt has no reason to
        // appear.
        app.reply("getUserInfo", TestApp.read("getUserInfo").replace("\"is_allow_contact\": \"1\"", "\"is_allow_contact\": \"0\""));
        app.reply("Entrust/allowContactMsg_apiv6", "{\"status\":0,\"data\":{\"is_notice\":\"1\",\"template\":[{\"title\":\"允许投资人联系你\","
                + "\"content\":\"\",\"left_button\":\"暂不\",\"right_button\":\"允许\",\"small_content\":\"\"}]}}");
        ActivityController<MainActivity> main = app.controller(MainActivity.class, null);
        app.quiet();
        // the home key, then back to the app
        main.pause().stop().restart().start().resume();
        // The prompt tagged "showAllowContact" is looked up only after the pause, stop, restart
        // and resume sequence, the case this test covers.
        DialogFragment prompt = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("showAllowContact");
        prompt.getDialog().findViewById(com.brisatia.R.id.yes_dac).performClick();
        app.quiet();
        // The form body is compared as a whole string, so field order and every extra field must
        // match as well as the new value.
        assertEquals("version=6.2.4&ptype=qmp_android&is_allow_contact=1&debug=-1", app.last("Person/editIsAllowContact"));
        assertTrue(SPrefUtils.isAllowContact(app()));
    }

    @Test
    public void anOptionalUpdateShowsItsVersionAndNotesClosesAndWaitsAnHour() throws Exception {
        loggedIn();
        // State 1 is taken as the optional update, which the test then expects to close and to
        // stay away for an hour.
        app.reply("getVersionJudge", "{\"status\":0,\"data\":{\"state\":1,\"version\":\"6.3.0\",\"content\":\"修复已知问题\","
                + "\"download_address\":\"http://download.example/app.apk\",\"download_md5\":\"\"}}");
        MainActivity activity = app.open(MainActivity.class, null);
        DialogFragment update = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View dialog = update.getDialog().getWindow().getDecorView();
        // The version from the reply is shown with a "V" in front: "6.3.0" becomes "V6.3.0".
        assertEquals("V6.3.0", ((TextView) dialog.findViewById(com.brisatia.R.id.update_dialog_version)).getText().toString());
        assertNotNull(text(dialog, "修复已知问题"));
        assertNotNull(text(dialog, "立即更新"));

        dialog.findViewById(com.brisatia.R.id.update_dialog_close).performClick();
        settle(100);
        // Closing removes the fragment, so no fragment remains under the "dialog" tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        activity.finish();
        // within the hour the optional update is not offered again
        MainActivity again = app.open(MainActivity.class, null);
        // A second main opened right away finds no fragment under "dialog", since the hour since
        // closing has not passed.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void aCachedAdCountsDownAndSkippingItOpensMain() throws Exception {
        loggedIn();
        // A saved first-screen list with one entry makes the splash show its ad and skip button
        // instead of moving on at once.
        SPrefUtils.saveFirstScreen(app(), "{\"list\":[{\"img_url\":\"\",\"url\":\"https://example.com/ad\"}]}");
        SplashActivity splash = app.launch(SplashActivity.class, null);
        TextView skip = view(splash, "splash_next");
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The countdown reads 4 when the splash has just started.
        assertEquals("4 跳过", skip.getText().toString());
        // Nothing is started while the ad is counting down.
        assertNull(nextStarted());

        skip.performClick();
        settle(100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the countdown stops there, so its end opens no second main
        settle(5000);
        // Running the clock 5000 ms more takes it past where the countdown would have ended, and
        // no second intent is recorded.
        assertNull(nextStarted());
    }
}
