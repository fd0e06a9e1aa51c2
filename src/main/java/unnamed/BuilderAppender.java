package unnamed;

/** Steps of a Kotlin data class hashCode for a nullable field: (acc + hash of value, null = 0) * multiplier. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
