/*
 * Pairs a CardFormBinding with its int index, both fixed at construction.
 */
package unnamed;

public final class IndexedItem {
   public final int index;
   public final CardFormBinding item;

   public IndexedItem(CardFormBinding item, int index) {
      this.index = index;
      this.item = item;
   }
}
