package unnamed;

/**
 * One abstract method, so a lambda or method reference can implement it.
 * Returns a value on demand; callers cast the result.
 */
public abstract interface ValueSupplier {
   public abstract Object get();

   public default Object getProcessIdValue() {
      return get();
   }
}
