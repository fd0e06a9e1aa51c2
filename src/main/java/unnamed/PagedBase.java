package unnamed;

// Stands in for the library type that the copies name PagedBase (declared nowhere in the tree); only what they use.
public abstract class PagedBase {
}
