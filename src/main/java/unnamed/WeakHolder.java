package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weak reference that lets its referent be garbage collected and adds nothing to WeakReference.
 */
public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
