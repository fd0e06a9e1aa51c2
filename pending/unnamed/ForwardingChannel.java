/*
 * Base for channels that pass calls, close, state and executor lookups to whatever BaseChannel the
 * subclass returns from delegate(). delegate() is called afresh on every forwarded operation.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzbxv;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ForwardingChannel extends BaseChannel {
    @Override
    public final ChannelCall newCall(PendingRequest pendingRequest) {
        return delegate().newCall(pendingRequest);
    }

    @Override
    public void register(zzbxv value, ChannelListener listener) {
        throw null;
    }

    @Override
    public final void close() {
        delegate().close();
    }

    @Override
    public final ChannelState getState() {
        return delegate().getState();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return delegate().getScheduledExecutor();
    }

    @Override
    public final String toString() {
        // Builds the text through ToStringHelper, adding the delegate under the name delegate.
        ResponseResult helper = ToStringHelper.of(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }

    public abstract BaseChannel delegate();
}
