package unnamed;

// Stands in for the library type that the copies name gy6 (declared nowhere in the tree); only what they use.
public interface gy6 {
}
