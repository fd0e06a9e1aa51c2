/*
 * A view that only runs a supplied callback each time a configuration change is delivered to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final Runnable callback;

    public ConfigChangeView(Runnable callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // A null configuration throws here, so the callback is not run.
        newConfig.getClass();
        this.callback.run();
    }
}
