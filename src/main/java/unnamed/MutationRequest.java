/*
 * Pairs a mutate priority with the coroutine job of its mutation, both stored as given.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {

    public final MutatePriority priority;
    public final Job block;

    public MutationRequest(MutatePriority priority, Job coroutineJob) {
        this.priority = priority;
        this.block = coroutineJob;
    }
}
