package unnamed;

// Stands in for the library type that the copies name ScopedTarget (declared nowhere in the tree); only what they use.
public interface ScopedTarget {
}
