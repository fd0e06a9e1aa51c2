/*
 * Static helpers that always throw: one builds an index-out-of-bounds message from a prefix and
 * index, using capacity only to size the builder; the other raises zzaeh with the given message.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class ThrowHelper {
   public static void throwIndexOutOfBounds(int capacity, Object prefix, int index) {
      throw new IndexOutOfBoundsException((new StringBuilder(capacity)).append(prefix).append(index).toString());
   }

   public static void throwInternalException(String message) throws zzaeh {
      throw new zzaeh(message);
   }
}
