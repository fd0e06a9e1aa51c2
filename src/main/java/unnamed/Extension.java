package unnamed;

// Stands in for the library type that the copies name Extension (declared nowhere in the tree); only what they use.
public interface Extension {
}
