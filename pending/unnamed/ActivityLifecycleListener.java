/*
 * Registers one set of activity lifecycle callbacks whose behaviour depends on `mode`, with
 * `state` holding the object that mode works on. In mode 1, `state` is a deque of message ids
 * already seen. When an activity is created, its launch intent's extras are read and analytics
 * events are logged once per message id. In mode 0, `state` is an object of type `a`, and its
 * `b()` is called when the activity referenced by its `P` is destroyed. In any other mode, `state`
 * is an `OverlayDismisser`, and the callbacks keep its overlay across recreation of the activity.
 * On destroy during a configuration change, the view is detached and the activity class name is
 * recorded. On the next start of that class, a new `OverlayView` is built and shown. A stop sets
 * `resumeNeeded`, and the following start turns it into `onShown`.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch in every callback: 0, 1, or any other value. It must match the runtime
     * type stored in `state`, or the casts in those branches throw.
     */
    public final int mode;
    /**
     * Holds an `ArrayDeque<String>` for mode 1, the `a` instance for mode 0, and an
     * `OverlayDismisser` for any other mode.
     */
    public final Object state;

    public ActivityLifecycleListener() {
        mode = 1;
        // The 10 is only the deque's initial capacity, not a limit on how many ids are kept.
        this.state = new ArrayDeque<String>(10);
    }

    public ActivityLifecycleListener(Object obj, int i) {
        mode = i;
        this.state = obj;
    }

    /**
     * Dedupes by message id before logging. The id is read from "google.message_id", falling back
     * to "message_id". A non-empty id already in the deque returns at once; otherwise it is
     * recorded. An empty or missing id skips deduplication entirely.
     */
    public void handlePushAnalytics(Intent intent) {
        boolean zEquals;
        ArrayDeque arrayDeque = (ArrayDeque) this.state;
        Bundle bundle = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String string = extras.getString("google.message_id");
                if (string == null) {
                    string = extras.getString("message_id");
                }
                if (!TextUtils.isEmpty(string)) {
                    if (arrayDeque.contains(string)) {
                        return;
                    } else {
                        arrayDeque.add(string);
                    }
                }
                bundle = extras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException e) {
            // If reading the extras throws, `bundle` stays null, so the check below is false and
            // nothing is logged.
            LogInstrumentation.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
        }
        // Logging needs "google.c.a.e" equal to "1". For example, {"google.c.a.e":"1"} proceeds,
        // while a missing key or "0" ends the method here.
        zEquals = bundle == null ? false : "1".equals(bundle.getString("google.c.a.e"));
        if (zEquals) {
            if (bundle != null) {
                // Conversion tracking runs only when "google.c.a.tc" is "1". The campaign id from
                // "google.c.a.c_id" becomes the "_ln" user property and the "campaign" value of a
                // "_cmp" event.
                if ("1".equals(bundle.getString("google.c.a.tc"))) {
                    InstallationIdentity installationIdentity = InstallationIdentity.getInstance();
                    // `ensureActive` runs before the component lookup, and the lookup may yield
                    // null when the provider is not registered.
                    installationIdentity.ensureActive();
                    FirebaseAnalyticsBridgeProvider firebaseAnalyticsBridgeProvider = (FirebaseAnalyticsBridgeProvider) installationIdentity.components.get(FirebaseAnalyticsBridgeProvider.class);
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        LogInstrumentation.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (firebaseAnalyticsBridgeProvider != null) {
                        String string2 = bundle.getString("google.c.a.c_id");
                        FcmAnalyticsLogger fcmAnalyticsLogger = (FcmAnalyticsLogger) firebaseAnalyticsBridgeProvider;
                        // The user property is skipped if "fcm" is among the reserved names, but
                        // the "_cmp" event is still logged.
                        if (!ReservedEventNames.RESERVED_NAMES.contains("fcm")) {
                            fcmAnalyticsLogger.measurementSdk.setUserProperty("fcm", "_ln", string2);
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("source", "Firebase");
                        bundle2.putString("medium", "notification");
                        bundle2.putString("campaign", string2);
                        fcmAnalyticsLogger.logFcmEvent(bundle2, "_cmp");
                    } else {
                        LogInstrumentation.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    LogInstrumentation.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // Runs for every bundle that passed the "google.c.a.e" check, whether or not
            // conversion tracking ran.
            ViewVisibility.applyFlag(bundle, "_no");
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (mode) {
            case 0:
                // `getClass()` here serves only as a null check and throws `NullPointerException`
                // for a null activity.
                activity.getClass();
                break;
            case 1:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // On API 26 and above the intent is handled inline. Older versions post a
                    // `TaskRunnable` (code 9, this listener, the intent) to the main looper
                    // instead, so it runs in a later message.
                    if (Build.VERSION.SDK_INT > 25) {
                        handlePushAnalytics(intent);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(9, this, intent));
                    }
                }
                break;
            default:
                activity.getClass();
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0: {
                activity.getClass();
                com.clevertap.android.sdk.inapp.a inAppController = (com.clevertap.android.sdk.inapp.a) this.state;
                // Compares by identity with the referent of `P`, so a different or cleared
                // referent leaves the object untouched.
                if (activity == inAppController.P.get()) {
                    inAppController.b();
                }
                break;
            }
            case 1:
                break;
            default:
                activity.getClass();
                OverlayState overlayState = ((OverlayDismisser) this.state).overlay;

                // Acts only when the destroyed activity is the one the overlay is bound to;
                // destroying any other activity is ignored.
                if (overlayState != null && Intrinsics.areEqual(overlayState.activityRef.get(), activity)) {
                    // During a configuration change the overlay state is kept but its view is
                    // dropped: callbacks are released, the view is hidden and detached, and the
                    // class name is recorded with `initialized` true so `onActivityStarted` can
                    // rebuild it.
                    if (activity.isChangingConfigurations()) {
                        OverlayCallbacks overlayCallbacks = overlayState.callbacks;
                        if (overlayCallbacks != null) {
                            overlayCallbacks.release();
                        }
                        OverlayView overlayView = overlayState.overlayView;
                        if (overlayView != null) {
                            int i = OverlayView.classFlag;
                            overlayView.setShown(false);
                            ViewParent parent = overlayView.getParent();
                            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (viewGroup != null) {
                                viewGroup.removeView(overlayView);
                            }
                        }
                        overlayState.overlayView = null;
                        OverlayDismisser overlayDismisser = (OverlayDismisser) this.state;
                        overlayDismisser.initialized = true;
                        overlayDismisser.accountId = activity.getClass().getName();

                    } else if (((OverlayDismisser) this.state).overlay != null) {
                        ((OverlayDismisser) this.state).dismiss(OverlayDismissReason.USER_REQUEST, false);
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0:
                activity.getClass();
                break;
            case 1:
                break;
            default:
                activity.getClass();
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (mode) {
            case 0:
                activity.getClass();
                break;
            case 1:
                break;
            default:
                activity.getClass();
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (mode) {
            case 1:
                break;
            default:
                activity.getClass();
                // Both getClass calls only assert that the arguments are non-null.
                outState.getClass();
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0:
                activity.getClass();
                break;
            case 1:
                break;
            default:
                activity.getClass();
                OverlayState overlayState = ((OverlayDismisser) this.state).overlay;
                if (overlayState == null) {
                    break;
                }

                // Rebuilds once, only for a start of the same activity class recorded on destroy.
                // For example, after rotating class X, a start of X rebuilds while a start of Y
                // skips. Both fields are cleared first, so a later start adds no second view.
                if (((OverlayDismisser) this.state).initialized && activity.getClass().getName().equals(((OverlayDismisser) this.state).accountId)) {
                    ((OverlayDismisser) this.state).initialized = false;
                    ((OverlayDismisser) this.state).accountId = null;
                    OverlayDismisser overlayDismisser = (OverlayDismisser) this.state;
                    // Rebinds the weak reference so the identity checks in stop and destroy match
                    // the new activity.
                    overlayState.activityRef = new WeakReference(activity);

                    OverlayView overlayView = new OverlayView(activity);
                    // The three listeners route dismiss requests, close clicks and show failures
                    // to the dismisser with codes 0, 6 and 7.
                    overlayView.setOnDismissRequested(new OverlayEventListener(overlayDismisser, 0));
                    overlayView.setOnCloseButtonClicked(new OverlayEventListener(overlayDismisser, 6));
                    overlayView.setOnShowFailed(new OverlayEventListener(overlayDismisser, 7));
                    overlayView.setupBackPressCallback(activity);
                    overlayState.overlayView = overlayView;

                    View viewFindViewById = activity.findViewById(android.R.id.content);
                    viewFindViewById.getClass();
                    // The content view must be a non-null `FrameLayout`; otherwise the null check
                    // or the cast throws.
                    FrameLayout frameLayout = (FrameLayout) viewFindViewById;

                    // -1 is `MATCH_PARENT` for both width and height, so the overlay covers the
                    // whole content area.
                    frameLayout.addView(overlayView, new FrameLayout.LayoutParams(-1, -1));

                    com.clevertap.android.sdk.inapp.images.a imageProvider = (com.clevertap.android.sdk.inapp.images.a) overlayDismisser.lazyDelegate.getValue();
                    ExecutorService executor = overlayDismisser.executor;
                    // The single-thread executor is created lazily and kept on the dismisser, so
                    // later rebuilds reuse it.
                    if (executor == null) {
                        executor = Executors.newSingleThreadExecutor();
                        overlayDismisser.executor = executor;
                        executor.getClass();
                    }
                    overlayView.show(overlayState, true, imageProvider, executor);

                }

                // Fires `onShown` once after a stop set `resumeNeeded`, and only for the activity
                // the overlay is bound to; the flag is then cleared.
                if (Intrinsics.areEqual(overlayState.activityRef.get(), activity) && overlayState.resumeNeeded) {
                    OverlayCallbacks overlayCallbacks = overlayState.callbacks;
                    if (overlayCallbacks != null) {
                        overlayCallbacks.onShown();
                    }
                    overlayState.resumeNeeded = false;
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0:
                activity.getClass();
                break;
            case 1:
                break;
            default:
                activity.getClass();
                OverlayState overlayState = ((OverlayDismisser) this.state).overlay;
                // Hides only on a real stop, not a configuration change, and only when `canHide`
                // is true. `resumeNeeded` is set only if callbacks exist to notify.
                if (overlayState != null && Intrinsics.areEqual(overlayState.activityRef.get(), activity) && !activity.isChangingConfigurations() && overlayState.canHide) {
                    OverlayCallbacks overlayCallbacks = overlayState.callbacks;
                    if (overlayCallbacks != null) {
                        overlayCallbacks.onHidden();
                        overlayState.resumeNeeded = true;
                    }
                }
                break;
        }
    }

    private final void onActivityDestroyedStub(Activity activity) {
    }

    private final void onActivityLaunchedStub(Activity activity) {
    }

    private final void onActivityPausedStub(Activity activity) {
    }

    private final void onActivitySaveStub(Activity activity, Bundle bundle) {
    }

    private final void onActivityResumedStub(Activity activity) {
    }

    private final void onActivityStoppedStub(Activity activity) {
    }
}
