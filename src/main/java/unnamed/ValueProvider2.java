/*
 * Interface for an object that yields one value, typed as Object, through getValue.
 */
package unnamed;

public interface ValueProvider2 {
    Object getValue();
}
