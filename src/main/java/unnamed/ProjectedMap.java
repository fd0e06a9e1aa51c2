/*
 * Combines MapGestures and MapCallbacks and adds access to the map's projection.
 */
package unnamed;

public interface ProjectedMap extends MapGestures, MapCallbacks {
    public abstract MapProjection getProjection();
}
