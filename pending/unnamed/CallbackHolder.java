/*
 * Holds a fixed CallbackSource and two volatile slots, callback and listener, whose changes are
 * visible across threads.
 */
package unnamed;

public final class CallbackHolder {
    public volatile FragmentBinding callback;
    public final CallbackSource executor;
    public volatile ProductRecyclerBinding listener;

    public CallbackHolder(CallbackSource executor) {
        this.executor = executor;
    }
}
