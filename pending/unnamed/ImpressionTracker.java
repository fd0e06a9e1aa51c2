/*
 * Wraps the listeners of views that match codeless event-binding rules with logging listeners.
 * Construction posts the tracker to the given handler with a 200 ms delay. run() then reads the
 * app's settings and parses settings.eventBindings into BindingRule objects. It registers the
 * tracker for global-layout and scroll callbacks and makes a first checkViews pass. Every later
 * layout or scroll repeats checkViews, which matches each rule's path against the view tree and
 * installs a logging click, item-click or touch listener. trackedIds is supplied by the caller, so
 * trackers given the same set skip paths any of them has already wrapped.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Held weakly so the tracker, which stays registered on the view tree, does not keep the root
     * view alive. checkViews and run stop once the view has been collected.
     */
    public final WeakReference<View> viewRef;

    // Paths of views whose listeners have already been replaced and should not be replaced again.
    public final HashSet<String> trackedIds;
    /**
     * Name of the screen this tracker runs on. Rules with a non-empty screen name apply only when
     * their name equals this value.
     */
    public final String screenName;
    /**
     * Stays null until run() finds codeless tracking enabled, and checkViews does nothing while it
     * is null.
     */
    public ArrayList<BindingRule> rules;

    public ImpressionTracker(final View view,
                      final Handler mainHandler,
                      final HashSet<String> trackedIds,
                      final String screenName) {
        this.viewRef = new WeakReference<>(view);
        this.trackedIds = trackedIds;
        this.screenName = screenName;
        // The first settings read and view pass happen 200 ms after construction, on the handler's
        // thread, and they touch the view tree.
        mainHandler.postDelayed(this, 200L);
    }

    @Override
    public final void onGlobalLayout() {
        this.checkViews();
    }

    @Override
    public final void onScrollChanged() {
        this.checkViews();
    }

    /**
     * For each rule, finds the views under the root that match its path and chooses a listener by
     * view kind. A view for which ViewTree.INSTANCE.isReactButton is true gets a touch listener.
     * Other views whose class name starts with com.facebook.react are skipped, any other
     * non-AdapterView gets a click listener, and a ListView gets an item-click listener. Any other
     * AdapterView is left untouched. Repeated calls add nothing for paths already wrapped.
     */
    public final void checkViews() {
        if (rules == null || viewRef.get() == null)
            return;

        for (int index = 0, count = rules.size(); index < count; index++) {
            final BindingRule eventBinding = rules.get(index);
            // Re-read for every rule, so if the root view is collected partway through a pass, the
            // remaining rules are skipped.
            View targetView = viewRef.get();
            if (eventBinding != null && targetView != null) {
                String bindingScreenName = eventBinding.screenName;
                //If ScreenName != "" and ScreenName != CurrentVisibleScreen then continue
                if (bindingScreenName.length() > 0 && !bindingScreenName.equals(this.screenName)) continue;

                List path = Collections.unmodifiableList(eventBinding.pathComponents);
                // Rules with more than 25 path components are ignored; a path of exactly 25 is
                // still matched.
                if (path.size() > 25) {
                    continue;
                }
                final ArrayList<ViewMatch> matches = (ArrayList<ViewMatch>) ViewPathMatcher.findViewsByPath(targetView, path, 0, -1, this.screenName);
                for (final ViewMatch t : matches) {
                    try {
                        final View v = t.getView();
                        if (v == null) continue;

                        // isReactButton is consulted only when the view has a parent. A match
                        // without one falls through to the class-name and AdapterView checks.
                        final View maybeParentListView = ViewTree.getParentView(v);
                        if (maybeParentListView != null && ViewTree.INSTANCE.isReactButton(v, maybeParentListView)) {
                            trackTouch(t, targetView, eventBinding);
                            continue;
                        }

                        if (TextMatching.startsWith(v.getClass().getName(), "com.facebook.react", false)) {
                            continue;
                        }

                        if (!(v instanceof AdapterView)) {
                            trackClick(t, targetView, eventBinding);
                            continue;
                        }

                        if (v instanceof ListView) {
                            trackItemClick(t, targetView, eventBinding);
                        }
                    } catch (Exception e) {
                        ErrorReporter2.crashingObjects.contains(ClickBindingManager.class);
                        SdkCore sdk = SdkCore.INSTANCE;
                    }
                }
            }
        }
    }

    /**
     * Returns early, leaving rules as they were, when this tracker is in
     * ErrorReporter2.crashingObjects, when SdkCore.getAppId() has no settings, or when
     * codelessEnabled is false. Any Throwable goes to ErrorReporter2.handleThrowable instead of
     * propagating.
     */
    @Override
    public final void run() {
        if (ErrorReporter2.crashingObjects.contains(this)) return;
        try {
            if (ErrorReporter2.crashingObjects.contains(this)) return;
            try {
                AppSettings settings = AppSettingsStore.getSettings(SdkCore.getAppId());
                if (settings == null || !settings.codelessEnabled) return;
                JSONArray list = settings.eventBindings;

                ArrayList<BindingRule> rules = new ArrayList<>();

                // A null bindings array still produces an empty list, so rules becomes non-null
                // and checkViews runs with nothing to match.
                if (list != null) {
                    // The catch sits outside the loop, so one malformed entry ends parsing. If the
                    // third of five entries throws, rules keeps only the first two.
                    try {
                        for (int i = 0, len = list.length(); i < len; i++) {
                            JSONObject rule = list.getJSONObject(i);
                            BindingRule binding = PriceFormatter.parseBinding(rule);
                            rules.add(binding);
                        }
                    } catch (JSONException | IllegalArgumentException ignored) {
                    }
                }

                this.rules = rules;

                View targetView = viewRef.get();
                if (targetView == null) return;

                ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
                // Listeners are added only to a live observer, but the checkViews call below runs
                // either way.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnGlobalLayoutListener(this);
                    viewTreeObserver.addOnScrollChangedListener(this);
                }
                this.checkViews();
            } catch (Throwable th) {
                ErrorReporter2.handleThrowable(this, th);
            }
        } catch (Throwable th) {
            ErrorReporter2.handleThrowable(this, th);
        }
    }

    /**
     * Replaces the matched view's click listener once per path. The view is skipped when its path
     * is already in trackedIds, or when its current listener is a LoggingClickListener with
     * tracking set. The new listener holds weak references to the view and the root, plus the
     * listener that was set before. If Lock2 is in crashingObjects or construction throws, nothing
     * is installed and the path is not recorded, so a later pass tries again.
     */
    public final void trackClick(final ViewMatch t, final View baseView, final BindingRule eventBinding) {
        final View v = t.getView();
        if (v == null) return;

        final String path = t.viewPath;
        View.OnClickListener existingListener = ViewTree.getClickListener(v);
        boolean isAlreadyTracked = existingListener instanceof LoggingClickListener && ((LoggingClickListener) existingListener).tracking;

        if (!trackedIds.contains(path) && !isAlreadyTracked) {
            LoggingClickListener unobservedProxy = null;
            if (!ErrorReporter2.crashingObjects.contains(Lock2.class)) {
                try {
                    LoggingClickListener listener = new LoggingClickListener();
                    listener.rule = eventBinding;
                    listener.targetView = new WeakReference<>(v);
                    listener.rootView = new WeakReference<>(baseView);
                    listener.existingListener = ViewTree.getClickListener(v);
                    listener.tracking = true;
                    unobservedProxy = listener;
                } catch (Throwable th) {
                    ErrorReporter2.handleThrowable(Lock2.class, th);
                }
            }
            if (unobservedProxy == null) return;
            v.setOnClickListener(unobservedProxy);
            trackedIds.add(path);
        }
    }

    /**
     * Same scheme as trackClick, applied to the item-click listener. The cast relies on checkViews
     * calling this only for ListView matches.
     */
    public final void trackItemClick(final ViewMatch t, final View baseView, final BindingRule eventBinding) {
        AdapterView v_ = (AdapterView) t.getView();
        if (v_ == null) return;

        final String path = t.viewPath;
        AdapterView.OnItemClickListener existingListener = v_.getOnItemClickListener();
        boolean isAlreadyTracked = existingListener instanceof LoggingItemClickListener && ((LoggingItemClickListener) existingListener).tracking;

        if (!trackedIds.contains(path) && !isAlreadyTracked) {
            LoggingItemClickListener unobservedProxy = null;
            if (!ErrorReporter2.crashingObjects.contains(Lock2.class)) {
                try {
                    LoggingItemClickListener listener = new LoggingItemClickListener();
                    listener.rule = eventBinding;
                    listener.targetView = new WeakReference<>(v_);
                    listener.rootView = new WeakReference<>(baseView);
                    listener.existingListener = v_.getOnItemClickListener();
                    listener.tracking = true;
                    unobservedProxy = listener;
                } catch (Throwable th) {
                    ErrorReporter2.handleThrowable(Lock2.class, th);
                }
            }
            if (unobservedProxy == null) return;
            v_.setOnItemClickListener(unobservedProxy);
            trackedIds.add(path);
        }
    }


    /**
     * Same scheme as trackClick for touch listeners, except that the LoggingTouchListener
     * constructor builds the proxy and failures are keyed under LogUtil.class instead of
     * Lock2.class.
     */
    public final void trackTouch(final ViewMatch t, final View baseView, final BindingRule eventBinding) {
        final View v = t.getView();
        if (v == null) return;

        final String path = t.viewPath;
        View.OnTouchListener existingListener = ViewTree.getTouchListener(v);
        boolean isAlreadyTracked = existingListener instanceof LoggingTouchListener && ((LoggingTouchListener) existingListener).tracking;

        if (!trackedIds.contains(path) && !isAlreadyTracked) {
            LoggingTouchListener unobservedProxy = null;
            if (!ErrorReporter2.crashingObjects.contains(LogUtil.class)) {
                try {
                    unobservedProxy = new LoggingTouchListener(eventBinding, baseView, v);
                } catch (Throwable th) {
                    ErrorReporter2.handleThrowable(LogUtil.class, th);
                }
            }
            if (unobservedProxy == null) return;
            v.setOnTouchListener(unobservedProxy);
            trackedIds.add(path);
        }
    }
}
