/*
 * Holds one Segment in a final field set at construction and has no behaviour of its own.
 */
package unnamed;

public final class StateHolder3 {
    public final Segment state;

    public StateHolder3(Segment segment) {
        this.state = segment;
    }
}
