/*
 * State record holding one int: create copies the current value into a new record for another
 * snapshot id, and assign copies the int from another IntValueNode.
 */
package unnamed;

public final class IntValueNode extends StateRecord {
   public int value;

   public IntValueNode(int value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final void assign(StateRecord value) {
      this.value = ((IntValueNode)value).value;
   }

   @Override
   public final StateRecord create(long snapshotId) {
      return new IntValueNode(this.value, snapshotId);
   }
}
