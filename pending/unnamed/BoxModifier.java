/*
 * Provides one shared FilterBase instance, built with 0, 0 and 3, whose draw hands only the slot
 * editor and remember tracker to SlotOperations.apply.
 */
package unnamed;

public final class BoxModifier extends FilterBase {
    public static final BoxModifier INSTANCE = new BoxModifier(0, 0, 3);

    @Override
    public final void draw(OperationArgs operationArgs, NodeApplier nodeApplier, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext operationContext) {
        SlotOperations.apply(slotEditor, rememberTracker);
    }

    public BoxModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
