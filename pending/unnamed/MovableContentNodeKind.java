/*
 * Operation that takes a host from argument slot 1 and a slot from argument slot 2, and asks the
 * host to resolve that slot's state. It then reports that the state could not be resolved and
 * calls Unreachable.raise. The static instance is built with three fixed constructor values.
 */
package unnamed;

public final class MovableContentNodeKind extends FilterBase {
    public static final MovableContentNodeKind instance = new MovableContentNodeKind(0,4,1);

    @Override
    public final void execute(OperationArgs slotTable, TreeApplier applier, Scope scope, PlacesHolder placesHolder, ReadContext readContext) {
        Slot slot = (Slot) slotTable.get(2);
        Slot otherSlot = (Slot) slotTable.get(3);
        MovableContentHost host = (MovableContentHost) slotTable.get(1);
        ContentOwner owner = (ContentOwner) slotTable.get(0);
        host.resolveState(slot);
        ErrorReporter.fail("Could not resolve state for movable content");
        Unreachable.raise();
    }

    public MovableContentNodeKind(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
