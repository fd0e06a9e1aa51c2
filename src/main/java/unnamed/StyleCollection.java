package unnamed;

// Stands in for the library type that the copies name StyleCollection (declared nowhere in the tree); only what they use.
import java.util.Collection;

public abstract class StyleCollection {
    public Collection items;
}
