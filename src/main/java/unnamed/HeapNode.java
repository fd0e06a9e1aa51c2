package unnamed;

// Stands in for the library type that the copies name HeapNode (declared nowhere in the tree); only what they use.
public abstract class HeapNode implements Comparable {
    public int index;

    public abstract void setHeap(DelayedTaskHeap heap);
}
