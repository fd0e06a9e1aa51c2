/*
 * Exposes the application context by casting the holder's value to ContextHolder2 and returning
 * its context field.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ContextAccessor {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder contextHolder) {
        this.holder = contextHolder;
    }

    @Override // unnamed.ContextAccessor
    public final Context getAppContext() {
        return ((ContextHolder2) this.holder.value).context;
    }
}
