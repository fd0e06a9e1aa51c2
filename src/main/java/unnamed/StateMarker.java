/*
 * Declares no members; implementing types gain only a common type.
 */
package unnamed;

public interface StateMarker {
}
