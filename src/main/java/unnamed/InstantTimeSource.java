package unnamed;

// The clock that TimeSource.createClock picks where java.time is present.
import java.time.Instant;

public final class InstantTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return Instant.now().toEpochMilli();
    }
}
