package unnamed;

// Stands in for the library type that the copies name AliasedSource (declared nowhere in the tree); only what they use.
public interface AliasedSource {
    String getAlias();
}
