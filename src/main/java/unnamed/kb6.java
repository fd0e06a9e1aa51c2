package unnamed;

// Stands in for the library type that the copies name kb6 (declared nowhere in the tree); only what they use.
public interface kb6 {
}
