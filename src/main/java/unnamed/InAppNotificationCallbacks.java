/*
 * Callbacks for an in-app notification. Two of them build Bundles, one for an action and one for a
 * button at an index, and two report that a notification was configured with a Bundle or was
 * dismissed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.clevertap.android.sdk.inapp.CTInAppAction;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;

public interface InAppNotificationCallbacks {
    Bundle buildActionBundle(CTInAppNotification ctInAppNotification, CTInAppAction ctInAppAction, String str, Bundle bundle, Activity activity);

    Bundle buildButtonBundle(CTInAppNotification ctInAppNotification, CTInAppNotificationButton ctInAppNotificationButton, int i, InAppNotificationActivity inAppNotificationActivity);

    void onNotificationConfigured(CTInAppNotification ctInAppNotification, Bundle bundle);

    void onNotificationDismissed(CTInAppNotification ctInAppNotification);
}
