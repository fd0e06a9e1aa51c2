/*
 * Pairs a lifecycle with an observer and registers the observer on that lifecycle as soon as the
 * pair is built; nothing here removes it.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverBinding {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleObserverBinding(Lifecycle lifecycleSource, LifecycleEventObserver observer) {
        this.lifecycle = lifecycleSource;
        this.observer = observer;
        lifecycleSource.addObserver(observer);
    }
}
