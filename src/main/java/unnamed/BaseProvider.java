package unnamed;

// Stands in for the library type that the copies name BaseProvider (declared nowhere in the tree); only what they use.
public abstract class BaseProvider {
    public BaseProvider(int kind) {
    }
}
