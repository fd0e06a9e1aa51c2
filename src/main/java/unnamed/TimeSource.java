package unnamed;

public interface TimeSource {

    long currentTimeMillis();

    /**
     * Picks the java.time based source when java.time.Instant can be loaded, else the legacy one.
     */
    static TimeSource createClock() {
        TimeSource timeSource;
        try {
            // Check if Java 8 API's are available (java.time.Instant).
            Class.forName("java.time.Instant");
            timeSource = new InstantTimeSource();
        } catch (ClassNotFoundException exception) {
            timeSource = new LegacyTimeSource();
        }
        return timeSource;
    }

    /**
     * Chosen once when the interface initializes; every caller shares this instance.
     */
    TimeSource clock = TimeSource.createClock();
}
