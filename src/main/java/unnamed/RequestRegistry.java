/*
 * Keeps RequestEntry objects in a HashMap keyed by an IdentityPair of identity and data kind. An
 * entry whose pair equals an existing key replaces it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestRegistry {
   public static final int NONE;
   public final Map entries;

   static {
      NONE = 0;
      new RequestRegistry(0);
   }

   public RequestRegistry() {
      entries = new HashMap<>();
   }

   public final void register(RequestEntry entry) {
      IdentityPair key = new IdentityPair(entry.identity, entry.data.kind);
      entries.put(key, entry);
   }

   // Read-only registry with no entries
   public RequestRegistry(int marker) {
      // put on this map throws UnsupportedOperationException, so register fails here.
      entries = Collections.EMPTY_MAP;
   }
}
