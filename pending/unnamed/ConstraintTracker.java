/*
 * Holds one list of controllers that the constructor builds from tracker constraints, while the
 * other methods read that same list in other roles. observeConstraints keeps the entries that
 * match a work spec and merges their tracking flows into one flow. applyToPath walks the list as
 * trim segments and trims a path with each one. getParameters, getReturnType and isStatic read the
 * list as keyframes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ConstraintTracker implements MethodSignature {
    public final ArrayList controllers;

    public ConstraintTracker(TrackerSet trackers) {
        // getClass() serves as a null check, so a null tracker set throws here before any
        // constraint is built.
        trackers.getClass();
        String logTag = androidx.work.impl.constraints.b.a;
        StateHolder4 bcpBatteryNotLowTracker = trackers.batteryNotLowTracker;
        NetworkBlockMonitor networkBlockMonitor = trackers.networkBlockMonitor;
        TrackerConstraint batteryNotLowConstraint = new TrackerConstraint(bcpBatteryNotLowTracker, 0);
        ChargingTracker bcpChargingTracker = trackers.chargingTracker;
        TrackerConstraint chargingConstraint = new TrackerConstraint(bcpChargingTracker);
        StateHolder4 networkInfoTracker = trackers.networkInfoTracker;
        ArrayList controllerList = SharedUtils.newArrayList(new ConstraintSource[]{batteryNotLowConstraint, chargingConstraint, new TrackerConstraint(networkInfoTracker, 4)});
        // On API 28 and above a single controller built on ConnectivityManager covers the network;
        // below that, four controllers share the networkBlockMonitor.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = trackers.context;
            context.getClass();
            Object connectivityService = context.getSystemService("connectivity");
            // A null connectivity service throws NullPointerException here instead of failing
            // later at the cast.
            connectivityService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
            controllerList.add(new androidx.work.impl.constraints.a(connectivityManager));
        } else {
            // Array elements are evaluated left to right, so requireNonNull rejects a null monitor
            // before any of the four controllers is constructed.
            controllerList.addAll(SharedUtils.listOf(new androidx.work.impl.constraints.controllers.a[]{new TrackerConstraint(Objects.requireNonNull(networkBlockMonitor), 2), new TrackerConstraint(networkBlockMonitor, 3), new NetworkBlockConstraint(networkBlockMonitor), new NetworkStatusConstraint(networkBlockMonitor)}));
        }
        this.controllers = controllerList;
    }

    public final void applyToPath(Path path) {
        ArrayList controllers = this.controllers;
        // Walks from the last entry to the first, skipping null entries and hidden segments.
        for(int index = controllers.size() - 1; index >= 0; --index) {
            TrimPathSegment trimPathContent = (TrimPathSegment)controllers.get(index);
            Matrix tmpMatrix = GraphicsUtils.tmpMatrix;
            if(trimPathContent == null) {
                continue;
            }
            if(trimPathContent.hidden) {
                continue;
            }
            // Start and end are percentages and the offset is in degrees, so each becomes a
            // fraction; for example 25, 75 and 90 become 0.25, 0.75 and 0.25.
            float start = trimPathContent.startAnimation.floatValue() / 100f;
            float end = trimPathContent.endAnimation.floatValue() / 100f;
            float offset = trimPathContent.offsetAnimation.floatValue() / 360f;
            GraphicsUtils.trimPath(path, start, end, offset);
        }
    }

    @Override  // MethodSignature
    public final List getParameters() {
        return this.controllers;
    }

    @Override  // MethodSignature
    public final BaseKeyframeAnimation getReturnType() {
        ArrayList controllers = this.controllers;
        // An empty list makes get(0) throw. Only the first keyframe decides which type is built:
        // with no interpolators you get a SimpleKeyframeAnimation, otherwise a
        // PathKeyframeAnimation.
        return ((Keyframe)controllers.get(0)).hasNoInterpolators() ? new SimpleKeyframeAnimation(controllers, 1) : new PathKeyframeAnimation(controllers);
    }

    @Override  // MethodSignature
    public final boolean isStatic() {
        boolean result;
        ArrayList controllers = this.controllers;
        // True only for exactly one keyframe that has no interpolators; an empty list or two or
        // more keyframes give false.
        if(controllers.size() == 1) {
            if(((Keyframe)controllers.get(0)).hasNoInterpolators()) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    public final Flow observeConstraints(WorkSpec workSpec) {
        workSpec.getClass();
        // The first pass keeps the controllers that match the spec, and the second maps each kept
        // one to the flow that tracks the spec's constraints.
        ArrayList matching = new ArrayList();
        for (Object controller : this.controllers) {
            if (((ConstraintSource) controller).matches(workSpec)) {
                matching.add(controller);
            }
        }

        List trackerFlows = new ArrayList(IterableUtils.sizeOrDefault(matching, 10));
        for (ConstraintSource controller : (ArrayList<ConstraintSource>) matching) {
            trackerFlows.add(controller.track(workSpec.constraints));
        }

        // The flows are copied into an array because CollectorFlow takes them that way; with no
        // matches the array is empty.
        Flow[] flows = (Flow[]) CollectionUtils.toList(trackerFlows).toArray(new Flow[0]);
        return kotlinx.coroutines.flow.d.g(new CollectorFlow(flows, 8));
    }
}
