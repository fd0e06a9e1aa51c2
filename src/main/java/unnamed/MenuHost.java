package unnamed;

// Stands in for the library type that the copies name MenuHost (declared nowhere in the tree); only what they use.
public abstract class MenuHost {
    public boolean consumesTouches;
}
