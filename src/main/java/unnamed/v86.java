package unnamed;

// Stands in for the library type that the copies name v86 (declared nowhere in the tree); only what they use.
public interface v86 {
}
