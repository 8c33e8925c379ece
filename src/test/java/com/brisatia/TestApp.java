package com.brisatia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEventBus;
import com.brisatia.common.data.SharedPreferencesData;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.host.ApiStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share, as a rule each test class holds ({@code @Rule public final TestApp app = new TestApp();}).
 * Before each test: the app's singletons as a new process has them, and the API stand-in with the
 * replies in stubs/api-data, the app pointed at it (and, with withLoggedInUser(), a logged-in user).
 * The stand-in keeps each request for the checks (sent, last, log), and answers a path as the test
 * says (reply). After each test: the screens opened through the rule (controller, launch, open)
 * close, the stand-in stops, the singletons go.
 * The replies come as over a network, later than the app's code that asked: the stand-in answers only
 * while the test runs the main looper (settle), between its turns. So a screen being built, or a
 * presenter that asks first and starts listening a turn later, has its listener in place.
 * The static helpers: a user who has agreed to the privacy terms and logged in, running the main
 * looper while replies arrive, and finding and tapping what the screen shows.
 */
public final class TestApp extends ExternalResource {
    private MockWebServer server;
    /** "path body" of each request, in order, the body as it was sent. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Replies given instead of the stand-in's files, by path: from the request body, or null for the file. */
    private final Map<String, Function<String, String>> replies = new ConcurrentHashMap<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The API answers only while this is set: between the main looper's turns in settle. */
    private static volatile boolean replying;
    /** Set when the test is over: what is still waiting is answered, so the stand-in can stop. */
    private volatile boolean closing;
    /** When the API last answered. */
    private volatile long lastAnswer = System.nanoTime();
    /** Requests the API has taken and not yet answered. */
    private final AtomicInteger unanswered = new AtomicInteger();
    private boolean startLoggedIn;

    /** Each test starts with a user who has logged in, as loggedIn() leaves it. */
    public TestApp withLoggedInUser() {
        startLoggedIn = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        freshProcess();
        server = ApiStandIn.start(new File("stubs/api-data"));
        ApiStandIn standIn = ApiStandIn.of(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath().substring(1);
                String body = request.getBody().clone().readUtf8();
                requests.add(path + " " + body);
                unanswered.incrementAndGet();
                while (!replying && !closing) Thread.sleep(5);
                Function<String, String> own = replies.get(path);
                String reply = own == null ? null : own.apply(body);
                MockResponse answer = reply != null ? new MockResponse().setBody(reply) : standIn.dispatch(request);
                lastAnswer = System.nanoTime();
                unanswered.decrementAndGet();
                return answer;
            }
        });
        app().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).edit().putString("apiHost", server.url("/").toString()).commit();
        if (startLoggedIn) loggedIn();
    }

    @Override
    protected void after() {
        try {
            try {
                // the screens close, so their presenters stop listening before the next test
                for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
            } finally {
                closing = true;
                server.shutdown();
            }
            settle(200);
            freshProcess();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app keeps its event buses and its preferences object in statics that outlive a test. A bus
     * whose main-thread poster waits for a looper turn the test runner dropped at the end of a test
     * delivers nothing again, and the kept preferences belong to an earlier test's application.
     */
    private static void freshProcess() throws Exception {
        for (Field kept : new Field[]{DataNotifyEventBus.class.getDeclaredField("INSTANCE"),
                AppEventBus.class.getDeclaredField("INSTANCE"),
                SharedPreferencesData.class.getDeclaredField("sharedPreferencesData")}) {
            kept.setAccessible(true);
            kept.set(null, null);
        }
    }

    /** The API stand-in answers path with body, and every other path from its files. */
    public void reply(String path, String body) {
        replies.put(path, request -> body);
    }

    /** The API stand-in answers path with what byBody gives for the request body; where it gives null, from its file. */
    public void reply(String path, Function<String, String> byBody) {
        replies.put(path, byBody);
    }

    /** The decoded form bodies sent to path, in order. */
    public List<String> sent(String path) {
        List<String> bodies = new ArrayList<>();
        synchronized (requests) {
            for (String line : requests) {
                if (line.startsWith(path + " ")) bodies.add(URLDecoder.decode(line.substring(path.length() + 1), StandardCharsets.UTF_8));
            }
        }
        return bodies;
    }

    /** The decoded form body last sent to path, or null. */
    public String last(String path) {
        List<String> bodies = sent(path);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** Every request as "path body", one a line, the bodies as sent. */
    public String log() {
        synchronized (requests) {
            return String.join("\n", requests);
        }
    }

    /** Starts the activity as Android does, and keeps it to close after the test. */
    public <T extends Activity> ActivityController<T> controller(Class<T> activity, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).setup().visible();
        opened.add(screen);
        return screen;
    }

    /** Starts the activity and runs the main looper for a moment. */
    public <T extends Activity> T launch(Class<T> activity, Intent intent) throws InterruptedException {
        T started = controller(activity, intent).get();
        settle(500);
        return started;
    }

    /** Starts the activity, then lets the replies it asked for arrive. */
    public <T extends Activity> T open(Class<T> activity, Intent intent) throws InterruptedException {
        T started = controller(activity, intent).get();
        quiet();
        return started;
    }

    /**
     * Runs the main looper until the API has been quiet for a while since this call, with no request
     * waiting for its answer, so the replies asked for are in (at most 15 s).
     */
    public void quiet() throws InterruptedException {
        long start = System.nanoTime(), end = start + 15_000_000_000L;
        do {
            settle(50);
        } while (System.nanoTime() < end && (unanswered.get() > 0 || System.nanoTime() - Math.max(lastAnswer, start) < 600_000_000L));
        settle(100);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The privacy terms agreed and a session token stored, as after a phone login. */
    public static void loggedIn() {
        PrivateUtils.showPrivateAlready(app());
        PrivateUtils.agreePrivateAlready(app());
        SPrefUtils.saveAccessToken(app(), "token-13800000000");
    }

    /** The user as a paid member (vip type 1) or not. */
    public static void paid(boolean paid) {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("vip_type_id", paid ? 1 : 0).commit();
    }

    /** Runs the main looper (clock and real time) for ms, the API answering between its turns, so that replies are handled. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            replying = true;
            Thread.sleep(20);
            replying = false;
        }
    }

    /** Runs the main looper until the user can see what a reply brings (at most 15 s). */
    public static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.nanoTime() + 15_000_000_000L; !shown.getAsBoolean() && System.nanoTime() < end; ) {
            settle(50);
        }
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

    /** The text of the text view with this id name in the activity's window. */
    public static String text(Activity activity, String idName) {
        return ((TextView) view(activity, idName)).getText().toString();
    }

    /** The shown text view with exactly this text, under root, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of this type under root, or null. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A photo on the phone, as a picker hands it over: a small grey picture (PNG by its name, else JPEG) in the cache. */
    public static File photo(String name) throws IOException {
        File photo = new File(app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** A user's tap lands on the nearest clickable view under the finger. */
    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the label under root once it shows (at most 3 s), then runs the main looper for a moment. */
    public static void tap(View root, String label) throws InterruptedException {
        View v = text(root, label);
        for (int i = 0; v == null && i < 30; i++) {
            settle(100);
            v = text(root, label);
        }
        assertNotNull("no '" + label + "' on screen", v);
        tap(v);
        settle(300);
    }

    public static void tap(Activity activity, String label) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), label);
    }

    /** The list row that holds v. */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The address at which the stand-in serves the file stubs/api-data/<path>. */
    public static String served(String path) {
        return app().getSharedPreferences("ApiModel", Context.MODE_PRIVATE).getString("apiHost", null) + path;
    }

    /** The keyboard's action key for the field: the action it asks for, flagged where it takes line breaks instead. */
    public static int keyboardKey(EditText field) {
        EditorInfo keyboard = new EditorInfo();
        field.onCreateInputConnection(keyboard);
        return keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    }

    /** The stand-in's reply file stubs/api-data/<path>.json, for a test to change one field of. */
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/api-data/" + path + ".json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
