/*
 * Operation that reads a count from int slot 0 and calls removeCurrent on the applier that many
 * times, so a count of zero or less removes nothing.
 */
package unnamed;

public final class RepeatNodeKind extends FilterBase
{
    public static final RepeatNodeKind instance;

    @Override
    public final void execute(final OperationArgs slotTable, final TreeApplier applier, final Scope scope, final PlacesHolder placesHolder, final ReadContext readContext) {
        final int count = slotTable.getInt(0);
        for (int i = 0; i < count; ++i) {
            applier.removeCurrent();
        }
    }

    static {
        instance = new RepeatNodeKind(1, 0, 2);
    }

    public RepeatNodeKind(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
