package unnamed;

// Stands in for the library type that the copies name ByteCountAccumulator (declared nowhere in the tree); only what they use.
public abstract class ByteCountAccumulator {
}
