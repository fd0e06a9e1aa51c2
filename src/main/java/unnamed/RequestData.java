package unnamed;

// Stands in for the library type that the copies name RequestData (declared nowhere in the tree); only what they use.
public abstract class RequestData {
    public int kind;
}
