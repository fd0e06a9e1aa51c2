/*
 * ThreadFactory that passes each runnable unchanged to SessionReplay.a and returns the thread it
 * gives back.
 */
package unnamed;

import com.newrelic.agent.android.sessionReplay.SessionReplay;

import java.util.concurrent.ThreadFactory;

public final class SessionReplayThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return SessionReplay.a(runnable);
    }
}
