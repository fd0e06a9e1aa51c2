/*
 * Holds scheduling state: an executor and time source fixed at construction, a result handler and
 * pending task that the constructor leaves null, and a logger named after the class.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ScheduledTaskManager {
    public static final Logger LOGGER = Logger.getLogger(ScheduledTaskManager.class.getName());
    public ResultTaskHandler channel;
    public final ScheduledExecutorService executor;
    public PendingTask pendingRequest;
    public final TimeSource timeSource;

    public ScheduledTaskManager(ScheduledExecutorService executor, TimeSource timeSource) {
        this.executor = executor;
        this.timeSource = timeSource;
    }
}
