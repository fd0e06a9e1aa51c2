/*
 * Resolver factory whose newResolver never returns a resolver, because throwing null raises a
 * NullPointerException.
 */
package unnamed;

import java.net.URI;

public final class UriProviderStub extends ResolverFactory {
   @Override
   public UriResolver newResolver(URI targetUri, ResolverArgs args) {
      throw null;
   }
}
