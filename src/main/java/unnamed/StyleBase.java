package unnamed;

// Stands in for the library type that the copies name StyleBase (declared nowhere in the tree); only what they use.
public interface StyleBase {
}
