/*
 * Wraps a PaymentStateUserUnlinked as a value: equals and hashCode delegate to it, so two wrappers
 * with equal states are equal, and toString shows it inside Paged(...).
 */
package unnamed;

public final class PagedState extends PagedBase {
    public final PaymentStateUserUnlinked state;

    public PagedState(PaymentStateUserUnlinked paymentStateUserUnlinked) {
        this.state = paymentStateUserUnlinked;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PagedState) && this.state.equals(((PagedState) obj).state));
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Paged(state=" + this.state + ")";
    }
}
