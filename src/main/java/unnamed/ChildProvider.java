/*
 * Contract that returns the children of a given root object as an Iterable.
 */
package unnamed;

public interface ChildProvider {
    Iterable getChildren(Object root);
}
