/*
 * Forwards each node event, unchanged, to the callback given at construction.
 */
package unnamed;

public final class EventListenerAdapter extends BaseBottomSheetFragment implements EventHandlerNode {
    public final Callback listener;

    public EventListenerAdapter(Callback callback) {
        this.listener = callback;
    }

    @Override
    public final void onEvent(NodeEvent event) {
        listener.invoke(event);
    }
}
