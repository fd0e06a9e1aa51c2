/*
 * Two shared retry schedules: a long one of three delays that double from 5000 to 20000, and a
 * short one of 500 then 1000.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ph.ixrabex.shakeysapp.utils.PlayIntegrityRetrySchedule;

public abstract class RetryBackoffs {
    public static final PlayIntegrityRetrySchedule LONG_BACKOFF = new PlayIntegrityRetrySchedule(CollectionsKt.listOf(new Long[]{5000L, 10000L, 20000L}));
    public static final PlayIntegrityRetrySchedule SHORT_BACKOFF = new PlayIntegrityRetrySchedule(CollectionsKt.listOf(new Long[]{500L, 1000L}));
}
