// The host's part of starting the app under Robolectric (stand-in for a device and its user):
// starts the API stand-in, launches the manifest's launcher activity, follows the activities the app
// starts, and takes a user's steps from a script, writing the screen as text and PNG after each step.
// Run: mvn -B test -Dtest=AppHost -Dhost.script=stubs/host/start.script   (output in target/host/)
// Steps: tap <id name or text> | tap <id name>#<n>[#<m>…] (its n-th child, and so on) | longtap <same> | type <id name> <text>
//   | enter <id name> (the keyboard's action key; type and enter take the same #<n>… child path) | pullup <id name>
//   (drag the list, where it shows, up to its end and the page's, and on, for its next page) | pick <file> (the picker or camera the app opened
//   answers with it, as a phone's does: a content Uri of the media store, MediaStoreStandIn) | push <json> (a tapped
//   push, through the app's click handler) | back | wait <ms>. A tap lands only on a shown, enabled view with a size;
//   on a text with links (ClickableSpan) it fires the link under the finger (the view's middle), else its only link.
package com.brisatia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brisatia.ui.splash.SplashActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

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

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final File out = new File("target/host");
    private int step;
    // the last request the app sent outside itself (a picker, the camera), which pick answers
    private Activity asker;
    private ShadowActivity.IntentForResult asked;

    @Test
    public void run() throws Exception {
        // replies come after a network's delay, as on a device
        MockWebServer server = ApiStandIn.start(new File("stubs/api-data"), 200);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ApiModel", Context.MODE_PRIVATE).edit().putString("apiHost", server.url("/").toString()).commit();
        // the user has granted what the app asks for
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MediaStoreStandIn.start();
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
                    case "tap": tap(line.substring(4).trim(), false); settle(300); break;
                    case "longtap": tap(line.substring(8).trim(), true); settle(300); break;
                    case "enter": enter((TextView) at(p[1], true)); settle(300); break;
                    case "pullup": pullup(find(p[1], true)); break;
                    case "pick": pick(new File(line.substring(5).trim())); settle(300); break;
                    case "push": push(line.substring(5).trim()); settle(300); break;
                    case "type": { EditText field = (EditText) at(p[1], true); field.setText(p.length > 2 ? p[2] : ""); field.setSelection(field.length()); settle(100); break; }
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
        if (next != null) {
            try {
                // an intent with no component (a picker, the camera) goes to an app outside this one
                if (next.intent.getComponent() == null) throw new ClassNotFoundException();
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
                asker = top;
                asked = next;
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
                if (offPage((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) continue;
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
                if (offPage((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) continue;
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A page of a pager that is not the one on screen: no finger reaches it. */
    private static boolean offPage(ViewGroup parent, View child) {
        return parent instanceof ViewPager && (child.getRight() <= parent.getScrollX() || child.getLeft() >= parent.getScrollX() + parent.getWidth());
    }

    /** <id name> (or text, unless byIdOnly), or <id name>#<n>#<m>… for its n-th child (from 0), that one's m-th, and so on. */
    private View at(String key, boolean byIdOnly) throws Exception {
        String[] path = key.split("#");
        View v = path.length > 1 ? find(path[0], true) : find(key, byIdOnly);
        for (int i = 1; i < path.length; i++) v = ((ViewGroup) v).getChildAt(Integer.parseInt(path[i]));
        return v;
    }

    /** tap or longtap the view at key; a tap on a text with links fires the link under the finger too, as its movement method does. */
    private void tap(String key, boolean longPress) throws Exception {
        View v = at(key, false);
        // a finger lands on v; the nearest clickable view under it, or the list holding the row, takes the tap
        View c = v;
        while (c.getParent() instanceof View && !(longPress ? c.isLongClickable() : c.isClickable()) && !(c.getParent() instanceof AdapterView)) c = (View) c.getParent();
        if (!(c.getParent() instanceof View)) c = v;
        String not = !c.isShown() ? "not shown" : !c.isEnabled() ? "disabled" : c.getWidth() <= 0 || c.getHeight() <= 0 ? "of no size" : null;
        if (not != null) throw new AssertionError("tap " + key + ": " + name(c) + " is " + not);
        if (c.getParent() instanceof AdapterView && !(longPress ? c.isLongClickable() : c.isClickable())) {
            AdapterView<?> list = (AdapterView<?>) c.getParent();
            int position = list.getPositionForView(c);
            if (!longPress) list.performItemClick(c, position, list.getItemIdAtPosition(position));
            else if (list.getOnItemLongClickListener() != null) list.getOnItemLongClickListener().onItemLongClick(list, c, position, list.getItemIdAtPosition(position));
        } else if (longPress) {
            c.performLongClick();
        } else {
            ClickableSpan link = linkAt(c);
            if (link != null) link.onClick(c);
            c.performClick();
        }
    }

    /** The link a finger in the middle of the text lands on, or the text's only link; none where the text takes no link taps. */
    private static ClickableSpan linkAt(View v) {
        if (!(v instanceof TextView) || ((TextView) v).getMovementMethod() == null || !(((TextView) v).getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) ((TextView) v).getText();
        int at = ((TextView) v).getOffsetForPosition(v.getWidth() / 2f, v.getHeight() / 2f);
        ClickableSpan[] under = text.getSpans(at, at, ClickableSpan.class);
        ClickableSpan[] all = text.getSpans(0, text.length(), ClickableSpan.class);
        return under.length > 0 ? under[0] : all.length == 1 ? all[0] : null;
    }

    /** The keyboard's action key: the editor action the field asks the keyboard for, or Enter where it asks for none. */
    private static void enter(TextView t) {
        EditorInfo info = new EditorInfo();
        t.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && action != EditorInfo.IME_ACTION_NONE) {
            t.onEditorAction(action);
        } else {
            t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            t.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /** A finger drags across the list upwards until nothing in it, or in the page around it, scrolls further, then once more: the pull for the next page. */
    private void pullup(View v) throws Exception {
        for (int i = 0; i < 30 && (scrolls(v) || v.isShown() && pageScrolls(v)); i++) {
            swipeUp(v);
            settle(300);
        }
        swipeUp(v);
        settle(500);
    }

    private static boolean scrolls(View v) {
        if (!v.isShown()) return false;
        if (v.canScrollVertically(1)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (scrolls(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Whether a page around the view can still scroll up further. */
    private static boolean pageScrolls(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (((View) p).canScrollVertically(1)) return true;
        return false;
    }

    /** A finger drags up across the view (NewsTest takes the same gesture). */
    public static void swipeUp(View v) {
        Rect at = new Rect();
        v.getGlobalVisibleRect(at);
        View root = v.getRootView();
        // the finger starts low in the part of the view on screen and goes on upwards, past the view if it is short
        float x = at.exactCenterX(), from = at.top + at.height() * 0.9f, to = from - Math.max(at.height() * 0.8f, root.getHeight() / 2f);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The picker or camera the app opened outside itself answers with the file, as the media store's item (a content Uri). */
    private void pick(File file) {
        if (asked == null || !file.isFile()) throw new AssertionError("pick " + file + ": " + (asked == null ? "nothing asked for a file" : "no such file"));
        shadowOf(asker).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.add(file)));
        asked = null;
    }

    /** The push service hands a tapped notification to the click handler the app set. */
    private static void push(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, new UMessage(new JSONObject(json)));
    }

    /** The back key, as a phone hands it to the window on top (a dialog or popup, else the activity's own key handling). */
    private void back() throws Exception {
        if (top() == null) return;
        List<View> roots = roots();
        View topRoot = roots.get(roots.size() - 1);
        topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        topRoot.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void snapshot(String title) throws Exception {
        step++;
        String name = String.format("%02d", step);
        List<View> roots = roots();
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            w.println("# step " + step + ": " + title);
            w.println("# activity: " + (top() == null ? "none" : top().getClass().getName()));
            if (ShadowToast.getTextOfLatestToast() != null) w.println("# toast: " + ShadowToast.getTextOfLatestToast());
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
        line.append(name(v));
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        else if (v.isShown() && (v.getWidth() <= 0 || v.getHeight() <= 0)) line.append(" [no size]");
        if (!v.isEnabled()) line.append(" [disabled]");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        w.println(line);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(w, ((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }

    private static String name(View v) {
        if (v.getId() == View.NO_ID) return v.getClass().getSimpleName();
        try {
            return v.getClass().getSimpleName() + " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return v.getClass().getSimpleName() + " #" + v.getId();
        }
    }
}
