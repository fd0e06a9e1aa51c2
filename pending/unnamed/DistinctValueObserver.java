/*
 * Passes a LiveData change on to the delegate only when the source's mVersion differs from the
 * last version seen, so repeat deliveries of one version reach the delegate once.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class DistinctValueObserver implements Callback3 {
    public int lastValue = -1;
    public final LiveData source;
    public final Callback3 delegate;

    public DistinctValueObserver(LiveData source, Callback3 delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object newValue) {
        int version = this.source.mVersion;
        if (this.lastValue != version) {
            this.lastValue = version;
            this.delegate.onChanged(newValue);
        }
    }

    public final void unplug() {
        this.source.removeObserver(this);
    }
}
