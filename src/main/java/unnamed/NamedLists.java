/*
 * Holds a label with two immutable lists copied from the given ArrayLists. toString shows only the
 * class name and the label.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class NamedLists {
   public final String label;
   public final ImmutableList items;
   public final ImmutableList extras;

   public NamedLists(int i, String label, ArrayList itemList, ArrayList extraList) {
      this.label = label;
      // copyOf snapshots each list, so later edits to the arguments do not show here.
      this.items = ImmutableList.copyOf(itemList);
      this.extras = ImmutableList.copyOf(extraList);
   }

   @Override
   public String toString() {
      return this.getClass().getName() + "(" + this.label + ")";
   }
}
