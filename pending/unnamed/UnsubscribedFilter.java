/*
 * A predicate over Destination objects that yields true when the destination's node id has no key
 * in the SubscriptionManager's entries map. Both modes run the same check, so mode doesn't change
 * the result.
 */
package unnamed;

public final class UnsubscribedFilter implements FragmentAction {
    public final int mode;
    public final SubscriptionManager manager;

    public UnsubscribedFilter(SubscriptionManager subscriptionManager, int mode) {
        this.mode = mode;
        this.manager = subscriptionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Destination destination = (Destination) obj;
                return Boolean.valueOf(!this.manager.entries.containsKey(destination.node.id));
            }
            default: {
                Destination destination = (Destination) obj;
                return Boolean.valueOf(!this.manager.entries.containsKey(destination.node.id));
            }
        }
    }
}
