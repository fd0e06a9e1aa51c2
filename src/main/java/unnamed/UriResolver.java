package unnamed;

// Stands in for the library type that the copies name UriResolver (declared nowhere in the tree); only what they use.
public interface UriResolver {
}
