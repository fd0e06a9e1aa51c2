package unnamed;

/**
 * One abstract method, so a lambda or method reference can implement it.
 */
public abstract interface ValueSupplier {
   public abstract Object getProcessIdValue();
}
