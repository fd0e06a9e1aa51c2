package unnamed;

/**
 * A c35 that also yields a child c35 for an index.
 */
public interface IndexedSlotProvider extends c35 {
    c35 a(int index);
}
