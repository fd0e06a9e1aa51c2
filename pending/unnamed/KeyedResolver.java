/*
 * Resolves entries by key: lookup reduces a callable descriptor to its visibility and hands it to
 * the subclass's resolveKey.
 */
package unnamed;

public abstract class KeyedResolver extends KeyedProvider {
   public static final MultiModeHelper DEFAULT_POOL = new MultiModeHelper(20);

   public abstract ResolvedEntry resolveKey(KeyType key);

   @Override
   public final ResolvedEntry lookup(AbstractCallableDescriptor descriptor) {
      return this.resolveKey(descriptor.getVisibility());
   }
}
