package unnamed;

// Stands in for the library type that the copies name LruPoolStrategy (declared nowhere in the tree); only what they use.
public final class LruPoolStrategy {
}
