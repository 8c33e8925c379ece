package com.brisatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;

import java.io.File;
import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the API stand-in with the replies in stubs/api-data, a user who has
 * agreed to the privacy terms and logged in, and running the main looper while replies arrive.
 */
public final class TestApp {
    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the API stand-in and points the app at it. */
    public static MockWebServer api() throws Exception {
        MockWebServer server = ApiStandIn.start(new File("stubs/api-data"));
        app().getSharedPreferences("ApiModel", 0).edit().putString("apiHost", server.url("/").toString()).commit();
        return server;
    }

    /** The privacy terms agreed and a session token stored, as after a phone login. */
    public static void loggedIn() {
        PrivateUtils.showPrivateAlready(app());
        PrivateUtils.agreePrivateAlready(app());
        SPrefUtils.saveAccessToken(app(), "token-13800000000");
    }

    /** Runs the main looper (clock and real time) for ms, so that replies are handled. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) throws InterruptedException {
        T started = Robolectric.buildActivity(activity, intent).setup().visible().get();
        settle(500);
        return started;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The shown view with this id name in the activity's window. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        return (V) activity.findViewById(id);
    }
}
