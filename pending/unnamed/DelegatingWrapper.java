/*
 * Forwards connection start, stop and frame events, request options, metrics and the string form
 * to the handle returned by getDelegate, which is looked up again on every call. Frame handling,
 * options, metrics and toString are final, so subclasses cannot change how these reach the
 * delegate.
 */
package unnamed;

public abstract class DelegatingWrapper implements ConnectionHandle {
    public abstract ConnectionHandle getDelegate();

    @Override
    public void handleStart(StateChange stateChange) {
        getDelegate().handleStart(stateChange);
    }

    @Override
    public final void handleFrame(Frame frame) {
        getDelegate().handleFrame(frame);
    }

    @Override
    public void handleStop(StateChange stateChange) {
        getDelegate().handleStop(stateChange);
    }

    @Override
    public ResultCallback6 newStream(Session session, ot6 metadata, Request request, ByteCountAccumulator[] accumulators) {
        throw null;
    }

    @Override
    public final RequestOptions getRequestOptions() {
        return getDelegate().getRequestOptions();
    }

    @Override
    public final Metrics getMetrics() {
        return getDelegate().getMetrics();
    }

    @Override
    public final String toString() {
        // The string form adds the delegate under the label "delegate" and no other field.
        ResponseResult helper = f32.v(this);
        helper.add(getDelegate(), "delegate");
        return helper.toString();
    }
}
