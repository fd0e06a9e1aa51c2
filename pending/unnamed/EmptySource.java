package unnamed;

/**
 * Always exhausted: read returns -1 at once and close does nothing.
 */
public final class EmptySource implements ReadableSource {
    @Override
    public final void close() {
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public final IoTimeout timeout() {
        return IoTimeout.NONE;
    }
}
