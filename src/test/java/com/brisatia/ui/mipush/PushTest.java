/*
 * Checks what a tapped push opens. MipushActivity receives the message in its body extra and
 * starts main when a user is stored, or splash without push data when none is; main then opens the
 * project the push names, a main that is already running takes the push as a new intent, and a
 * notice push goes through reducePush to the message screen. The tap helper launches
 * MipushActivity and returns the next started intent, so each test chains its next step from that
 * intent.
 */
package com.brisatia.ui.mipush;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brisatia.TestApp;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.UmengInitUtils;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.message.MessageActivity;
import com.brisatia.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A tapped push: through a phone maker's channel it opens MipushActivity with the message; either way the screen it names opens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each test starts with a logged-in user; the last test clears it to check the no-user path.
     */
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    /**
     * The custom field is itself a JSON string, hence the doubly escaped quotes: type 2 with a
     * project detail link whose ticket parameter is the one the project page must receive.
     */
    private static final String PROJECT_PUSH = "{\"body\":{\"title\":\"项目动态\",\"text\":\"星河智能完成B轮融资\","
            + "\"custom\":\"{\\\"type\\\":\\\"2\\\",\\\"detail\\\":\\\"http://detail.example/page/detailcom.html?src=magic&ticket=xhzn2016&id=10001\\\"}\"}}";

    /**
     * Launches MipushActivity with the message as its body extra, lets it run briefly, and returns
     * the next started intent, or null when nothing was started.
     */
    private Intent tap(String message) throws Exception {
        app.launch(MipushActivity.class, new Intent(app(), MipushActivity.class).putExtra("body", message));
        settle(100);
        return nextStarted();
    }

    @Test
    public void aProjectPushOpensMainAndThenTheProjectsPage() throws Exception {
        // the rule has stored the login as the phone login does: its access token
        Intent main = tap(PROJECT_PUSH);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Main starts other screens on its own, so started intents are read until the project
        // detail turns up or none are left.
        app.launch(MainActivity.class, main);
        Intent detail;
        do {
            detail = nextStarted();
        } while (detail != null && !ProjectDetailActivity.class.getName().equals(detail.getComponent().getClassName()));
        assertTrue("the project's page opens", detail != null);
        assertEquals("xhzn2016", detail.getStringExtra("ticket"));
    }

    @Test
    public void aPushTappedWhileTheAppRunsOpensItsPageInTheRunningMain() throws Exception {
        // Main is created through a controller with no intent so that it can later receive the
        // push through newIntent.
        ActivityController<MainActivity> running = app.controller(MainActivity.class, null);
        app.quiet();
        while (nextStarted() != null) {
            // the activities main started on its own
        }
        // the app runs: main (single task) gets the push through a new intent
        running.newIntent(tap(PROJECT_PUSH));
        settle(100);
        Intent detail = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("xhzn2016", detail.getStringExtra("ticket"));
    }

    @Test
    public void aNoticePushShowsItsTitleAndText() throws Exception {
        // reducePush is called directly with a type 9 payload; it starts MessageActivity, which
        // then shows the push's title and text.
        UmengInitUtils.reducePush(app(), "{\"body\":{\"title\":\"系统通知\",\"text\":\"您的名片已审核通过\",\"custom\":\"{\\\"type\\\":\\\"9\\\"}\"}}");
        Intent notice = nextStarted();
        assertEquals(MessageActivity.class.getName(), notice.getComponent().getClassName());

        MessageActivity message = app.open(MessageActivity.class, notice);
        assertEquals("系统通知", text(message, "message_title"));
        assertEquals("您的名片已审核通过", text(message, "message_content"));
    }

    @Test
    public void withoutAUserThePushOnlyStartsTheApp() throws Exception {
        // Clearing all stored preferences removes the rule's login, so the same push only starts
        // SplashActivity and passes no push_data.
        SPrefUtils.removeAll(app());
        Intent start = tap(PROJECT_PUSH);
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(null, start.getStringExtra("push_data"));
    }
}
