/*
 * Lifecycle callback that, whenever an activity is created, null-checks it, reads
 * InsetsDefaults.mode and passes the activity to WindowInsetsHelper.apply.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationCallbacks extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() throws NullPointerException here if a null activity is delivered, before any
        // insets work starts.
        activity.getClass();
        int i = InsetsDefaults.mode;
        WindowInsetsHelper.apply(activity);
    }
}
