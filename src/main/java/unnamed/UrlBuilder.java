package unnamed;

// Stands in for the library type that the copies name UrlBuilder (declared nowhere in the tree); only what they use.
public abstract class UrlBuilder {
    public String scheme;

    public String host;

    public int port = -1;
}
