package unnamed;

// Stands in for the library type that the copies name BoundsHost (declared nowhere in the tree); only what they use.
public interface BoundsHost {
}
