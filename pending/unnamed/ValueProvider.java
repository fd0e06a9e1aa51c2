package unnamed;

public interface ValueProvider {
    /**
     * Returns an untyped Object, so callers must know the expected type.
     */
    Object resolve(ds0 continuation);
}
