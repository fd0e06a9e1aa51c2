package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.ArrayList;

/**
 * A guide line with one active anchor: orientation 1 uses the left anchor and positions on x,
 * orientation 0 uses the top anchor and positions on y.
 */
public final class ConstraintGuideline extends LayoutWidget {
    public boolean needsUpdate;
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public WidgetAnchor anchor = this.topAnchor;
    public int orientation = 0;

    /**
     * Every anchor slot points at the same single anchor, so any lookup through the list reaches
     * the guide's one position.
     */
    public ConstraintGuideline() {
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void updateFromSolver(ConstraintSolver solver, boolean optimize) {
        // A guideline without a parent has nothing to span, so its geometry is left unchanged.
        if (this.parent == null) {
            return;
        }
        WidgetAnchor widgetAnchor = this.anchor;
        solver.getClass();
        int value = ConstraintSolver.getVariableValue(widgetAnchor);
        // A vertical guide takes the parent's full height and zero width; a horizontal one takes
        // full width and zero height.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    /**
     * Fixes the anchor to this value and makes the next solver pass use it instead of begin, end
     * or percent.
     */
    public final void setMargin(int i) {
        this.anchor.setFinalValue(i);
        this.needsUpdate = true;
    }

    public final void setOrientation(int i) {
        // Same orientation returns early, keeping the current anchor and lists unchanged.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        ArrayList anchorList = this.anchors;
        anchorList.clear();
        if (this.orientation == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        anchorList.add(this.anchor);
        WidgetAnchor[] anchorArray = this.listAnchors;
        int length = anchorArray.length;
        for (int i2 = 0; i2 < length; i2++) {
            anchorArray[i2] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSolver solver, boolean optimize) {
        boolean wrapContent;
        LayoutWidget container = (WidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        WidgetAnchor startAnchor = container.getAnchor(ConstraintAnchor$Type.LEFT);
        WidgetAnchor endAnchor = container.getAnchor(ConstraintAnchor$Type.RIGHT);
        LayoutWidget parentWidget = this.parent;
        ConstraintWidget$DimensionBehaviour wrapBehaviour = ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        boolean verticalWrap = false;
        if (parentWidget != null && parentWidget.dimensionBehaviors[0] == wrapBehaviour) {
            wrapContent = true;
        } else {
            wrapContent = false;
        }
        // Orientation 0 measures against the parent's top and bottom and uses its vertical wrap
        // setting instead of the horizontal one.
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(ConstraintAnchor$Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor$Type.BOTTOM);
            LayoutWidget parentWidget2 = this.parent;
            if (parentWidget2 != null && parentWidget2.dimensionBehaviors[1] == wrapBehaviour) {
                verticalWrap = true;
            }
            wrapContent = verticalWrap;
        }
        // With a fixed margin the value is set directly; wrap content only adds bounds so the
        // parent grows to hold the guide. The flag is cleared, so later passes take the normal
        // path.
        if (this.needsUpdate) {
            WidgetAnchor widgetAnchor = this.anchor;
            if (widgetAnchor.hasFinalValue) {
                EquationVariable guideVariable = solver.createVariable(widgetAnchor);
                solver.setValue(guideVariable, this.anchor.getFinalValue());
                if (this.guideBegin != -1) {
                    if (wrapContent) {
                        solver.addGreaterThan(solver.createVariable(endAnchor), guideVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && wrapContent) {
                    EquationVariable endVariable = solver.createVariable(endAnchor);
                    solver.addGreaterThan(guideVariable, solver.createVariable(startAnchor), 0, 5);
                    solver.addGreaterThan(endVariable, guideVariable, 0, 5);
                }
                this.needsUpdate = false;
                return;
            }
        }
        // Precedence is begin, then end, then percent; -1 marks each as unset, and with none set
        // no constraint is added.
        if (this.guideBegin != -1) {
            EquationVariable beginVariable = solver.createVariable(this.anchor);
            solver.addEquality(beginVariable, solver.createVariable(startAnchor), this.guideBegin, 8);
            if (wrapContent) {
                solver.addGreaterThan(solver.createVariable(endAnchor), beginVariable, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            EquationVariable endGuideVariable = solver.createVariable(this.anchor);
            EquationVariable endVariable2 = solver.createVariable(endAnchor);
            // Offset is negative, so the guide sits guideEnd before the end: end 1000, guideEnd 48
            // gives 952.
            solver.addEquality(endGuideVariable, endVariable2, -this.guideEnd, 8);
            if (wrapContent) {
                solver.addGreaterThan(endGuideVariable, solver.createVariable(startAnchor), 0, 5);
                solver.addGreaterThan(endVariable2, endGuideVariable, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            EquationVariable percentVariable = solver.createVariable(this.anchor);
            EquationVariable endVariable3 = solver.createVariable(endAnchor);
            float percent = this.guidePercent;
            EquationRow row = solver.createRow();
            // The row pairs the guide at -1 with the end at the percent; e.g. percent 0.25 and end
            // 800 place the guide at 200.
            row.variables.put(percentVariable, -1.0f);
            row.variables.put(endVariable3, percent);
            solver.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final WidgetAnchor getAnchor(ConstraintAnchor$Type constraintAnchor$Type) {
        // Ordinals 1 and 3 are LEFT and RIGHT, answered only when vertical; 2 and 4 are TOP and
        // BOTTOM, answered only when horizontal. All other types return null.
        int ordinal = constraintAnchor$Type.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4 && this.orientation == 0) {
                        return this.anchor;
                    }
                    return null;
                } else if (this.orientation == 1) {
                    return this.anchor;
                } else {
                    return null;
                }
            } else if (this.orientation == 0) {
                return this.anchor;
            } else {
                return null;
            }
        } else if (this.orientation == 1) {
            return this.anchor;
        } else {
            return null;
        }
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Both axes report resolved only while a fixed margin is pending.
        return this.needsUpdate;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.needsUpdate;
    }
}
