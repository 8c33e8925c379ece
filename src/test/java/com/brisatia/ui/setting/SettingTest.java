/*
 * Drives logout from the main screen: with a logged-in session and a saved phone it opens the
 * sixth bottom tab, taps the settings cell there, launches the activity that tap started from its
 * intent, taps the second settings row, then checks that the token and phone read back empty, the
 * login screen is started and the settings screen is finishing.
 */
package com.brisatia.ui.setting;

import static com.brisatia.TestApp.app;
import static com.brisatia.TestApp.loggedIn;
import static com.brisatia.TestApp.nextStarted;
import static com.brisatia.TestApp.settle;
import static com.brisatia.TestApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.phone_login.PhoneLoginActivity;

import com.brisatia.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings reached from the "me" tab, and the logout there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SettingTest {
    @Rule
    public final TestApp app = new TestApp();

    /**
     * Resolves an id from its resource name at run time; getIdentifier returns 0 for an unknown
     * name, and findViewById with 0 finds nothing, so a renamed id shows up as a
     * NullPointerException on the next call.
     */
    private static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    @Test
    public void logoutFromTheSettingsClearsTheSessionAndOpensLogin() throws Exception {
        loggedIn();
        SPrefUtils.saveUserPhone(app(), "8613800000000");
        // The bottom navigation's child at index 5 is its sixth item, the tab that holds the menu
        // cells used below.
        MainActivity main = app.launch(MainActivity.class, null);
        ((ViewGroup) view(main, "bottom_navigation")).getChildAt(5).performClick();
        settle(1500);
        // Empties the queue of intents main started while the tab loaded, so the nextStarted after
        // the tap returns the settings intent and not one of these.
        while (nextStarted() != null) {
            // the activities main started on its own
        }
        // "设置" is the fourth cell of the lower menu on the "me" tab
        View cell = ((ViewGroup) view(main, "mine_more_recyclerView")).getChildAt(3);
        assertEquals("设置", ((TextView) cell.findViewById(id("mine_menu_v_title"))).getText().toString());
        // The click goes to the item view, not the title checked above.
        cell.findViewById(id("mine_menu_v_item")).performClick();
        settle(100);
        Intent settings = nextStarted();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        // Launching from the recorded intent hands the settings screen the same extras the cell
        // sent.
        SettingActivity setting = app.launch(SettingActivity.class, settings);
        assertEquals("设置", ((TextView) view(setting, "include_header_title")).getText().toString());
        ListView list = view(setting, "setting_list_view");
        // A ListView's child index matches its adapter position only while the list sits at its
        // top, which is why index 1 is passed again as the position.
        View logout = list.getChildAt(1);
        assertEquals("退出登录", ((TextView) logout.findViewById(id("settings_list_item_key"))).getText().toString());
        list.performItemClick(logout, 1, list.getItemIdAtPosition(1));
        settle(100);

        // Both values are expected as empty strings after logout, not null.
        assertEquals("", SPrefUtils.loadAccessToken(app()));
        assertEquals("", SPrefUtils.loadUserPhone(app()));
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }
}
