/*
 * Okio sink that discards everything written to it, with no timeout and nothing to flush or close.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import okio.Sink;

public final class NullSink implements Sink {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        if (source != null) {
            // Skipping consumes byteCount bytes from the source. A null source throws
            // NullPointerException.
            source.skip(byteCount);
            return;
        }
        throw new NullPointerException();
    }
}
