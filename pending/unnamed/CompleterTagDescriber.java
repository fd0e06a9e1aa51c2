/*
 * Describes a pending future by the tag of its completer, read through the owner's reference, or
 * by a notice when that completer has already been collected.
 */
package unnamed;

public final class CompleterTagDescriber extends ResolvableFutureBase {
    public final CompleterFuture owner;

    public CompleterTagDescriber(CompleterFuture owner) {
        this.owner = owner;
    }

    @Override
    public final String pendingToString() {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.owner.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }
}
