package unnamed;

// Stands in for the library type that the copies name j12 (declared nowhere in the tree); only what they use.
public interface j12 {
}
