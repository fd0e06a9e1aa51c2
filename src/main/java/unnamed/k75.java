package unnamed;

// Stands in for the library type that the copies name k75 (declared nowhere in the tree); only what they use.
public abstract class k75 {
    public Object O;
}
