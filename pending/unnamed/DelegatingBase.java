/*
 * Listener base that forwards cancel to the listener a subclass returns from getDelegate, and
 * reports that delegate in toString.
 */
package unnamed;

public abstract class DelegatingBase extends ClientStreamListener {
    public abstract ClientStreamListener getDelegate();

    @Override
    public final void cancel() {
        getDelegate().cancel();
    }

    @Override
    public final String toString() {
        ResponseResult helper = ToStringHelper.of(this);
        helper.add(this.getDelegate(), "delegate");
        return helper.toString();
    }
}
