/*
 * Queue of Runnables that drain runs in order, only while paused is true or enabled is false.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {
    public boolean enabled = true;
    public final ArrayDeque queue = new ArrayDeque();
    public boolean draining;
    public boolean paused;

    public final void drain() {
        ArrayDeque arrayDeque = this.queue;
        boolean z = this.draining;
        // A drain call made from a running task returns at once, so tasks never nest.
        if (z) {
            return;
        }
        try {
            this.draining = true;
            // The condition is rechecked before each task; a task that clears paused while enabled
            // is true stops the drain with items still queued.
            while (!arrayDeque.isEmpty() && (this.paused || !this.enabled)) {
                Runnable runnable = (Runnable) arrayDeque.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        } finally {
            // finally clears the flag even if a task throws, so a later drain can resume the
            // remaining tasks.
            this.draining = false;
        }
    }
}
