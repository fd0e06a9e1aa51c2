package unnamed;

// Stands in for the library type that the copies name ConstraintCache (declared nowhere in the tree); only what they use.
public final class ConstraintCache {
}
