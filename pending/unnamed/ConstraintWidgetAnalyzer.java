/*
 * Final subclass adding nothing; its only constructor passes its argument straight to the
 * superclass.
 */
package unnamed;

public final class ConstraintWidgetAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b {
    public ConstraintWidgetAnalyzer(androidx.constraintlayout.core.widgets.analyzer.f f) {
        super(f);
    }
}
