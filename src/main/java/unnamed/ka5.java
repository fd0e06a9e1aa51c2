package unnamed;

// Stands in for the library type that the copies name ka5 (declared nowhere in the tree); only what they use.
public interface ka5 {
}
