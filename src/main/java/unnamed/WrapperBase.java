package unnamed;

// Stands in for the library type that the copies name WrapperBase (declared nowhere in the tree); only what they use.
public abstract class WrapperBase {
}
