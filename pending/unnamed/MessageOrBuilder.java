package unnamed;

/**
 * Common view shared by a message and its builder.
 */
public interface MessageOrBuilder {
    Message getDefaultInstanceForType();

    boolean isInitialized();
}
