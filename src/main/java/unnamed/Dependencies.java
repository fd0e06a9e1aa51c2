package unnamed;

// Stands in for the library type that the copies name Dependencies (declared nowhere in the tree); only what they use.
public interface Dependencies {
}
