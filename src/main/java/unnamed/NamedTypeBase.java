package unnamed;

// Stands in for the library type that the copies name NamedTypeBase (declared nowhere in the tree); only what they use.
public abstract class NamedTypeBase {
    public abstract String getDisplayName();
}
