/*
 * Static helpers that build strings with StringBuilder, log through AgentLog, Log and Logger2,
 * read string resources and release resources of several kinds. The concat and builder helpers
 * start a new builder from their first string. The append helpers extend a caller's builder and
 * return its full content. closeResource dispatches on the resource's runtime type, and the
 * remaining helpers cover hashing, preference editing and map copies.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.newrelic.agent.android.logging.AgentLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.ReflectionFactory;

import org.json.JSONException;

public abstract class StringFormatter {
    public static String concatFour(String a, String b, String c, String d) {
        // new StringBuilder(a) throws NullPointerException for a null a, while later null strings
        // are appended as the text null.
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static void logDebugConcat(String a, String b, String c, AgentLog log) {
        log.debug(new StringBuilder(a).append(b).append(c).toString());
    }

    public static void logErrorConcat(String a, String b, String c, AgentLog log) {
        log.error(new StringBuilder(a).append(b).append(c).toString());
    }

    public static void logExceptionMessage(Exception e, String msg, AgentLog log) {
        // String.valueOf gives the exception's toString, or null for a null exception, appended
        // straight after msg with no separator.
        log.error(msg.concat(String.valueOf(e)));
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        // Returns the builder's whole content, including anything it held before, and leaves the
        // builder extended.
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendListText(StringBuilder sb, List list, String t) {
        sb.append(list);
        sb.append(t);
        return sb.toString();
    }

    /**
     * Unlike the other append helpers, this returns nothing, and the caller reads the builder
     * itself.
     */
    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static String appendBoolText(StringBuilder sb, boolean b, String t) {
        sb.append(b);
        sb.append(t);
        return sb.toString();
    }

    public static String concatWithInts(int a, int b, String s1, String s2, String s3) {
        // Example: a 2, b 5, s1 [, s2 .. and s3 ] give [2..5]; builderWithInts produces the same
        // text but returns it as a builder.
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString();
    }

    public static StringBuilder builderWithInts(int a, int b, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static String concatIntString(int x, String s1, String s2) {
        return new StringBuilder(s1).append(x).append(s2).toString();
    }

    public static StringBuilder builderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder builderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String describeClass(ReflectionFactory ref, Class obj, StringBuilder sb) {
        // Appends the Kotlin class obtained from the reflection factory, then returns the full
        // builder text.
        sb.append(ref.getOrCreateKotlinClass(obj));
        return sb.toString();
    }

    public static String getStringResourceNonNull(Context context, int resId, String label) {
        // label is only null-checked; the resource string is also null-checked before it is
        // returned.
        label.getClass();
        String s = context.getString(resId);
        s.getClass();
        return s;
    }

    public static int combineHash(int hash, int prime, long v) {
        // Example: hash 1, prime 31 and v 5 give (5+1)*31 = 186, since Long.hashCode(5) is 5.
        return (Long.hashCode(v) + hash) * prime;
    }

    public static SharedPreferences.Editor clearAndEdit(SharedPreferences.Editor store, String key, androidx.security.crypto.EncryptedSharedPreferences prefs) {
        // apply() writes asynchronously, and the editor returned comes from prefs, not from store.
        store.remove(key);
        store.apply();
        return prefs.edit();
    }

    /** Firebase Analytics' internal logger (its scion instance is not served), tag "FA". */
    public static void logInfoMessage(Object instance, String msg) {
        Log.i("FA", msg);
    }

    public static void logWarnMessage(Object instance, String msg) {
        // Same as logInfoMessage but at warning level; instance is ignored.
        Log.w("FA", msg);
    }

    public static void logJsonException(JSONException e, StringBuilder sb) {
        // A null localized message is appended as the text null before logging.
        sb.append(e.getLocalizedMessage());
        Logger4.error(sb.toString());
    }

    public static HashMap singletonMap(Class key, java.lang.annotation.Annotation value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Because of the copy, later changes to map do not show through the returned view.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static KotlinNothingValueException throwUnreachable(String msg) {
        // A KotlinNothingValueException is returned only if Logger2.throwIllegalState returns
        // normally.
        Logger2.throwIllegalState(msg);
        return new KotlinNothingValueException();
    }

    /** The library class that resetAndSetValue came from is not known; this is what it needs. */
    public interface TimestampHolder {
        java.io.Flushable getHelper();
        void setTimestamp(long v);
    }

    public static void resetAndSetValue(TimestampHolder holder, long v) throws java.io.IOException {
        // If flush throws, the IOException propagates and the timestamp is left unset.
        holder.getHelper().flush();
        holder.setTimestamp(v);
    }

    /**
     * Type checks run in order, so any resource that is AutoCloseable is closed and never reaches
     * the release branches. Any unmatched type ends in Logger2.throwIllegalArgument.
     */
    public static void closeResource(AutoCloseable resource) throws Exception {
        // A null resource fails every instanceof check and so reaches
        // Logger2.throwIllegalArgument.
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            if (executor == ForkJoinPool.commonPool()) {
                return; // cannot close the common pool
            }
            if (executor.isTerminated()) {
                return; // already terminated
            }

            // shutdown stops new tasks while queued ones still run, and the loop below waits for
            // them.
            executor.shutdown();

            // Wait until the executor terminates, remembering any interruption.
            boolean terminated = false;
            for (boolean interrupted = false;;) {
                try {
                    // Waits in one-day slices; a false return just repeats the wait until the
                    // executor terminates.
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        // The first interrupt escalates to shutdownNow; later interrupts are
                        // absorbed and the loop keeps waiting.
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
                if (terminated) {
                    if (interrupted) {
                        // Once the executor has terminated, the swallowed interrupt is restored on
                        // the current thread.
                        Thread.currentThread().interrupt();
                    }
                    break;
                }
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }
        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }
        if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
            return;
        }
        Logger2.throwIllegalArgument();
    }

    public static String appendAndBuild(StringBuilder sb, float f, char c) {
        // Same result as appendFloatChar and finish: the float and then the char are appended and
        // the full text is returned.
        return sb.append(f).append(c).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        // Same as appendTwoStrings.
        return sb.append(a).append(b).toString();
    }

    public static String finish(StringBuilder sb, float f, char c) {
        return sb.append(f).append(c).toString();
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        // Same text as builderFive and concatFive, returned as the builder.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String rangeMessage(int a, int b, String s1, String s2, String s3) {
        // Same layout as concatWithInts: s1, a, s2, b, s3.
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString();
    }

    /** The string resource formatted with arg. */
    public static String getString(Context context, int resId, String arg) {
        // Extra format arguments are ignored, so a resource with no placeholders comes back
        // unchanged.
        return context.getString(resId, arg);
    }
}
