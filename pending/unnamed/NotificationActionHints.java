package unnamed;

import android.app.Notification;

/**
 * Sets the default (0) hints on a {@link Notification.Action.Builder}.
 */
public abstract class NotificationActionHints {

    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    /**
     * Both helpers pass the same value 0; only the hint setter differs.
     */
    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
