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
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import backend.BackendStandIn;
import com.facebook.login.FacebookLoginStandIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
 * leaves it out). Starts the backend stand-in, launches the activity named by {@code app.activity}
 * (default: the manifest's launcher), follows the activities it starts, runs the steps in
 * {@code app.steps} (separated by ';') and prints the screen and saves a PNG after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class AppSession {
    static final String STEPS = "app.steps";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File(System.getProperty("app.screens", "target/screens"));
    private final BackendStandIn backend = new BackendStandIn();
    private final Map<String, Object> mapListeners = new HashMap<>();
    private LatLng camera = new LatLng(0, 0);
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        // A run's PNGs only: an earlier, longer run's step-N.png would show another screen
        for (File old : screens.listFiles((d, n) -> n.matches("step-\\d+\\.png"))) old.delete();
        // The backend stand-in (stubs/backend) on a free loopback port, in the app's class loader (the sign-in
        // stand-ins share its providers); the app's clients reach it through BackendUrlInterceptor, which reads backend.url.
        backend.start(0);
        System.setProperty("backend.url", backend.url());
        System.out.println("backend stand-in: " + backend.url());
        // The Google account and Facebook user signed in on the device (-Dgoogle.account=EMAIL,GIVEN,FAMILY).
        String[] g = (System.getProperty("google.account", "") + ",,").split(",", -1), f = (System.getProperty("facebook.account", "") + ",,").split(",", -1);
        if (!g[0].isEmpty()) GoogleSignInStandIn.deviceAccount(g[0], g[1], g[2]);
        if (!f[0].isEmpty()) FacebookLoginStandIn.deviceUser(f[0], f[1], f[2]);
        InMemoryKeyStore.install();
        installProviders();
        launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), launcherName()));
        settle(2000);
        boolean each = !"end".equals(System.getProperty("app.show"));
        if (each) show("start");
        // START and LOGIN, as steps of their own, stand for the README's start and the seeded account's sign-in.
        String steps = System.getProperty(STEPS, "").replaceAll("(^|;)\\s*START\\s*(?=;|$)", "$1wait 3000; tap btn_skip; wait 3000; tap OK")
                .replaceAll("(^|;)\\s*LOGIN\\s*(?=;|$)", "$1tap homeFragment; tap Login or Sign up; wait 2000; type edt_field seed.user@example.com; "
                        + "tap btn_login; wait 3000; type edt_password Seed-pass-1; tap btn_login; wait 5000");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("\n>>> " + step);
            if (stack.isEmpty()) throw new AssertionError("the app is closed");
            String verb = step.split("\\s+", 2)[0];
            String arg = step.substring(verb.length()).trim();
            switch (verb) {
                case "tap": tap(arg); settle(500); break;
                case "type": type(arg); settle(300); break;
                case "enter": enter(arg); settle(500); break;
                case "swipe": swipe(arg); settle(500); break;
                case "pin": pin(arg); settle(500); break;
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
            String name = next == null || next.getComponent() == null ? "" : next.getComponent().getClassName();
            if (name.endsWith(".SignInHubActivity") || name.equals("com.facebook.FacebookActivity")) {
                // The provider's page (Play services' account chooser, Facebook's login) answers for the device's account; none: cancelled.
                boolean facebook = name.startsWith("com.facebook"), none = System.getProperty(facebook ? "facebook.account" : "google.account", "").isEmpty();
                System.out.println("=== " + name + (none ? ": no account on the device, cancelled" : ": signed in"));
                shadowOf(stack.peek().get()).receiveResult(next, none ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        facebook ? FacebookLoginStandIn.answer(next) : GoogleSignInStandIn.answer(next));
            } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The permission dialog, answered as a user who allows.
                String[] asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("=== permission asked and allowed: " + String.join(", ", asked));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
            } else if (next != null) {
                if (next.getComponent() == null || activityClass(next.getComponent().getClassName()) == null) {
                    System.out.println("=== not followed (no such activity here): " + next);
                } else {
                    launch(next);
                    t = 0;
                }
            }
            dropFinished();
            if (!stack.isEmpty() && stack.peek().get() instanceof FragmentActivity) readyMaps(((FragmentActivity) stack.peek().get()).getSupportFragmentManager());
        }
    }

    /** Play services' part of a map, which Robolectric can't load: every map fragment's waiting map-ready callbacks get a map over this stand-in delegate. */
    private void readyMaps(FragmentManager fm) throws Exception {
        for (Fragment f : fm.getFragments()) {
            readyMaps(f.getChildFragmentManager());
            if (!(f instanceof SupportMapFragment) || f.getView() == null) continue;
            Field helper = SupportMapFragment.class.getDeclaredField("zza"), waiting = helper.getType().getDeclaredField("zzd");
            helper.setAccessible(true);
            waiting.setAccessible(true);
            List<?> callbacks = (List<?>) waiting.get(helper.get(f));
            if (callbacks.isEmpty()) continue;
            CameraUpdateFactory.zza(mapStandIn(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(mapStandIn(com.google.android.gms.internal.maps.zzi.class));
            mapListeners.clear();
            for (Object c : new ArrayList<>(callbacks)) ((OnMapReadyCallback) c).onMapReady(new GoogleMap(mapStandIn(IGoogleMapDelegate.class)));
            callbacks.clear();
        }
    }

    private <T> T mapStandIn(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this::mapCall));
    }

    /** The map's answer to a call: the camera sits where it was last moved, set listeners are kept, and a camera update is the factory call's arguments. */
    private Object mapCall(Object proxy, Method m, Object[] args) {
        String name = m.getName();
        if (name.equals("getCameraPosition")) return new CameraPosition(camera, 16f, 0f, 0f);
        if (name.endsWith("Listener")) mapListeners.put(name, args[0]);
        if (name.endsWith("Camera") || name.startsWith("animateCameraWith")) {
            for (Object a : (Object[]) ObjectWrapper.unwrap((IObjectWrapper) args[0])) {
                if (a instanceof LatLng) camera = (LatLng) a;
                if (a instanceof CameraPosition) camera = ((CameraPosition) a).target;
            }
        }
        Class<?> type = m.getReturnType();
        if (type == IObjectWrapper.class) return ObjectWrapper.wrap(args == null ? new Object[0] : args);
        if (type.isInterface()) return mapStandIn(type);
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    /** A user's drag of the map to LAT LNG and a tap on it there: the camera moves, the map's camera listeners and click listener run. */
    private void pin(String arg) throws Exception {
        String[] p = arg.split("\\s+");
        if (mapListeners.isEmpty()) throw new AssertionError("no map on the screen");
        camera = new LatLng(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
        Object l;
        if ((l = mapListeners.get("setOnCameraMoveStartedListener")) != null) ((zzv) l).zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        if ((l = mapListeners.get("setOnCameraMoveListener")) != null) ((zzt) l).zzb();
        if ((l = mapListeners.get("setOnCameraIdleListener")) != null) ((zzp) l).zzb();
        if ((l = mapListeners.get("setOnMapClickListener")) != null) ((zzan) l).zzb(camera);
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
        Object t = find(what, true, SemanticsActions.INSTANCE.getOnClick());
        if (t instanceof SemanticsNode) {
            ((SemanticsNode) t).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return;
        }
        View v = (View) t;
        // A wrapper with this id (such as the app's labelled drop-down): the first clickable view inside it.
        if (v != null && !v.isClickable() && what.equals(idName(v)) && first(v, View::isClickable) != null) v = first(v, View::isClickable);
        while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        // A list's row (a drop-down's too): the list's item click.
        if (v != null && v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            int at = list.getPositionForView(v);
            if (list.performItemClick(v, at, list.getItemIdAtPosition(at))) return;
        }
        // A disabled view takes no tap, as on a device (performClick would still run its listener).
        if (v != null && !v.isEnabled()) {
            System.out.println("=== disabled, not tapped: " + what);
            return;
        }
        // A check box toggles without a click listener (its performClick then answers false).
        boolean checked = v instanceof CompoundButton && ((CompoundButton) v).isChecked();
        if (v == null || !v.performClick() && !(v instanceof CompoundButton && ((CompoundButton) v).isChecked() != checked)) throw new AssertionError("nothing to tap: " + what);
        // A drop-down field (Material's opens its list on touch, not on click).
        if (v instanceof AutoCompleteTextView && ((AutoCompleteTextView) v).getAdapter() != null && !((AutoCompleteTextView) v).isPopupShowing()) ((AutoCompleteTextView) v).showDropDown();
    }

    private void type(String arg) {
        String id = arg.split("\\s+", 2)[0], text = arg.substring(id.length()).trim().replace("{code}", String.valueOf(backend.lastCode()));
        Object t = find(id, false, SemanticsActions.INSTANCE.getSetText());
        if (t instanceof SemanticsNode) {
            ((SemanticsNode) t).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
            return;
        }
        EditText v = t == null ? null : field((View) t);
        if (v == null) throw new AssertionError("no field with id " + id);
        v.requestFocus();
        v.setText(text);
    }

    /** The keyboard's action key (search, done, ...) in the field with id name ID (or the first field inside it). */
    private void enter(String id) {
        View t = (View) find(id, false, null);
        EditText v = t == null ? null : field(t);
        if (v == null) throw new AssertionError("no field with id " + id);
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        v.requestFocus();
        v.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
    }

    /** A finger swipe on the ViewPager2 with id name ID: left shows the next page, right the one before. */
    private void swipe(String arg) {
        String[] p = arg.split("\\s+");
        View v = (View) find(p[0], false, null);
        if (!(v instanceof ViewPager2) || p.length < 2) throw new AssertionError("no pager with id " + p[0]);
        ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + (p[1].equals("left") ? 1 : -1));
    }

    /** The field itself when it is one, else the first field inside it. */
    private static EditText field(View v) {
        return (EditText) first(v, f -> f instanceof EditText);
    }

    /** The view itself when it passes the test, else the first visible one inside it that does. */
    private static View first(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = ((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE ? first(((ViewGroup) v).getChildAt(i), test) : null;
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The visible view with this id name, else the Compose node that does {@code action} with this
     * text, or (tap) the view with this text or content description; else one whose text contains
     * it. "TEXT@N" takes the Nth of those (from 1).
     */
    private Object find(String what, boolean views, SemanticsPropertyKey<?> action) {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        for (View v : all) if (what.equals(idName(v))) return v;
        if (action == null) return null;
        Matcher at = Pattern.compile("(.*)@(\\d+)").matcher(what);
        int nth = at.matches() ? Integer.parseInt(at.group(2)) : 1;
        // ID@N: the Nth view with that id name, where several share it (the discount rows' fields).
        List<View> withId = new ArrayList<>();
        for (View v : all) if (at.matches() && at.group(1).equals(idName(v))) withId.add(v);
        if (withId.size() >= nth) return withId.get(nth - 1);
        String name = (at.matches() ? at.group(1) : what).toLowerCase();
        List<Object> named = new ArrayList<>();
        for (View v : all) if (views && label(v) != null) named.add(v);
        for (View v : all) for (SemanticsNode n : nodes(v)) if (n.getConfig().contains(action)) named.add(n);
        for (boolean exact : new boolean[] {true, false}) {
            List<Object> hits = new ArrayList<>();
            for (Object o : named) {
                String l = (o instanceof View ? label((View) o) : text((SemanticsNode) o)).toLowerCase();
                if (exact ? l.equals(name) : l.contains(name)) hits.add(o);
            }
            if (hits.size() >= nth) return hits.get(nth - 1);
        }
        return null;
    }

    /** The Compose nodes of a Compose view (merged as a user sees them: a field holds its label), else none. */
    private static List<SemanticsNode> nodes(View v) {
        return v instanceof RootForTest ? SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) v).getSemanticsOwner(), true, true) : List.of();
    }

    /** A Compose node's texts, else its content description. */
    private static String text(SemanticsNode n) {
        List<String> texts = new ArrayList<>();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) for (AnnotatedString t : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(t.getText());
        if (texts.isEmpty() && n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) texts.addAll(n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
        return String.join(" ", texts);
    }

    /** The roots of the windows shown, topmost first: popups (drop-down lists), dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = popups();
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        if (!stack.isEmpty()) roots.add(stack.peek().get().getWindow().getDecorView());
        return roots;
    }

    private static List<View> popups() {
        List<View> shown = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) if (w.getClass().getName().startsWith(PopupWindow.class.getName())) shown.add(0, w);
        return shown;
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
            System.out.println("  [" + (root == stack.peek().get().getWindow().getDecorView() ? "activity" : popups().contains(root) ? "popup" : "dialog") + "]");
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
        for (SemanticsNode n : nodes(v)) {
            String shown = text(n), value = n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()) ? n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText() : null;
            boolean tap = n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()), field = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
            if (shown.isEmpty() && !tap && !field) continue;
            System.out.println("  ".repeat(depth + 1) + "compose" + (field ? " field" : "") + " \"" + shown.replace("\n", "\\n") + '"' + (value != null ? " = \"" + value + '"' : "")
                    + (tap ? " (tap)" : "") + (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? " (disabled)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), line ? depth + 1 : depth);
        }
    }

    /** The activity's window with the dialogs drawn centred over it and the popups where they stand. */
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
        for (View w : popups()) {
            canvas.save();
            canvas.translate(((WindowManager.LayoutParams) w.getLayoutParams()).x, ((WindowManager.LayoutParams) w.getLayoutParams()).y);
            w.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
