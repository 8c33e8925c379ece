// The host's part of starting the app under Robolectric (stand-in for a device and its user):
// starts the API stand-in, launches the manifest's launcher activity, follows the activities the app
// starts, and takes a user's steps from a script, writing the screen as text and PNG after each step.
// Run: mvn -B test -Dtest=AppHost -Dhost.script=stubs/host/start.script   (output in target/host/)
// Steps: tap <id name or text> | tap <id name>#<n> (its n-th child) | type <id name> <text> | back | wait <ms>
package com.brisatia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.brisatia.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final File out = new File("target/host");
    private int step;

    @Test
    public void run() throws Exception {
        // replies come after a network's delay, as on a device
        MockWebServer server = ApiStandIn.start(new File("stubs/api-data"), 200);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ApiModel", 0).edit().putString("apiHost", server.url("/").toString()).commit();
        // the user has granted what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), 4096).requestedPermissions);
        out.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.add(Robolectric.buildActivity(SplashActivity.class, launch).setup().visible().windowFocusChanged(true));
        requestCodes.add(-1);
        settle(500);
        snapshot("start");
        String script = System.getProperty("host.script");
        if (script != null) {
            for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("STEP " + line);
                String[] p = line.split("\\s+", 3);
                switch (p[0]) {
                    case "tap": tap(line.substring(4).trim()); settle(300); break;
                    case "type": ((EditText) find(p[1], true)).setText(p.length > 2 ? p[2] : ""); settle(100); break;
                    case "back": back(); settle(300); break;
                    case "wait": settle(Long.parseLong(p[1])); break;
                    default: throw new IllegalArgumentException("unknown step: " + line);
                }
                snapshot(line);
            }
        }
        server.shutdown();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for ms (clock and real time), following started and finished activities. */
    private void settle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            follow();
        }
    }

    private void follow() {
        // activities finished while covered go away without being shown again
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                System.out.println("FINISH " + stack.get(i).get().getClass().getName());
                stack.remove(i).destroy();
                requestCodes.remove(i);
            }
        }
        Activity top = top();
        if (top == null) return;
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("START " + cls.getName());
                int flags = next.intent.getFlags();
                int launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.intent.getComponent(), 0).launchMode;
                int existing = -1;
                for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls) existing = i;
                if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    // the task is emptied first
                    while (!stack.isEmpty()) finishAt(stack.size() - 1);
                } else if (existing >= 0 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                        || existing == stack.size() - 1 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0))) {
                    // the existing instance comes to the top and gets the intent
                    while (stack.size() - 1 > existing) finishAt(stack.size() - 1);
                    ActivityController<? extends Activity> reused = stack.get(existing);
                    if (reused.get() != top) reused.restart();
                    reused.newIntent(next.intent).resume().visible().windowFocusChanged(true);
                    return;
                }
                if (!stack.isEmpty()) stack.get(stack.size() - 1).windowFocusChanged(false).pause().stop();
                stack.add(Robolectric.buildActivity(cls, next.intent).setup().visible().windowFocusChanged(true));
                requestCodes.add(next.requestCode);
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                System.out.println("START (outside the app) " + next.intent);
            }
            return;
        }
        if (top.isFinishing()) {
            int resultCode = shadowOf(top).getResultCode();
            Intent data = shadowOf(top).getResultIntent();
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            System.out.println("FINISH " + top.getClass().getName());
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                if (requestCode >= 0) shadowOf(top()).callOnActivityResult(requestCode, resultCode, data);
                stack.get(stack.size() - 1).restart().resume().visible().windowFocusChanged(true);
            }
        }
    }

    private void finishAt(int i) {
        System.out.println("FINISH " + stack.get(i).get().getClass().getName());
        ActivityController<? extends Activity> c = stack.remove(i);
        requestCodes.remove(i);
        c.pause().stop().destroy();
    }

    /** The top activity's window, then the dialogs and popups open over it, in the order they opened. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> decors = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) decors.add(c.get().getWindow().getDecorView());
        List<View> list = new ArrayList<>();
        if (top() != null) list.add(top().getWindow().getDecorView());
        for (View v : (List<View>) views.get(instance)) {
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && !decors.contains(v)) list.add(v);
        }
        return list;
    }

    private View find(String key, boolean byIdOnly) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? findShown(roots.get(i), id) : null;
            if (found == null && !byIdOnly) found = findText(roots.get(i), key);
            if (found != null) return found;
        }
        throw new AssertionError("no view '" + key + "' on screen");
    }

    private static View findShown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findShown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** tap <id name or text>, or tap <id name>#<n> for the n-th child (from 0) of that view. */
    private void tap(String key) throws Exception {
        View v = key.contains("#") ? ((ViewGroup) find(key.substring(0, key.indexOf('#')), true))
                .getChildAt(Integer.parseInt(key.substring(key.indexOf('#') + 1))) : find(key, false);
        // a user's tap lands on the nearest clickable view under the finger, or on a list's row
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.isClickable()) {
                c.performClick();
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    private void back() throws Exception {
        List<View> roots = roots();
        View topRoot = roots.get(roots.size() - 1);
        if (top() != null && topRoot != top().getWindow().getDecorView()) {
            topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    private void snapshot(String title) throws Exception {
        step++;
        String name = String.format("%02d", step);
        List<View> roots = roots();
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            w.println("# step " + step + ": " + title);
            w.println("# activity: " + (top() == null ? "none" : top().getClass().getName()));
            for (View root : roots) dump(w, root, 0);
        }
        View base = roots.isEmpty() ? null : roots.get(0);
        if (base == null || base.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            canvas.save();
            // dialogs and popups are drawn centred over the activity
            if (root != base) canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream fos = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREEN " + new File(out, name + ".txt"));
    }

    private static void dump(PrintWriter w, View v, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        w.println(line);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(w, ((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
