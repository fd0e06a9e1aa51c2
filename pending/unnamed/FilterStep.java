/*
 * A FilterBase built from three ints whose process step casts the event's first object and the
 * nodes' entries map, then looks that object up when the map exists.
 */
package unnamed;

public final class FilterStep extends FilterBase {
    /**
     * Shared instance built with 0, 1, 1.
     */
    public static final FilterStep DEFAULT = new FilterStep(0, 1, 1);

    public FilterStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void process(OperationArgs event, NodeApplier context, SlotEditor graph, PlacesHolder nodes, OperationContext data) {
        Disposable disposable = (Disposable) event.getObject(0);
        ObjectMap objectMap = (ObjectMap) nodes.entries;
        if (objectMap != null) {
            ObjectPair pair = (ObjectPair) objectMap.get(disposable);
        }
    }
}
