/*
 * Starts a delayed transition on a ViewGroup. beginDelayedTransition adds the group to the shared
 * activeGroups list, clones the given or default transition, pauses transitions already running on
 * that group, captures the group's current values, and registers a FragmentHost as both
 * attach-state and pre-draw listener. Running transitions are looked up in a per-thread
 * MemoryCache that getRunningTransitions creates lazily and holds only weakly.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitionHelper {

    /**
     * Static and shared by every caller; while a group is in this list, beginDelayedTransition
     * does nothing for it.
     */
    public static final ArrayList activeGroups;
    public static final PipelineBuilder defaultTransition;
    /**
     * One weakly held MemoryCache per thread; once it is collected, the next getRunningTransitions
     * call starts a fresh, empty one.
     */
    public static final ThreadLocal<WeakReference<MemoryCache>> transitionManagers;

    public static void beginDelayedTransition(final ViewGroup viewGroup, Transition2 transition) {
        ArrayList activeGroups1;
        FragmentHost fragmentHost;

        activeGroups1 = SceneTransitionHelper.activeGroups;
        if (!activeGroups1.contains(viewGroup) && viewGroup.isLaidOut()) {
            activeGroups1.add(viewGroup);

            // captureValues below runs on the clone, so neither the caller's transition nor the
            // static defaultTransition is changed by it.
            Transition2 transitionClone = transition != null
                    ? transition.clone()
                    : SceneTransitionHelper.defaultTransition.clone();

            // The cast assumes the per-thread cache maps a ViewGroup to an ArrayList of
            // Transition2; a missing or empty list skips the pausing step.
            ArrayList<Transition2> runningTransitions = (ArrayList<Transition2>) SceneTransitionHelper.getRunningTransitions().get(viewGroup);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                Iterator<Transition2> iterator = runningTransitions.iterator();
                while (iterator.hasNext()) {
                    iterator.next().pause(viewGroup);
                }
            }

            transitionClone.captureValues(viewGroup, true);

            if (viewGroup.getTag(R.id.cardSuccess) == null) {
                viewGroup.setTag(R.id.cardSuccess, null);
                fragmentHost = new FragmentHost();
                fragmentHost.transition = transitionClone;
                fragmentHost.viewGroup = viewGroup;
                viewGroup.addOnAttachStateChangeListener(fragmentHost);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(fragmentHost);
            } else {
                ViewBindingErrors.report();
            }
        }
    }

    public static MemoryCache getRunningTransitions() {
        ThreadLocal threadLocal;
        WeakReference weakReference;
        MemoryCache transitionManager;

        threadLocal = SceneTransitionHelper.transitionManagers;
        weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            transitionManager = (MemoryCache) ((WeakReference<MemoryCache>) weakReference).get();
            if (transitionManager != null) {
                return transitionManager;
            }
        }

        transitionManager = new MemoryCache(0);
        threadLocal.set(new WeakReference(transitionManager));
        return transitionManager;
    }

    static {
        defaultTransition = new PipelineBuilder();
        transitionManagers = new ThreadLocal<>();
        activeGroups = new ArrayList();
    }
}
