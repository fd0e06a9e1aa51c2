package unnamed;

public interface StateConsumer extends Named {
    /**
     * Implementations need only provide setContent. onReset does nothing unless overridden.
     */
    default void onReset() {
    }

    void setContent(DelegatingDrawScope delegatingDrawScope);
}
