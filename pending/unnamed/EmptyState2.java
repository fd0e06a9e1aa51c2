/*
 * Immutable state holder with no parent list, whose active flag picks the label Active or New in
 * toString.
 */
package unnamed;

public final class EmptyState2 implements StateHolder {
   public final boolean active;

   public EmptyState2(boolean active) {
      this.active = active;
   }

   @Override
   public boolean isActive() {
      return active;
   }

   @Override
   public JobNodeList getParent() {
      return null;
   }

   @Override
   public String toString() {
      return StringFormats.appendAndClose(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
   }
}
