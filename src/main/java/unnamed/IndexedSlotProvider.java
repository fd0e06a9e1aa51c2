/*
 * A Kotlin Sequence that also offers drop(int), returning another Sequence for an index.
 */
package unnamed;

public interface IndexedSlotProvider extends kotlin.sequences.Sequence {
    kotlin.sequences.Sequence drop(int index);
}
