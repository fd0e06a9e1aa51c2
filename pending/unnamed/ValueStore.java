/*
 * Declares peek, replace and swap operations on ValueHolder values for subclasses to implement.
 */
package unnamed;

public abstract class ValueStore {
    public abstract ValueHolder peek();

    public abstract ValueHolder replace(ValueHolder valueHolder);

    public abstract void swap(ValueHolder valueHolder, ValueHolder valueHolder2);
}
