/*
 * A Named object that also exposes a held value through getValue.
 */
package unnamed;

public interface ValueHolder2 extends Named {
   Object getValue();
}
