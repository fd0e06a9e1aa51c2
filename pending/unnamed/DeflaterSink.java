/*
 * Compresses data on its way to a RealBufferedSink. write gives each head segment of the source to
 * the Deflater and calls deflate, which drains compressed output into the sink's buffer N and
 * emits complete segments. flush drains with a sync flush before flushing the sink. close finishes
 * the stream, drains the rest, ends the deflater and closes the sink; the closed flag makes these
 * steps run at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * Sink that compresses the data written to it with a {@link Deflater} and passes the compressed
 * bytes on to the wrapped sink. The output is only complete once this sink is closed.
 */
public final class DeflaterSink implements Sink {
    /**
     * A plain Buffer is wrapped in a RealBufferedSink so both constructors set the same fields.
     */
    public DeflaterSink(Buffer sink, Deflater deflater) {
        this(new RealBufferedSink(sink), deflater);
    }

    public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    public final RealBufferedSink sink;
    public final Deflater deflater;
    public boolean closed;

    /**
     * Moves the bytes the deflater produces into the sink's buffer, using a sync flush when
     * {@code syncFlush} is set.
     */
    public final void deflate(boolean syncFlush) {
        RealBufferedSink sink = this.sink;
        Buffer buffer = sink.N;
        while (true) {
            // Asks for a segment with at least one free byte; the deflater writes straight into
            // its array after limit.
            Segment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            int pos = segment.limit;
            Deflater deflater = this.deflater;
            int deflated;
            try {
                if (syncFlush) {
                    // Flush mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending output;
                    // the length is the free room from limit up to 8192.
                    deflated = deflater.deflate(data, pos, 8192 - pos, 2);
                } else {
                    deflated = deflater.deflate(data, pos, 8192 - pos);
                }
            } catch (NullPointerException e) {
                throw sneakyThrow(new IOException("Deflater already closed", e));
            } catch (IllegalStateException e) {
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            // The loop stops only when a call yields no bytes while the deflater needs input, so
            // all output for the current input is drained.
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += deflated;
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A segment left empty is unlinked and returned to the pool so no empty segment
                // stays in the buffer.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return sink.sink.timeout();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Deflater deflater = this.deflater;
            Segment segment = source.head;
            segment.getClass();
            // At most one segment per pass: for byteCount 10000 and a head holding 8192 bytes, the
            // first pass uses 8192 and the next 1808.
            int min = (int) Math.min(byteCount, segment.limit - segment.pos);
            deflater.setInput(segment.data, segment.pos, min);
            // deflate runs before pos moves and the segment is recycled, because setInput hands
            // over the segment's own array.
            deflate(false);
            source.size -= (long) min;
            segment.pos += min;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            byteCount -= min;
        }
        // Drops the deflater's reference to the last array, since that segment may be back in the
        // pool.
        deflater.setInput(ByteArrays.EMPTY, 0, 0);
    }

    @Override
    public final void flush() {
        deflate(true);
        sink.flush();
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        if (closed) {
            return;
        }
        // Each later step runs even if an earlier one threw; only the first failure is rethrown,
        // so the deflater is ended and the sink closed regardless.
        Throwable thrown = null;
        try {
            deflater.finish();
            deflate(false);
        } catch (Throwable th) {
            thrown = th;
        }
        try {
            deflater.end();
        } catch (Throwable th) {
            if (thrown == null) {
                thrown = th;
            }
        }
        try {
            sink.close();
        } catch (Throwable th) {
            if (thrown == null) {
                thrown = th;
            }
        }
        // Set before rethrowing, so a second close returns early instead of repeating end() and
        // sink.close().
        closed = true;
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + sink + ')';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
