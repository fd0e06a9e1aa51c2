/*
 * Ties a remember lifecycle to a disposable effect. Remembering runs the factory with a fresh
 * DisposableEffectScope and keeps the result, and forgetting disposes that result and clears the
 * field.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;

public final class DisposableHolder implements RememberObserver {

    public final FragmentAction factory;
    public DisposableEffectResult disposable;

    public DisposableHolder(FragmentAction factory) {
        this.factory = factory;
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult subscription = this.disposable;
        if (subscription != null) {
            subscription.dispose();
        }
        // Clearing the field makes a second onForgotten do nothing.
        this.disposable = null;
    }

    @Override
    public final void onRemembered() {
        this.disposable = (DisposableEffectResult) this.factory.invoke(new DisposableEffectScope());
    }

    @Override
    public final void onAbandoned() {
    }
}
