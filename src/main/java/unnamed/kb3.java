package unnamed;

// Stands in for the library type that the copies name kb3 (declared nowhere in the tree); only what they use.
public abstract class kb3 {
}
