/*
 * Walks a flat array of alternating keys and values, yielding each adjacent pair as an entry tied
 * to the given owner.
 */
package unnamed;

public final class PairIterator extends FlatArrayIterator {

  public final EntryOwner factory;

  public PairIterator(EntryOwner factory) {
    this.factory = factory;
  }

  @Override
  public final Object next() {
    int currentIndex = this.index;
    // From index 4 it reads the key at 4 and the value at 5, leaving the index at 6.
    this.index = currentIndex + 2;
    Object key = this.entries[currentIndex];
    Object value = this.entries[currentIndex + 1];
    return new OwnedEntry(this.factory, key, value);
  }
}
