/*
 * Keeps the state of one spring-style animation of a float property on a target. It also supplies
 * the per-thread frame handler that drives such animations. On each frame the value is written to
 * the target through the property, and then the update listeners are checked. The threshold for a
 * visible change is chosen once, in the constructor, from which shared view property is animated.
 */
package unnamed;

import java.util.ArrayList;

public final class SpringMotion {
    public float velocity = 0.0f;
    public float maxValue = Float.MAX_VALUE;
    public boolean running = false;
    public final ArrayList endListeners = new ArrayList();
    public final ArrayList updateListeners = new ArrayList();
    public final FloatValueProperty property;
    public float minimumValue;
    public final float minVisibleChange;
    public long lastFrameTime;
    public final AnimationTarget target;
    public SpringConfig spring;
    public boolean started;
    public static final ViewFloatProperty SCALE_X;
    public static final ViewFloatProperty SCALE_Y;
    public static final ViewFloatProperty ROTATION;
    public static final ViewFloatProperty ROTATION_X;
    public static final ViewFloatProperty ROTATION_Y;
    public static final ViewFloatProperty ALPHA;

    static {
        SCALE_X = new ViewFloatProperty(1);
        SCALE_Y = new ViewFloatProperty(2);
        ROTATION = new ViewFloatProperty(3);
        ROTATION_X = new ViewFloatProperty(4);
        ROTATION_Y = new ViewFloatProperty(5);
        ALPHA = new ViewFloatProperty(0);
    }

    /**
     * Creates the handler lazily, once per thread, and keeps it in the thread-local. Repeated
     * calls on the same thread return the same instance, while other threads get their own.
     */
    public static AnimationFrameHandler getInstance() {
        if (AnimationFrameHandler.THREAD_INSTANCE.get() == null) {
            IndexedTask indexedTask = new IndexedTask(9);
            AnimationFrameHandler.THREAD_INSTANCE.set(new AnimationFrameHandler(indexedTask));
        }
        return (AnimationFrameHandler)AnimationFrameHandler.THREAD_INSTANCE.get();
    }

    /**
     * The first non-null listener found triggers a single notifyUpdate call and returns at once.
     * The pruning loop below therefore runs only when every entry is null. It walks backwards so
     * that each removal does not shift the indexes still to visit.
     */
    public final void doAnimationFrame(float f) {
        this.property.setValue(this.target, f);
        int index = 0;
        while (index < this.updateListeners.size()) {
            Object updateListener = this.updateListeners.get(index);
            if (updateListener != null) {
                AnimationCallbackHelper.notifyUpdate();
                return;
            }
            ++index;
        }
        for (int position = this.updateListeners.size() - 1; position >= 0; position--) {
            if (this.updateListeners.get(position) == null) {
                this.updateListeners.remove(position);
            }
        }
    }

    public SpringMotion(AnimationTarget animationTarget, FloatValueProperty valueProperty) {
        this.lastFrameTime = 0L;
        this.started = false;
        this.target = animationTarget;
        this.property = valueProperty;
        // The property is matched by identity against the shared constants. Scale gives 0.002, any
        // rotation gives 0.1, alpha gives 0.00390625, and any other property gives 1.0.
        this.minVisibleChange = valueProperty == SCALE_X || valueProperty == SCALE_Y ? 0.002f : (valueProperty == ROTATION || valueProperty == ROTATION_X || valueProperty == ROTATION_Y ? 0.1f : (valueProperty == ALPHA ? 0.00390625f : 1.0f));
        this.spring = null;
        this.minimumValue = Float.MAX_VALUE;
    }
}
