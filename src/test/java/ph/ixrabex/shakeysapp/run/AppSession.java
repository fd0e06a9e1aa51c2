package ph.ixrabex.shakeysapp.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One run of the program under Robolectric, started by {@link StartApp} (not a test: surefire
 * leaves it out). Launches the activity named by {@code app.activity} (default: the manifest's
 * launcher), follows the activities it starts, runs the steps in {@code app.steps} (separated
 * by ';') and prints the screen and saves a PNG after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class AppSession {
    static final String STEPS = "app.steps";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File(System.getProperty("app.screens", "target/screens"));
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        InMemoryKeyStore.install();
        installProviders();
        launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), launcherName()));
        settle(2000);
        boolean each = !"end".equals(System.getProperty("app.show"));
        if (each) show("start");
        for (String step : System.getProperty(STEPS, "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("\n>>> " + step);
            if (stack.isEmpty()) throw new AssertionError("the app is closed");
            String verb = step.split("\\s+", 2)[0];
            String arg = step.substring(verb.length()).trim();
            switch (verb) {
                case "tap": tap(arg); settle(500); break;
                case "type": type(arg); settle(300); break;
                case "back": back(); settle(500); break;
                case "wait": settle(arg.isEmpty() ? 3000 : Long.parseLong(arg)); break;
                case "show": show(step); continue;
                default: throw new AssertionError("unknown step: " + step);
            }
            if (each) show(step);
        }
        if (!each) show("end");
    }

    /** Creates the manifest's content providers (the Facebook SDK's and androidx.startup's), as a device does when the app's process starts; Robolectric doesn't. */
    static void installProviders() throws Exception {
        // The host has no Play Store: binding its integrity service fails, as on such a device.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE");
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    private static String launcherName() {
        String name = System.getProperty("app.activity", "");
        if (!name.isEmpty()) return name;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        if (info == null) throw new AssertionError("the manifest names no launcher activity");
        return info.activityInfo.name;
    }

    private void launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type = activityClass(name);
        if (type == null) throw new AssertionError("no activity class " + name + " (not compiled yet?)");
        ActivityController<? extends Activity> top = stack.peek();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        } else if (top != null) {
            top.pause().stop();
        }
        System.out.println("=== activity: " + type.getName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper for about {@code ms} (clock and real time, so background work ends), and follows started activities. */
    private void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            if (stack.isEmpty()) return;
            Intent next = shadowOf(stack.peek().get()).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null || activityClass(next.getComponent().getClassName()) == null) {
                    System.out.println("=== not followed (no such activity here): " + next);
                } else {
                    launch(next);
                    t = 0;
                }
            }
            dropFinished();
        }
    }

    private static Class<? extends Activity> activityClass(String name) {
        try {
            Class<?> type = Class.forName(name);
            return Activity.class.isAssignableFrom(type) ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void dropFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            boolean wasTop = c == stack.peek();
            stack.remove(c);
            c.pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) {
                System.out.println("=== activity: " + stack.peek().get().getClass().getName());
                stack.peek().restart().resume();
            }
        }
        if (stack.isEmpty()) System.out.println("=== the app is closed");
    }

    private void back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
        else stack.peek().get().onBackPressed();
    }

    private void tap(String what) {
        View v = find(what, true);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null || !v.performClick()) throw new AssertionError("nothing to tap: " + what);
    }

    private void type(String arg) {
        String[] p = arg.split("\\s+", 2);
        View v = find(p[0], false);
        // A wrapper with this id (a view holding its field): the field inside it.
        if (v != null) v = field(v);
        if (!(v instanceof EditText)) throw new AssertionError("no field with id " + p[0]);
        v.requestFocus();
        ((EditText) v).setText(p.length > 1 ? p[1] : "");
    }

    /** The view itself when it is a field, else the first field inside it. */
    private static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            EditText f = field(g.getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The visible view with this id name, else (if byText) with this text or content description. */
    private View find(String what, boolean byText) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        for (View v : all) if (what.equals(idName(v))) return v;
        if (byText) {
            for (View v : all) if (what.equalsIgnoreCase(label(v))) return v;
            for (View v : all) if (label(v) != null && label(v).toLowerCase().contains(what.toLowerCase())) return v;
        }
        return null;
    }

    /** The roots of the windows shown, topmost first: dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(stack.peek().get().getWindow().getDecorView());
        return roots;
    }

    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        // Ids made at run time (View.generateViewId) name no resource.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String label(View v) {
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        return v.getContentDescription() == null ? null : v.getContentDescription().toString();
    }

    private void show(String title) throws Exception {
        if (stack.isEmpty()) return;
        System.out.println("--- screen after '" + title + "': " + stack.peek().get().getClass().getSimpleName());
        for (View root : roots()) {
            System.out.println("  [" + (root == stack.peek().get().getWindow().getDecorView() ? "activity" : "dialog") + "]");
            print(root, 2);
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toasts = ShadowToast.shownToastCount();
        File png = new File(screens, "step-" + shot++ + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png.getPath());
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v), text = label(v);
        boolean line = id != null || text != null;
        if (line) {
            StringBuilder s = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) s.append(" #").append(id);
            if (text != null) s.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (v instanceof EditText && ((EditText) v).getHint() != null) s.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            if (v instanceof CompoundButton) s.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (!v.isEnabled()) s.append(" (disabled)");
            System.out.println(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), line ? depth + 1 : depth);
        }
    }

    /** The activity's window with the dialogs drawn centred over it. */
    private Bitmap snapshot() {
        View decor = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View w = d.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - w.getWidth()) / 2f, (bitmap.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
