package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {
    public HashMap customProperties;
    public final MotionValues motion;
    public final PropertyValues propertySet;
    public final TransformValues transform;
    public final LayoutValues layoutParams;
    public int visibility;

    /**
     * Sets the defaults that applyTo copies as they are when a field is never changed. NaN fields
     * must be tested with isNaN, because NaN never equals itself. Integer.MIN_VALUE in the gone
     * margins stays distinct from a real margin of 0.
     */
    public ConstraintSetState() {
        PropertyValues propertySet = new PropertyValues();
        propertySet.viewVisibility = 0;
        propertySet.visibilityMode = 0;
        propertySet.alpha = 1.0f;
        propertySet.progress = Float.NaN;
        this.propertySet = propertySet;
        TransformValues transform = new TransformValues();
        // -1 here and for the layout ids and counters below is a fixed sentinel, kept separate
        // from 0, which is a usable value.
        transform.animateRelativeTo = -1;
        transform.animateCircleAngleTo = 0;
        transform.pathMotionArc = -1;
        transform.motionStagger = Float.NaN;
        transform.pathRotate = Float.NaN;
        transform.quantizeMotionPhase = Float.NaN;
        transform.quantizeMotionSteps = -1;
        transform.quantizeInterpolatorString = null;
        transform.quantizeInterpolatorId = -1;
        this.transform = transform;
        LayoutValues layoutParams = new LayoutValues();
        layoutParams.isGuideline = false;
        layoutParams.guideBegin = -1;
        layoutParams.guideEnd = -1;
        // guidePercent starts at -1, outside any fraction from 0 to 1, so a set percent can be
        // told apart from an unset one.
        layoutParams.guidePercent = -1.0f;
        layoutParams.guidelineUseRtl = true;
        layoutParams.leftToLeft = -1;
        layoutParams.leftToRight = -1;
        layoutParams.rightToLeft = -1;
        layoutParams.rightToRight = -1;
        layoutParams.topToTop = -1;
        layoutParams.topToBottom = -1;
        layoutParams.bottomToTop = -1;
        layoutParams.bottomToBottom = -1;
        layoutParams.baselineToBaseline = -1;
        layoutParams.baselineToTop = -1;
        layoutParams.baselineToBottom = -1;
        layoutParams.startToEnd = -1;
        layoutParams.startToStart = -1;
        layoutParams.endToStart = -1;
        layoutParams.endToEnd = -1;
        // Both biases start at 0.5, halfway between the two ends.
        layoutParams.horizontalBias = 0.5f;
        layoutParams.verticalBias = 0.5f;
        layoutParams.dimensionRatio = null;
        layoutParams.circleConstraint = -1;
        layoutParams.circleRadius = 0;
        layoutParams.circleAngle = 0.0f;
        layoutParams.editorAbsoluteX = -1;
        layoutParams.editorAbsoluteY = -1;
        layoutParams.orientation = -1;
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        layoutParams.endMargin = 0;
        layoutParams.startMargin = 0;
        layoutParams.baselineMargin = 0;
        layoutParams.goneLeftMargin = Integer.MIN_VALUE;
        layoutParams.goneTopMargin = Integer.MIN_VALUE;
        layoutParams.goneRightMargin = Integer.MIN_VALUE;
        layoutParams.goneBottomMargin = Integer.MIN_VALUE;
        layoutParams.goneEndMargin = Integer.MIN_VALUE;
        layoutParams.goneStartMargin = Integer.MIN_VALUE;
        layoutParams.goneBaselineMargin = Integer.MIN_VALUE;
        layoutParams.verticalWeight = -1.0f;
        layoutParams.horizontalWeight = -1.0f;
        layoutParams.horizontalChainStyle = 0;
        layoutParams.verticalChainStyle = 0;
        layoutParams.widthDefault = 0;
        layoutParams.heightDefault = 0;
        layoutParams.widthMax = 0;
        layoutParams.heightMax = 0;
        layoutParams.widthMin = 0;
        layoutParams.heightMin = 0;
        // Percent sizes default to 1.0, the whole of the parent share.
        layoutParams.widthPercent = 1.0f;
        layoutParams.heightPercent = 1.0f;
        layoutParams.barrierDirection = -1;
        layoutParams.barrierMargin = 0;
        layoutParams.helperType = -1;
        layoutParams.constrainedWidth = false;
        layoutParams.constrainedHeight = false;
        layoutParams.barrierAllowsGoneWidgets = true;
        layoutParams.wrapBehaviorInParent = 0;
        this.layoutParams = layoutParams;
        MotionValues motion = new MotionValues();
        motion.rotation = 0.0f;
        motion.rotationX = 0.0f;
        motion.rotationY = 0.0f;
        motion.scaleX = 1.0f;
        motion.scaleY = 1.0f;
        motion.pivotX = Float.NaN;
        motion.pivotY = Float.NaN;
        motion.pivotTarget = -1;
        motion.translationX = 0.0f;
        motion.translationY = 0.0f;
        motion.translationZ = 0.0f;
        motion.applyElevation = false;
        motion.elevation = 0.0f;
        this.motion = motion;
        // Starts empty and mutable; clone does not copy its entries.
        this.customProperties = new HashMap();
    }

    /**
     * Writes only layout values. Property, transform and motion values are not applied. Nor are
     * isGuideline, guidelineUseRtl, baselineMargin, the gone left/right/baseline margins, or the
     * barrier, helper and reference fields.
     */
    public final void applyTo(ConstraintParams params) {
        LayoutValues layout = this.layoutParams;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        params.widthDefault = layout.widthDefault;
        params.heightDefault = layout.heightDefault;
        params.widthMax = layout.widthMax;
        params.heightMax = layout.heightMax;
        params.widthMin = layout.widthMin;
        params.heightMin = layout.heightMin;
        params.widthPercent = layout.widthPercent;
        params.heightPercent = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        params.width = layout.width;
        params.height = layout.height;
        String tag = layout.constraintTag;
        // A null tag leaves whatever tag params already had.
        if (tag != null) {
            params.constraintTag = tag;
        }

        params.wrapBehaviorInParent = layout.wrapBehaviorInParent;
        // Start and end margins go through the setters after the left and right fields are
        // written, so they are recorded separately from left and right.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(layout.endMargin);
        // Runs last so it sees every value copied above.
        params.validate();
    }

    /**
     * Builds a fresh instance with constructor defaults and then overwrites it. Anything not
     * copied keeps its default: customProperties is empty, and in transform only four fields are
     * copied. animateCircleAngleTo and the quantize fields fall back to their defaults.
     */
    public final Object clone() {
        ConstraintSetState constraintSetState = new ConstraintSetState();
        LayoutValues copyLayout = constraintSetState.layoutParams;
        // These getClass() calls throw NullPointerException early if a part is null.
        copyLayout.getClass();
        LayoutValues sourceLayout = this.layoutParams;
        copyLayout.isGuideline = sourceLayout.isGuideline;
        copyLayout.width = sourceLayout.width;
        copyLayout.height = sourceLayout.height;
        copyLayout.guideBegin = sourceLayout.guideBegin;
        copyLayout.guideEnd = sourceLayout.guideEnd;
        copyLayout.guidePercent = sourceLayout.guidePercent;
        copyLayout.guidelineUseRtl = sourceLayout.guidelineUseRtl;
        copyLayout.leftToLeft = sourceLayout.leftToLeft;
        copyLayout.leftToRight = sourceLayout.leftToRight;
        copyLayout.rightToLeft = sourceLayout.rightToLeft;
        copyLayout.rightToRight = sourceLayout.rightToRight;
        copyLayout.topToTop = sourceLayout.topToTop;
        copyLayout.topToBottom = sourceLayout.topToBottom;
        copyLayout.bottomToTop = sourceLayout.bottomToTop;
        copyLayout.bottomToBottom = sourceLayout.bottomToBottom;
        copyLayout.baselineToBaseline = sourceLayout.baselineToBaseline;
        copyLayout.baselineToTop = sourceLayout.baselineToTop;
        copyLayout.baselineToBottom = sourceLayout.baselineToBottom;
        copyLayout.startToEnd = sourceLayout.startToEnd;
        copyLayout.startToStart = sourceLayout.startToStart;
        copyLayout.endToStart = sourceLayout.endToStart;
        copyLayout.endToEnd = sourceLayout.endToEnd;
        copyLayout.horizontalBias = sourceLayout.horizontalBias;
        copyLayout.verticalBias = sourceLayout.verticalBias;
        copyLayout.dimensionRatio = sourceLayout.dimensionRatio;
        copyLayout.circleConstraint = sourceLayout.circleConstraint;
        copyLayout.circleRadius = sourceLayout.circleRadius;
        copyLayout.circleAngle = sourceLayout.circleAngle;
        copyLayout.editorAbsoluteX = sourceLayout.editorAbsoluteX;
        copyLayout.editorAbsoluteY = sourceLayout.editorAbsoluteY;
        copyLayout.orientation = sourceLayout.orientation;
        copyLayout.leftMargin = sourceLayout.leftMargin;
        copyLayout.rightMargin = sourceLayout.rightMargin;
        copyLayout.topMargin = sourceLayout.topMargin;
        copyLayout.bottomMargin = sourceLayout.bottomMargin;
        copyLayout.endMargin = sourceLayout.endMargin;
        copyLayout.startMargin = sourceLayout.startMargin;
        copyLayout.baselineMargin = sourceLayout.baselineMargin;
        copyLayout.goneLeftMargin = sourceLayout.goneLeftMargin;
        copyLayout.goneTopMargin = sourceLayout.goneTopMargin;
        copyLayout.goneRightMargin = sourceLayout.goneRightMargin;
        copyLayout.goneBottomMargin = sourceLayout.goneBottomMargin;
        copyLayout.goneEndMargin = sourceLayout.goneEndMargin;
        copyLayout.goneStartMargin = sourceLayout.goneStartMargin;
        copyLayout.goneBaselineMargin = sourceLayout.goneBaselineMargin;
        copyLayout.verticalWeight = sourceLayout.verticalWeight;
        copyLayout.horizontalWeight = sourceLayout.horizontalWeight;
        copyLayout.horizontalChainStyle = sourceLayout.horizontalChainStyle;
        copyLayout.verticalChainStyle = sourceLayout.verticalChainStyle;
        copyLayout.widthDefault = sourceLayout.widthDefault;
        copyLayout.heightDefault = sourceLayout.heightDefault;
        copyLayout.widthMax = sourceLayout.widthMax;
        copyLayout.heightMax = sourceLayout.heightMax;
        copyLayout.widthMin = sourceLayout.widthMin;
        copyLayout.heightMin = sourceLayout.heightMin;
        copyLayout.widthPercent = sourceLayout.widthPercent;
        copyLayout.heightPercent = sourceLayout.heightPercent;
        copyLayout.barrierDirection = sourceLayout.barrierDirection;
        copyLayout.barrierMargin = sourceLayout.barrierMargin;
        copyLayout.helperType = sourceLayout.helperType;
        copyLayout.constraintTag = sourceLayout.constraintTag;
        int[] referenceIds = sourceLayout.referenceIds;
        // The array is copied so that changes to the clone's ids do not reach the source. When an
        // id string exists, the array is left null and only the string is carried over.
        if (referenceIds != null && sourceLayout.referenceIdString == null) {
            copyLayout.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            copyLayout.referenceIds = null;
        }

        copyLayout.referenceIdString = sourceLayout.referenceIdString;
        copyLayout.constrainedWidth = sourceLayout.constrainedWidth;
        copyLayout.constrainedHeight = sourceLayout.constrainedHeight;
        copyLayout.barrierAllowsGoneWidgets = sourceLayout.barrierAllowsGoneWidgets;
        copyLayout.wrapBehaviorInParent = sourceLayout.wrapBehaviorInParent;
        TransformValues copyTransform = constraintSetState.transform;
        copyTransform.getClass();
        TransformValues sourceTransform = this.transform;
        sourceTransform.getClass();
        copyTransform.animateRelativeTo = sourceTransform.animateRelativeTo;
        copyTransform.pathMotionArc = sourceTransform.pathMotionArc;
        copyTransform.pathRotate = sourceTransform.pathRotate;
        copyTransform.motionStagger = sourceTransform.motionStagger;
        PropertyValues copyProperties = constraintSetState.propertySet;
        int viewVisibility = this.propertySet.viewVisibility;
        copyProperties.viewVisibility = viewVisibility;
        copyProperties.alpha = this.propertySet.alpha;
        copyProperties.progress = this.propertySet.progress;
        copyProperties.visibilityMode = this.propertySet.visibilityMode;
        MotionValues copyMotion = constraintSetState.motion;
        copyMotion.getClass();
        MotionValues sourceMotion = this.motion;
        sourceMotion.getClass();
        copyMotion.rotation = sourceMotion.rotation;
        copyMotion.rotationX = sourceMotion.rotationX;
        copyMotion.rotationY = sourceMotion.rotationY;
        copyMotion.scaleX = sourceMotion.scaleX;
        copyMotion.scaleY = sourceMotion.scaleY;
        copyMotion.pivotX = sourceMotion.pivotX;
        copyMotion.pivotY = sourceMotion.pivotY;
        copyMotion.pivotTarget = sourceMotion.pivotTarget;
        copyMotion.translationX = sourceMotion.translationX;
        copyMotion.translationY = sourceMotion.translationY;
        copyMotion.translationZ = sourceMotion.translationZ;
        copyMotion.applyElevation = sourceMotion.applyElevation;
        copyMotion.elevation = sourceMotion.elevation;
        // visibility is copied apart from propertySet.viewVisibility; the two are separate fields.
        constraintSetState.visibility = this.visibility;
        return constraintSetState;
    }
}
