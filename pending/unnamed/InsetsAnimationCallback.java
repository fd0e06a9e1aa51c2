/*
 * Adapts the platform WindowInsetsAnimation.Callback to an InsetsAnimationHandler. Each platform
 * animation maps to one AnimationState, created when first seen and cached in stateMap until onEnd
 * removes it. Because of this, the prepare, start, progress and end calls for one animation reach
 * the handler with the same object. onProgress refreshes each state's fraction before passing the
 * list on, and onStart turns the handler's bounds back into platform bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List<AnimationState> animations;
    public ArrayList<AnimationState> animationsBuffer;
    public final InsetsAnimationHandler dispatcher;
    public final HashMap<WindowInsetsAnimation, AnimationState> stateMap;

    public InsetsAnimationCallback(InsetsAnimationHandler dispatcher) {
        super(dispatcher.dispatchMode);
        this.stateMap = new HashMap<>();
        this.dispatcher = dispatcher;
    }

    public final AnimationState getAnimationState(WindowInsetsAnimation windowInsetsAnimation) {
        AnimationState state = this.stateMap.get(windowInsetsAnimation);
        // A new state starts from zero values and wraps the platform animation in a
        // PlatformAnimationImpl.
        if (state == null) {
            state = new AnimationState(0, null, 0L);
            state.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            this.stateMap.put(windowInsetsAnimation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The handler sees the state before it is removed. If onEnd arrives for an animation never
        // seen before, a state is created just for this call and then discarded.
        this.dispatcher.onEnd(getAnimationState(windowInsetsAnimation));
        this.stateMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.dispatcher.onPrepare(getAnimationState(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        // The buffer is allocated once and cleared on later frames. animations is an unmodifiable
        // view over it, so the handler sees each frame's contents through the same list object and
        // cannot change them.
        ArrayList<AnimationState> arrayList = this.animationsBuffer;
        if (arrayList == null) {
            this.animationsBuffer = new ArrayList<>(list.size());
            this.animations = Collections.unmodifiableList(this.animationsBuffer);
        } else {
            arrayList.clear();
        }
        // The loop runs from the last index to the first, so states are added in the reverse of
        // the platform's order; for example, a, b, c reaches the handler as c, b, a.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            AnimationState animationState = getAnimationState(windowInsetsAnimation);
            animationState.impl.setFraction(windowInsetsAnimation.getFraction());
            this.animationsBuffer.add(animationState);
        }
        return this.dispatcher.onProgress(InsetsWrapper.wrap(windowInsets, null), this.animations).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationState animationState = getAnimationState(windowInsetsAnimation);
        SegmentFinderDelegate segmentFinderDelegate = new SegmentFinderDelegate(bounds);
        SegmentFinderDelegate startBounds = this.dispatcher.onStart(animationState, segmentFinderDelegate);
        startBounds.getClass();
        BoundsFactory.prepare();
        // The handler must return non-null bounds. Its lower and upper Insets2 become the platform
        // bounds, created only after BoundsFactory.prepare.
        return BoundsFactory.create(((Insets2) startBounds.lower).toPlatformInsets(), ((Insets2) startBounds.upper).toPlatformInsets());
    }
}
