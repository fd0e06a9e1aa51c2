package unnamed;

// Stands in for the library type that the copies name RequestEntry (declared nowhere in the tree); only what they use.
public abstract class RequestEntry {
    public Object identity;

    public RequestData data;
}
