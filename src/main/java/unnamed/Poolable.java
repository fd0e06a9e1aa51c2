package unnamed;

// Stands in for the library type that the copies name Poolable (declared nowhere in the tree); only what they use.
public interface Poolable {
}
