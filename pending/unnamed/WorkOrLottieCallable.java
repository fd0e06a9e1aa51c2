/*
 * A Callable whose kind selects one of two jobs on source. Kind 0 hands out an id from the
 * next_job_scheduler_id preference stored in a WorkDatabase, and stores the following value for
 * the next call. Every other kind loads a composition for a LottieAnimationView through
 * CompositionLoader.loadRawSync, using limit as its int argument.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class WorkOrLottieCallable implements Callable {
    public final int kind;
    public final Object source;
    public final int limit;

    public WorkOrLottieCallable(Object source, int limit, int kind) {
        this.kind   = kind;
        this.source = source;
        this.limit  = limit;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object source = this.source;
        int limit = this.limit;
        int n = 0;

        switch (kind) {
            case 0:
                WorkDatabase workDatabase = (WorkDatabase) ((TypedDelegate) source).target;
                Long longValue = workDatabase.t().getLongValue("next_job_scheduler_id");
                int current;
                // A missing stored value counts as 0.
                if (longValue != null) {
                    current = (int) longValue.longValue();
                } else {
                    current = 0;
                }
                // Wraps from Integer.MAX_VALUE back to 0 instead of overflowing to a negative
                // number.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                PreferenceStore preferences = workDatabase.t();
                PreferenceEntry preference = new PreferenceEntry("next_job_scheduler_id", (long) next);

                androidx.room.util.a.c(preferences.database, false, true, new BranchingFunction(23, preferences, preference));
                // Example with limit 10: stored 5 stores 6 and returns 5. Stored 11 stores 12,
                // then the else branch overwrites it with 1 and returns 0. No stored value stores
                // 1 and returns 0.
                if (current >= 0 && current <= limit) {
                    n = current;
                } else {
                    // Out of range: restart the sequence and hand out 0
                    PreferenceStore preferences1 = workDatabase.t();
                    PreferenceEntry preference1 = new PreferenceEntry("next_job_scheduler_id", 1L);

                    androidx.room.util.a.c(preferences1.database, false, true, new BranchingFunction(23, preferences1, preference1));
                }
                return n;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) source;
                // When b0 is set, the load uses the key from rawCacheKey; otherwise it passes a
                // null key.
                if (lottieAnimationView.b0) {
                    Context context = lottieAnimationView.getContext();
                    return CompositionLoader.loadRawSync(context, limit, CompositionLoader.rawCacheKey(limit, context));
                }
                return CompositionLoader.loadRawSync(lottieAnimationView.getContext(), limit, null);
        }
    }
}
