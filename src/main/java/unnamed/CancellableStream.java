/*
 * Groups an okio sink and source for one stream with a call that cancels it.
 */
package unnamed;

import okio.Source;
import okio.Sink;

public interface CancellableStream {
    void cancel();

    Sink getSink();

    Source getSource();
}
