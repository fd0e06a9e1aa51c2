package unnamed;

// Stands in for the library type that the copies name ResolverFactory (declared nowhere in the tree); only what they use.
import java.net.URI;

public abstract class ResolverFactory {
    public abstract UriResolver newResolver(URI targetUri, ResolverArgs args);
}
