/*
 * Marker interface that adds no members of its own to LayerContract.
 */
package unnamed;

public interface DerivedLayerContract extends LayerContract {
}
