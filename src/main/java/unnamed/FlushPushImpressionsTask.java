/*
 * Callable that synchronously flushes the queued push-notification-viewed events for one account
 * on a given CleverTap instance. Any exception is logged at verbose level under the given tag and
 * swallowed. The call always returns null.
 */
package unnamed;

import android.content.Context;

import com.clevertap.android.sdk.events.EventGroup;

import java.util.concurrent.Callable;

public final class FlushPushImpressionsTask implements Callable {

    public final com.clevertap.android.sdk.CleverTapAPI cleverTapInstance;

    public final Context context;

    public final String logTag;

    public final String accountId;

    public FlushPushImpressionsTask(Context context, com.clevertap.android.sdk.CleverTapAPI cleverTapInstance, String accountId, String logTag) {
        this.cleverTapInstance = cleverTapInstance;
        this.context = context;
        this.accountId = accountId;
        this.logTag = logTag;
    }

    @Override
    public final Object call() {
        com.clevertap.android.sdk.CoreState state = cleverTapInstance.getCoreState();
        try {
            state.getBaseEventQueueManager().flushQueueSync(context, EventGroup.PUSH_NOTIFICATION_VIEWED, accountId, false);
        } catch (Exception e) {
            // The log names the account id from the instance's config, not the accountId field.
            com.clevertap.android.sdk.Logger.v(logTag, "Failed to flush push impressions on CT instance = " + state.getConfig().getAccountId(), e);
        }
        return null;
    }
}
