/*
 * Supplies a value on demand through one untyped no-argument get.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
