/*
 * Bundles the four ConstraintSet blocks that describe one view's constraints, plus custom
 * properties and a visibility value. The constructor fills each block with defaults in which -1
 * means no connection, NaN an unset float and Integer.MIN_VALUE an unset gone margin. applyTo
 * writes the layout block onto ConstraintLayout.LayoutParams. clone builds a fresh default
 * instance and copies this one's values over it field by field, so any field clone skips keeps its
 * constructor default.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSetState {
    /**
     * Starts empty and is not copied by clone; the copy gets its own empty map.
     */
    public HashMap customProperties;
    /**
     * Holds the ConstraintSet.Transform block (rotation, scale, pivot, translation, elevation),
     * despite the field name.
     */
    public final ConstraintSet.Transform motion;
    /**
     * Holds visibility, visibility mode, alpha and progress.
     */
    public final ConstraintSet.PropertySet propertySet;
    /**
     * Holds the ConstraintSet.Motion block, of which clone copies only four fields.
     */
    public final ConstraintSet.Motion transform;
    /**
     * The layout block: constraint targets, margins, biases, guideline and match-constraint
     * settings. It is the only block applyTo reads.
     */
    public final ConstraintSet.Layout layoutParams;
    /**
     * Not set by the constructor, so a new instance starts at 0; clone copies it.
     */
    public int visibility;

    public ConstraintSetState() {
        // Alpha 1.0 is fully opaque, and progress starts as NaN rather than 0.
        ConstraintSet.PropertySet propertySet = new ConstraintSet.PropertySet();
        propertySet.visibility = 0;
        propertySet.mVisibilityMode = 0;
        propertySet.alpha = 1.0f;
        propertySet.mProgress = Float.NaN;
        this.propertySet = propertySet;
        // Motion defaults use -1 and NaN as not-set markers, so a stagger or path rotation of NaN
        // stays distinct from a real 0.
        ConstraintSet.Motion transform = new ConstraintSet.Motion();
        transform.mAnimateRelativeTo = -1;
        transform.mAnimateCircleAngleTo = 0;
        transform.mPathMotionArc = -1;
        transform.mMotionStagger = Float.NaN;
        transform.mPathRotate = Float.NaN;
        transform.mQuantizeMotionPhase = Float.NaN;
        transform.mQuantizeMotionSteps = -1;
        transform.mQuantizeInterpolatorString = null;
        transform.mQuantizeInterpolatorID = -1;
        this.transform = transform;
        ConstraintSet.Layout layoutParams = new ConstraintSet.Layout();
        // A new state describes an ordinary view, not a guideline, and guideBegin, guideEnd and
        // guidePercent at -1 leave no guideline position set.
        layoutParams.mIsGuideline = false;
        layoutParams.guideBegin = -1;
        layoutParams.guideEnd = -1;
        layoutParams.guidePercent = -1.0f;
        layoutParams.guidelineUseRtl = true;
        // Every connection starts at -1, ConstraintLayout's unset value, so the view is attached
        // to nothing until a target id is assigned.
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
        // A bias of 0.5 centres the view between two opposite constraints when both are set.
        layoutParams.horizontalBias = 0.5f;
        layoutParams.verticalBias = 0.5f;
        layoutParams.dimensionRatio = null;
        // Circular positioning is off: no centre view (-1), radius 0, angle 0.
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
        // Integer.MIN_VALUE marks a gone margin as never set, which ConstraintLayout tells apart
        // from an explicit 0 when the target view is gone.
        layoutParams.goneLeftMargin = Integer.MIN_VALUE;
        layoutParams.goneTopMargin = Integer.MIN_VALUE;
        layoutParams.goneRightMargin = Integer.MIN_VALUE;
        layoutParams.goneBottomMargin = Integer.MIN_VALUE;
        layoutParams.goneEndMargin = Integer.MIN_VALUE;
        layoutParams.goneStartMargin = Integer.MIN_VALUE;
        layoutParams.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights of -1 mean no chain weight was given.
        layoutParams.verticalWeight = -1.0f;
        layoutParams.horizontalWeight = -1.0f;
        layoutParams.horizontalChainStyle = 0;
        layoutParams.verticalChainStyle = 0;
        // Match-constraint sizing starts with default behaviour 0, min and max 0, and a percent of
        // 1.0 in both directions.
        layoutParams.widthDefault = 0;
        layoutParams.heightDefault = 0;
        layoutParams.widthMax = 0;
        layoutParams.heightMax = 0;
        layoutParams.widthMin = 0;
        layoutParams.heightMin = 0;
        layoutParams.widthPercent = 1.0f;
        layoutParams.heightPercent = 1.0f;
        // No barrier direction or helper type is configured (-1), and barriers count gone widgets
        // by default.
        layoutParams.mBarrierDirection = -1;
        layoutParams.mBarrierMargin = 0;
        layoutParams.mHelperType = -1;
        layoutParams.constrainedWidth = false;
        layoutParams.constrainedHeight = false;
        layoutParams.mBarrierAllowsGoneWidgets = true;
        layoutParams.mWrapBehavior = 0;
        this.layoutParams = layoutParams;
        ConstraintSet.Transform motion = new ConstraintSet.Transform();
        // Identity transform: no rotation or translation and scale 1. NaN pivots with pivot target
        // -1 give no explicit pivot.
        motion.rotation = 0.0f;
        motion.rotationX = 0.0f;
        motion.rotationY = 0.0f;
        motion.scaleX = 1.0f;
        motion.scaleY = 1.0f;
        motion.transformPivotX = Float.NaN;
        motion.transformPivotY = Float.NaN;
        motion.transformPivotTarget = -1;
        motion.translationX = 0.0f;
        motion.translationY = 0.0f;
        motion.translationZ = 0.0f;
        motion.applyElevation = false;
        motion.elevation = 0.0f;
        this.motion = motion;
        this.customProperties = new HashMap();
    }

    /**
     * Writes only the layout block onto the given LayoutParams; the property, Motion and Transform
     * blocks and customProperties are not touched.
     */
    public final void applyTo(ConstraintLayout.LayoutParams params) {
        ConstraintSet.Layout layout = this.layoutParams;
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
        // Left, right, top and bottom margins are assigned directly. baselineMargin and the gone
        // left, right and baseline margins are not transferred.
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
        // The width and height default, max, min and percent fields map onto the
        // matchConstraint-prefixed names of LayoutParams.
        params.matchConstraintDefaultWidth = layout.widthDefault;
        params.matchConstraintDefaultHeight = layout.heightDefault;
        params.matchConstraintMaxWidth = layout.widthMax;
        params.matchConstraintMaxHeight = layout.heightMax;
        params.matchConstraintMinWidth = layout.widthMin;
        params.matchConstraintMinHeight = layout.heightMin;
        params.matchConstraintPercentWidth = layout.widthPercent;
        params.matchConstraintPercentHeight = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        // mWidth and mHeight, which the constructor leaves untouched, become the params' width and
        // height.
        params.width = layout.mWidth;
        params.height = layout.mHeight;
        String tag = layout.mConstraintTag;
        // A null tag leaves any constraintTag already on params in place instead of clearing it.
        if (tag != null) {
            params.constraintTag = tag;
        }

        params.wrapBehaviorInParent = layout.mWrapBehavior;
        // Start and end margins go through the MarginLayoutParams setters, after left and right
        // have been set directly.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(layout.endMargin);
        // Runs last so the LayoutParams recompute their derived state from every value written
        // above; values assigned afterwards would not be reflected there until validate runs
        // again.
        params.validate();
    }

    /**
     * Returns a new ConstraintSetState instead of relying on Object.clone. It starts from
     * constructor defaults and copies this instance's values across block by block.
     */
    public final Object clone() {
        ConstraintSetState constraintSetState = new ConstraintSetState();
        // The layout block is copied nearly in full, including size, guideline, barrier and helper
        // fields that applyTo never reads.
        ConstraintSet.Layout copyLayout = constraintSetState.layoutParams;
        // These getClass() calls are null checks on blocks that the constructor always creates.
        copyLayout.getClass();
        ConstraintSet.Layout sourceLayout = this.layoutParams;
        copyLayout.mIsGuideline = sourceLayout.mIsGuideline;
        copyLayout.mWidth = sourceLayout.mWidth;
        copyLayout.mHeight = sourceLayout.mHeight;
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
        copyLayout.mBarrierDirection = sourceLayout.mBarrierDirection;
        copyLayout.mBarrierMargin = sourceLayout.mBarrierMargin;
        copyLayout.mHelperType = sourceLayout.mHelperType;
        // mConstraintTag, like dimensionRatio above, is carried over as the same String object.
        copyLayout.mConstraintTag = sourceLayout.mConstraintTag;
        int[] referenceIds = sourceLayout.mReferenceIds;
        // The id array is duplicated only when no id string exists, so later edits to one state's
        // array do not reach the other. When a string exists, the copy keeps just the string and
        // its array stays null.
        if (referenceIds != null && sourceLayout.mReferenceIdString == null) {
            copyLayout.mReferenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            copyLayout.mReferenceIds = null;
        }

        copyLayout.mReferenceIdString = sourceLayout.mReferenceIdString;
        copyLayout.constrainedWidth = sourceLayout.constrainedWidth;
        copyLayout.constrainedHeight = sourceLayout.constrainedHeight;
        copyLayout.mBarrierAllowsGoneWidgets = sourceLayout.mBarrierAllowsGoneWidgets;
        copyLayout.mWrapBehavior = sourceLayout.mWrapBehavior;
        ConstraintSet.Motion copyTransform = constraintSetState.transform;
        copyTransform.getClass();
        ConstraintSet.Motion sourceTransform = this.transform;
        sourceTransform.getClass();
        // Only four Motion fields carry over; mAnimateCircleAngleTo and the quantize settings keep
        // their constructor defaults in the copy.
        copyTransform.mAnimateRelativeTo = sourceTransform.mAnimateRelativeTo;
        copyTransform.mPathMotionArc = sourceTransform.mPathMotionArc;
        copyTransform.mPathRotate = sourceTransform.mPathRotate;
        copyTransform.mMotionStagger = sourceTransform.mMotionStagger;
        ConstraintSet.PropertySet copyProperties = constraintSetState.propertySet;
        int viewVisibility = this.propertySet.visibility;
        copyProperties.visibility = viewVisibility;
        copyProperties.alpha = this.propertySet.alpha;
        copyProperties.mProgress = this.propertySet.mProgress;
        copyProperties.mVisibilityMode = this.propertySet.mVisibilityMode;
        ConstraintSet.Transform copyMotion = constraintSetState.motion;
        copyMotion.getClass();
        ConstraintSet.Transform sourceMotion = this.motion;
        sourceMotion.getClass();
        // Every Transform value that the constructor sets is copied, so the copy has the same
        // rotation, scale, pivot, translation and elevation.
        copyMotion.rotation = sourceMotion.rotation;
        copyMotion.rotationX = sourceMotion.rotationX;
        copyMotion.rotationY = sourceMotion.rotationY;
        copyMotion.scaleX = sourceMotion.scaleX;
        copyMotion.scaleY = sourceMotion.scaleY;
        copyMotion.transformPivotX = sourceMotion.transformPivotX;
        copyMotion.transformPivotY = sourceMotion.transformPivotY;
        copyMotion.transformPivotTarget = sourceMotion.transformPivotTarget;
        copyMotion.translationX = sourceMotion.translationX;
        copyMotion.translationY = sourceMotion.translationY;
        copyMotion.translationZ = sourceMotion.translationZ;
        copyMotion.applyElevation = sourceMotion.applyElevation;
        copyMotion.elevation = sourceMotion.elevation;
        // visibility is copied apart from propertySet.visibility; the two are separate fields.
        constraintSetState.visibility = this.visibility;
        // The returned object shares no block instances with this one; each block was created by
        // the copy's own constructor.
        return constraintSetState;
    }
}
