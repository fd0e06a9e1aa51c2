/*
 * A guideline widget for the ConstraintLayout solver. One anchor fills every anchor slot: top for
 * orientation 0 and left for orientation 1. The solver places it at a pinned margin, at a fixed
 * distance from the parent's start or end, or at a fraction of the parent's end. addToSolver adds
 * those constraints. updateFromSolver reads back the solved position and stretches the widget
 * across the parent with zero thickness. setOrientation and setMargin change the shared anchor
 * state that both passes use.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintGuideline extends ConstraintWidget {
    /**
     * Set by setMargin. While it is true and the anchor has a final value, addToSolver pins the
     * guide to that value once and then clears the flag. Both axes also report it as their
     * resolved state.
     */
    public boolean needsUpdate;
    /**
     * A value of -1 in guidePercent, guideBegin or guideEnd means unset. addToSolver uses the
     * first one that is set, in the order begin, end, percent.
     */
    public float guidePercent = -1.0f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Starts as the top anchor, which matches the default orientation 0.
     */
    public ConstraintAnchor anchor = this.mTop;
    public int orientation = 0;

    /**
     * Replaces the inherited anchor list with just the guide anchor and fills every slot of
     * mListAnchors with it, so any lookup through the list lands on that one anchor.
     */
    public ConstraintGuideline() {
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void updateFromSolver(androidx.constraintlayout.core.LinearSystem solver, boolean optimize) {
        // Without a parent there is no size to span, so the solved value is ignored.
        if (this.mParent == null) {
            return;
        }
        ConstraintAnchor widgetAnchor = this.anchor;
        solver.getClass();
        int value = solver.getObjectVariableValue(widgetAnchor);
        // For orientation 1 the solved value is an x position, and the widget is as high as the
        // parent and zero wide. Otherwise it is a y position, and the widget is as wide as the
        // parent and zero high.
        if (this.orientation == 1) {
            this.mX = value;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = value;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    /**
     * Stores the margin as the anchor's final value and marks the guide to be pinned on the next
     * addToSolver call.
     */
    public final void setMargin(int i) {
        this.anchor.setFinalValue(i);
        this.needsUpdate = true;
    }

    public final void setOrientation(int i) {
        // Setting the same orientation again does nothing, so the anchor lists stay as they are.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        ArrayList anchorList = this.mAnchors;
        anchorList.clear();
        // Orientation 1 uses the left anchor and any other value uses the top anchor. The lists
        // are then rebuilt the same way as in the constructor.
        if (this.orientation == 1) {
            this.anchor = this.mLeft;
        } else {
            this.anchor = this.mTop;
        }
        anchorList.add(this.anchor);
        ConstraintAnchor[] anchorArray = this.mListAnchors;
        int length = anchorArray.length;
        for (int i2 = 0; i2 < length; i2++) {
            anchorArray[i2] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(androidx.constraintlayout.core.LinearSystem solver, boolean optimize) {
        boolean wrapContent;
        // The parent is cast to ConstraintWidgetContainer. With no parent, nothing is added.
        ConstraintWidget container = (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) this.mParent;
        if (container == null) {
            return;
        }
        // Defaults to the parent's left and right anchors and its horizontal wrap setting, which
        // match orientation 1. Orientation 0 switches to top, bottom and the vertical setting
        // below.
        ConstraintAnchor startAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parentWidget = this.mParent;
        ConstraintWidget.DimensionBehaviour wrapBehaviour = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean verticalWrap = false;
        if (parentWidget != null && parentWidget.mListDimensionBehaviors[0] == wrapBehaviour) {
            wrapContent = true;
        } else {
            wrapContent = false;
        }
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget parentWidget2 = this.mParent;
            if (parentWidget2 != null && parentWidget2.mListDimensionBehaviors[1] == wrapBehaviour) {
                verticalWrap = true;
            }
            wrapContent = verticalWrap;
        }
        // Pinned-margin path: the guide equals the anchor's final value. With a wrapping parent,
        // the end anchor must be at least the guide, and for a guideEnd guide the guide must also
        // be at least the start. Without a final value, the code falls through to the normal rules
        // and needsUpdate stays set.
        if (this.needsUpdate) {
            ConstraintAnchor widgetAnchor = this.anchor;
            if (widgetAnchor.hasFinalValue()) {
                androidx.constraintlayout.core.SolverVariable guideVariable = solver.createObjectVariable(widgetAnchor);
                solver.addEquality(guideVariable, this.anchor.getFinalValue());
                if (this.guideBegin != -1) {
                    if (wrapContent) {
                        solver.addGreaterThan(solver.createObjectVariable(endAnchor), guideVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && wrapContent) {
                    androidx.constraintlayout.core.SolverVariable endVariable = solver.createObjectVariable(endAnchor);
                    solver.addGreaterThan(guideVariable, solver.createObjectVariable(startAnchor), 0, 5);
                    solver.addGreaterThan(endVariable, guideVariable, 0, 5);
                }
                this.needsUpdate = false;
                return;
            }
        }
        // guideBegin: guide = start + guideBegin, so 16 puts it 16 past the parent's start. A
        // wrapping parent keeps its end at or after the guide.
        if (this.guideBegin != -1) {
            androidx.constraintlayout.core.SolverVariable beginVariable = solver.createObjectVariable(this.anchor);
            solver.addEquality(beginVariable, solver.createObjectVariable(startAnchor), this.guideBegin, 8);
            if (wrapContent) {
                solver.addGreaterThan(solver.createObjectVariable(endAnchor), beginVariable, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            // guideEnd: guide = end - guideEnd, so an end of 400 and guideEnd 24 give 376. A
            // wrapping parent also keeps the guide at or after the start and the end at or after
            // the guide.
            androidx.constraintlayout.core.SolverVariable endGuideVariable = solver.createObjectVariable(this.anchor);
            androidx.constraintlayout.core.SolverVariable endVariable2 = solver.createObjectVariable(endAnchor);
            solver.addEquality(endGuideVariable, endVariable2, -this.guideEnd, 8);
            if (wrapContent) {
                solver.addGreaterThan(endGuideVariable, solver.createObjectVariable(startAnchor), 0, 5);
                solver.addGreaterThan(endVariable2, endGuideVariable, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            // guidePercent: the row -guide + percent × end = 0 gives guide = percent × end, so
            // 0.25 with an end of 400 puts the guide at 100. Only the end variable takes part.
            androidx.constraintlayout.core.SolverVariable percentVariable = solver.createObjectVariable(this.anchor);
            androidx.constraintlayout.core.SolverVariable endVariable3 = solver.createObjectVariable(endAnchor);
            float percent = this.guidePercent;
            androidx.constraintlayout.core.ArrayRow row = solver.createRow();
            row.variables.put(percentVariable, -1.0f);
            row.variables.put(endVariable3, percent);
            solver.addConstraint(row);
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        // Guidelines may take part in barriers.
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type constraintAnchor$Type) {
        // Returns the guide anchor only for the type ordinals that match its orientation: 1 and 3
        // (left, right) for orientation 1, and 2 and 4 (top, bottom) for orientation 0. Every
        // other type returns null.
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
        // Both axes report needsUpdate as their resolved flag.
        return this.needsUpdate;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.needsUpdate;
    }
}
