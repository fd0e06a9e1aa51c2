package unnamed;

// Stands in for the library type that the copies name ListEntry (declared nowhere in the tree); only what they use.
public abstract class ListEntry {
    public abstract int getItemViewType();
}
