/*
 * Holds the StateSource passed in as a final field and adds nothing to WrapperBase.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public final StateSource source;

    public ForwardingWrapper(StateSource source) {
        this.source = source;
    }
}
