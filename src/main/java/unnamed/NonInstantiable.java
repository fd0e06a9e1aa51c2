/*
 * Its only constructor is private, so the class cannot be instantiated from outside.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() {
    }
}
