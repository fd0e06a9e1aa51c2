/*
 * An operation that, when executed, reads the first object argument as a PendingAction and records
 * it in both the context's object list and its object set.
 */
package unnamed;

public final class DrawerPainter extends FilterBase {
   public static final DrawerPainter DEFAULT = new DrawerPainter(0, 1, 1);

   public DrawerPainter(int intArgs, int objectArgs, int extra) {
      super(intArgs, objectArgs, extra);
   }

   @Override
   public void execute(OperationArgs message, NodeApplier applier, SlotTableWriter path, RememberTracker context, ExecutionContext segment) {
      PendingAction action = (PendingAction) message.getObject(0);
      ((ObjectList) context.objectList).add(action);
      ((ObjectSet) context.objectSet).add(action);
   }
}
