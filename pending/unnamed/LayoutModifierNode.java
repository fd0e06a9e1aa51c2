/*
 * Layout node whose measurement is supplied as a function: e wraps the packed long j in
 * PackedConstraints and passes it to measureBlock.
 */
package unnamed;

public final class LayoutModifierNode extends ModifierNodeBase implements androidx.compose.ui.node.e {
    /**
     * Must be assigned before e runs, since e calls it without a null check.
     */
    public CatchHandler measureBlock;

    @Override
    public final MeasureResult e(MeasureScope measureScope, Constraints constraints, long j) {
        return (MeasureResult) this.measureBlock.invoke(measureScope, constraints, new PackedConstraints(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }

}
