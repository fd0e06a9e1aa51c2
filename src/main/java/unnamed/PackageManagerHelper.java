/*
 * Turns an app component on or off through PackageManager. The call is skipped when the component
 * already stands where asked. Any exception is logged as an error and not rethrown.
 */
package unnamed;

import androidx.work.Logger;
import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String tag = TAG;
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            boolean currentlyEnabled = true;
            // Only state 1 (ENABLED) counts as enabled; the default state 0 and every other state
            // count as disabled. So enabling a component still at default writes state 1.
            if (componentEnabledSetting == 0 || componentEnabledSetting != 1) {
                currentlyEnabled = false;
            }
            if (enabled == currentlyEnabled) {
                Logger.get().debug(tag, "Skipping component enablement for " + cls.getName());
                return;
            }
            // Writes 1 to enable or 2 (DISABLED) to disable. Flag 1 is DONT_KILL_APP, so the
            // change does not kill the app process.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger.get().debug(tag, cls.getName() + ' ' + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().error(tag, cls.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
