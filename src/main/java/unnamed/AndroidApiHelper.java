/*
 * Static helpers, each wrapping one platform call on an object the caller passes in, so call sites
 * can reach newer Android APIs through this class. Most methods return the platform result
 * directly. The Icon getters take a plain Object and cast it. getProcessName also checks the
 * result for null before returning it. No state is kept between calls.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds only static methods and no fields; being abstract, it cannot be instantiated directly.
 */
public abstract class AndroidApiHelper {

    public static String[] getDigitStrings(DecimalFormatSymbols obj) {
        return obj.getDigitStrings();
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static void setBaselineToTopHeight(TextView view, int measuredHeight) {
        view.setFirstBaselineToTopHeight(measuredHeight);
    }

    /**
     * Like the other Icon getters below, it casts the Object argument, so passing anything that is
     * not an Icon throws ClassCastException.
     */
    public static String getIconResPackage(Object o) {
        return ((Icon) o).getResPackage();
    }

    public static Uri getIconUri(Object o) {
        return ((Icon) o).getUri();
    }

    /**
     * Same call as createAsyncHandler: messages posted to the returned Handler are asynchronous
     * and are not held back by synchronization barriers on the looper.
     */
    public static Handler createAsyncHandlerFallback(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Returns the raw List of cutout bounding Rects as the platform supplies it.
     */
    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static String getProcessName() {
        String str = Application.getProcessName();
        // getClass() serves as a null check: a null process name throws NullPointerException here,
        // so callers never receive null.
        str.getClass();
        return str;
    }

    public static boolean shouldShowMenuShortcutHints(ViewConfiguration obj) {
        return obj.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        // Semantic action 0 is Notification.Action.SEMANTIC_ACTION_NONE.
        builder.setSemanticAction(0);
    }

    public static boolean postDelayedWithToken(Handler handler, Runnable runnable, long delayMillis) {
        // The literal "retry_token" is the message token, so
        // removeCallbacksAndMessages("retry_token") on the same handler cancels these posts; a
        // string literal is interned, so an identical literal matches the identity comparison.
        // Returns false if the looper is exiting.
        return handler.postDelayed(runnable, "retry_token", delayMillis);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static Network getNetwork(JobParameters jobParams) {
        return jobParams.getNetwork();
    }

    public static int getScaledHoverSlop(ViewConfiguration obj) {
        return obj.getScaledHoverSlop();
    }

    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    /**
     * The four inset getters return the safe insets in pixels from the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout obj) {
        return obj.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout obj) {
        return obj.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout obj) {
        return obj.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout obj) {
        return obj.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView obj) {
        return obj.getTextMetricsParams();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

}
