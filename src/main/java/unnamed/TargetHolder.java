/*
 * Pairs a ResultListener, held only weakly so it can be garbage collected, with a mutable priority
 * and a dismissed flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TargetHolder {
    public boolean dismissed;
    public final WeakReference listenerRef;
    public int priority;

    public TargetHolder(int i, ResultListener resultListener) {
        this.listenerRef = new WeakReference(resultListener);
        this.priority = i;
    }
}
