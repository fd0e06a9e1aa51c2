package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

/**
 * Small static helpers that the optimizer merged into one class: string building for toString
 * methods (Kotlin data classes, gRPC, Places, CleverTap), hash folding of data classes (Compose
 * paths, Coil, confetti), the app's field reads, null checks and LiveData events, and single
 * steps of CircularProgressDrawable, StaggeredGridLayoutManager and Compose layout.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** CommonUtils.bold: prefix + text + suffix. */
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendFieldsAndClose(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(int value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** One step of a data class hashCode: (hash of value + accumulated) * multiplier. */
    public static int hashCombineFloat(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int hashWith(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int mixHash(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** CircularProgressDrawable's finishing rotation: start + (target - start) * fraction. */
    public static float interpolate(float target, float start, float fraction, float base) {
        return (target - start) * fraction + base;
    }

    /** The n-th element from the end: 1 gives the last. */
    public static Object getItem(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** Compose's SetCompositeKeyHash step: remembers the hash and applies it to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    public static String getText(ShakeysEditText field) {
        return field.getText();
    }

    public static String getTextOf(ShakeysEditText field) {
        return field.getText();
    }

    public static String textOf(ShakeysEditText field) {
        return field.getText();
    }

    /** Non-null checks of Kotlin parameters: a null throws NullPointerException. */
    public static void requireFields(Object a, Object b, Object c, Object d, Object e) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
        Objects.requireNonNull(d);
        Objects.requireNonNull(e);
    }

    public static void requireAllNonNull(Object a, Object b, Object c, Object d, Object e) {
        requireFields(a, b, c, d, e);
    }

    public static void trackFields(Object a, Object b, Object c, Object d, Object e) {
        requireFields(a, b, c, d, e);
    }

    /** The app's view models publish states wrapped in a one-shot EventWrapper. */
    public static void emitEmptyError(Object state, MutableLiveData liveData) {
        liveData.setValue(new EventWrapper(state));
    }

    public static void emitError(Object state, MutableLiveData liveData) {
        liveData.setValue(new EventWrapper(state));
    }

    public static void append(Object state, MutableLiveData liveData) {
        liveData.setValue(new EventWrapper(state));
    }

    public static void postValue(Object state, MutableLiveData liveData) {
        liveData.postValue(new EventWrapper(state));
    }
}
