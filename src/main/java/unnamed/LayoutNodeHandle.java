package unnamed;

// Stands in for the library type that the copies name LayoutNodeHandle (declared nowhere in the tree); only what they use.
public interface LayoutNodeHandle {
}
