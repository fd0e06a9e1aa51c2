/*
 * Passes the map and node path straight to the superclass.
 */
package unnamed;

public final class WidgetArray extends PersistentKeyIterator {
    public WidgetArray(MapBuilder map, NodeIterator[] path) {
        super(map, path);
    }
}
