package unnamed;

// The clock that TimeSource.createClock falls back to without java.time.
public final class LegacyTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
