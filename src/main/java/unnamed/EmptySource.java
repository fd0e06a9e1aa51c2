/*
 * An okio Source that is always exhausted: every read returns -1 without touching the sink, close
 * does nothing, and it reports no timeout.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import okio.Source;

public final class EmptySource implements Source {
    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
