/*
 * Declares keys named for health-checking config, health-check listeners, subchannel reconnects
 * and the petiole policy flag. It also declares an abstract base whose subclasses must supply
 * requestConnection and handleNameResolutionError; shutdown defaults to doing nothing.
 */
package unnamed;

public abstract class InternalChannelKeys {
    public static final AttributeKey HEALTH_CHECKING_CONFIG;
    public static final TaggedValue HEALTH_CHECK_CONSUMER_LISTENER;

    static {
        // Assigning fields declared further down is legal inside a static initializer, so all five
        // keys exist once class loading finishes.
        HEALTH_CHECKING_CONFIG = new AttributeKey("internal:health-checking-config");
        HEALTH_CHECK_CONSUMER_LISTENER = new TaggedValue("internal:health-check-consumer-listener", 1, null);
        DISABLE_SUBCHANNEL_RECONNECT = new TaggedValue("internal:disable-subchannel-reconnect", 1, Boolean.FALSE);
        HAS_HEALTH_CHECK_PRODUCER_LISTENER = new AttributeKey("internal:has-health-check-producer-listener");
        IS_PETIOLE_POLICY = new AttributeKey("io.grpc.IS_PETIOLE_POLICY");
    }

    public static final TaggedValue DISABLE_SUBCHANNEL_RECONNECT;
    public static final AttributeKey HAS_HEALTH_CHECK_PRODUCER_LISTENER;
    public static final AttributeKey IS_PETIOLE_POLICY;

    public abstract void requestConnection();

    public void shutdown() {
    }

    public StateChange handleResolvedAddresses(final ResolvedAddressSet addresses) {
        throw null;
    }

    public abstract void handleNameResolutionError(final StateChange arg0);
}
