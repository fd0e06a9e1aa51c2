package unnamed;

import androidx.compose.foundation.MutatePriority;

/**
 * Pairs a mutate priority with its job; neither can change after construction.
 */
public final class MutationRequest {

    public final MutatePriority priority;
    public final CoroutineJob block;

    public MutationRequest(MutatePriority priority, CoroutineJob coroutineJob) {
        this.priority = priority;
        this.block = coroutineJob;
    }
}
