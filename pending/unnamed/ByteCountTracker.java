/*
 * Counts the bytes one substream of a RetryingStream has buffered and commits that substream once
 * it passes a buffer limit. Each addBytes call adds to this tracker's count under the owner's
 * lock. Only growth above owner.bufferUsed is charged to the shared buffer. Any commit task the
 * owner returns runs after the lock is released.
 */
package unnamed;

public final class ByteCountTracker extends ByteCountAccumulator {

    public final RetryingStream owner;
    public final Substream state;
    public long byteCount;

    public ByteCountTracker(RetryingStream owner, Substream requestState) {
        this.owner = owner;
        this.state = requestState;
    }

    @Override
    public final void addBytes(long byteCount) {
        RetryingStream owner = this.owner;
        // This check runs without the lock, so it is repeated inside the lock in case another
        // thread committed in between.
        if (owner.state.committedSubstream != null) {
            return;
        }
        CommitTask cancelTask = null;
        synchronized (owner.lock) {
            if (owner.state.committedSubstream != null) {
                return;
            }
            Substream state = this.state;
            if (state.closed) {
                return;
            }
            long sum = this.byteCount + byteCount;
            this.byteCount = sum;
            // A count at or below owner.bufferUsed is already charged, so nothing changes.
            if (sum <= owner.bufferUsed) {
                return;
            }
            if (sum > owner.bufferLimit) {
                state.bufferLimitExceeded = true;
            } else {
                // Only the excess is charged, and bufferUsed is raised to this count. For example,
                // bufferUsed 100 and sum 150 add 50 to the shared buffer.
                long newRequestCount = sum - owner.bufferUsed;
                long newAppRequestCount = owner.sharedBuffer.used.addAndGet(newRequestCount);
                owner.bufferUsed = this.byteCount;
                if (newAppRequestCount > owner.sharedBufferLimit) {
                    state.bufferLimitExceeded = true;
                }
            }
            if (state.bufferLimitExceeded) {
                cancelTask = owner.commit(state);
            }
        }
        // The commit task runs outside the synchronized block, so it does not hold the owner's
        // lock.
        if (cancelTask != null) {
            cancelTask.run();
        }
    }
}
