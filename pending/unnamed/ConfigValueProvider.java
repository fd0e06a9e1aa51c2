/*
 * Returns the shared ConfigDefaults value; getValue first casts the holder's source to
 * ConfigSource, which fails if it is null or another type.
 */
package unnamed;

public final class ConfigValueProvider implements ContextAccessor {
   public final ContextHolder holder;

   public ConfigValueProvider(ContextHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object getValue() {
      ((ConfigSource) this.holder.source).getClass();
      return ConfigDefaults.defaultValue;
   }
}
