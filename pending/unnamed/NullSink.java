package unnamed;

public final class NullSink implements DataSink {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public TimeLimit timeout() {
        return TimeLimit.NONE;
    }

    /**
     * Discards data by skipping byteCount bytes from source. A null source throws
     * NullPointerException.
     */
    @Override
    public void write(DataBuffer source, long byteCount) {
        if (source != null) {
            source.skip(byteCount);
            return;
        }
        throw new NullPointerException();
    }
}
