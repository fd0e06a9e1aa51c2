/*
 * Describes a shape by four corner treatments, four corner sizes and four edge treatments, and
 * builds ShapeModelBuilder instances from theme attributes. createFromStyle and
 * createFromAttributes each resolve a themed context with an optional overlay style and pass its
 * shapeAppearance attributes to createFromTypedArray. That method reads a shared family and size
 * first and uses them as fallbacks for each corner, with readCornerSize turning dimension and
 * fraction values into sizes. toBuilder copies the model's fields into a builder, which
 * withCornerSize uses to produce a changed model.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel2 implements ShapeSpec {

    public static final FractionCornerSize HALF_CORNER_SIZE = new FractionCornerSize(0.5f);
    public ViewUtils2 topLeftCornerTreatment;
    public ViewUtils2 topRightCornerTreatment;
    public ViewUtils2 bottomRightCornerTreatment;
    public ViewUtils2 bottomLeftCornerTreatment;
    public CornerSizing topLeftCornerSize;
    public CornerSizing topRightCornerSize;
    public CornerSizing bottomRightCornerSize;
    public CornerSizing bottomLeftCornerSize;
    public ResponseMapper topEdgeTreatment;
    public ResponseMapper rightEdgeTreatment;
    public ResponseMapper bottomEdgeTreatment;
    public ResponseMapper leftEdgeTreatment;

    /**
     * Default shape: cut corners with FixedCornerSize(0) and ResponseMapper(0) edges, which passes
     * isRoundRect's edge-class and corner-type checks.
     */
    public ShapeAppearanceModel2() {
        topLeftCornerTreatment = new CutCornerTreatment();
        topRightCornerTreatment = new CutCornerTreatment();
        bottomRightCornerTreatment = new CutCornerTreatment();
        bottomLeftCornerTreatment = new CutCornerTreatment();
        topLeftCornerSize = new FixedCornerSize(0.0f);
        topRightCornerSize = new FixedCornerSize(0.0f);
        bottomRightCornerSize = new FixedCornerSize(0.0f);
        bottomLeftCornerSize = new FixedCornerSize(0.0f);
        topEdgeTreatment = new ResponseMapper(0);
        rightEdgeTreatment = new ResponseMapper(0);
        bottomEdgeTreatment = new ResponseMapper(0);
        leftEdgeTreatment = new ResponseMapper(0);
    }

    /**
     * Leaves every field null, so they must be set before isRoundRect, which calls methods on
     * them.
     */
    public ShapeAppearanceModel2(int i) {
    }

    /**
     * The overlay is applied on top of styleResId only when overlayResId is nonzero; with force
     * true its values replace those already in the theme.
     */
    public static ShapeModelBuilder createFromStyle(Context context, int styleResId, int overlayResId) {
        FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0f);
        Context contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        if (overlayResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(overlayResId, true);
        }
        return createFromTypedArray(contextThemeWrapper.obtainStyledAttributes(StyleableAttrs.shapeAppearance), defaultCornerSize);
    }

    public static ShapeModelBuilder createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0f);
        // Indexes 0 and 1 hold the shape style and overlay ids; this first array is recycled once
        // both are read, before the second styled array is obtained.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.materialShape, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        Context contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return createFromTypedArray(contextThemeWrapper.obtainStyledAttributes(StyleableAttrs.shapeAppearance), defaultCornerSize);
    }

    /**
     * Recycles typedArray in finally, so it is released even when a read throws, and the caller
     * must not use it afterwards. The family at index 0 defaults to 0 and seeds indexes 3, 4, 2
     * and 1, each passed through UtilHelpers.createStrategy. The size at index 5 defaults to
     * defaultCornerSize and seeds indexes 8, 9, 7 and 6. The builder's *Edge fields receive these
     * corner sizes.
     */
    public static ShapeModelBuilder createFromTypedArray(TypedArray typedArray, CornerSizing defaultCornerSize) {
        try {
            int cornerFamily = typedArray.getInt(0, 0);
            int topLeftFamily = typedArray.getInt(3, cornerFamily);
            int topRightFamily = typedArray.getInt(4, cornerFamily);
            int bottomRightFamily = typedArray.getInt(2, cornerFamily);
            int bottomLeftFamily = typedArray.getInt(1, cornerFamily);
            CornerSizing cornerSize = readCornerSize(typedArray, 5, defaultCornerSize);
            CornerSizing topLeftSize = readCornerSize(typedArray, 8, cornerSize);
            CornerSizing topRightSize = readCornerSize(typedArray, 9, cornerSize);
            CornerSizing bottomRightSize = readCornerSize(typedArray, 7, cornerSize);
            CornerSizing bottomLeftSize = readCornerSize(typedArray, 6, cornerSize);
            ShapeModelBuilder builder = new ShapeModelBuilder();
            builder.topLeftCorner = UtilHelpers.createStrategy(topLeftFamily);
            builder.topLeftEdge = topLeftSize;
            builder.topRightCorner = UtilHelpers.createStrategy(topRightFamily);
            builder.topRightEdge = topRightSize;
            builder.bottomRightCorner = UtilHelpers.createStrategy(bottomRightFamily);
            builder.bottomRightEdge = bottomRightSize;
            builder.bottomLeftCorner = UtilHelpers.createStrategy(bottomLeftFamily);
            builder.bottomLeftEdge = bottomLeftSize;
            return builder;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Dimensions become a FixedCornerSize in pixels scaled by display metrics, e.g. 8dp at density
     * 2.0 gives 16. Fractions become a FractionCornerSize with base 1, so 50% gives 0.5. Any other
     * type, or an absent value, returns fallback unchanged.
     */
    public static CornerSizing readCornerSize(TypedArray typedArray, int index, CornerSizing fallback) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue != null) {
            int type = peekValue.type;
            // TYPE_DIMENSION
            if (type == 5) {
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            // TYPE_FRACTION
            if (type == 6) {
                return new FractionCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return fallback;
    }

    /**
     * Sets the size on a builder holding this model's fields and returns what build produces; this
     * model's own fields are not reassigned.
     */
    @Override
    public ShapeAppearanceModel2 withCornerSize(float f2) {
        ShapeModelBuilder builder = toBuilder();
        builder.setAllEdgeSizes(f2);
        return builder.build();
    }

    /**
     * Ignores the matrix and returns this model as is.
     */
    @Override
    public ShapeAppearanceModel2 withTransform(int[] transformationMatrix) {
        return this;
    }

    @Override
    public ShapeAppearanceModel2[] split() {
        return new ShapeAppearanceModel2[]{this};
    }

    @Override
    public ShapeAppearanceModel2 flatten() {
        return this;
    }

    @Override
    public boolean hasUniformCorners() {
        return false;
    }

    /**
     * Edges must be exactly ResponseMapper, so a subclass fails, while corners only need to be
     * instances of CutCornerTreatment. The other three corner sizes are compared as floats
     * resolved for rectF against the top-left size, so different size objects can still match.
     */
    public boolean isRoundRect(RectF rectF) {
        boolean edgesDefault = this.leftEdgeTreatment.getClass().equals(ResponseMapper.class) && this.rightEdgeTreatment.getClass().equals(ResponseMapper.class) && this.topEdgeTreatment.getClass().equals(ResponseMapper.class) && this.bottomEdgeTreatment.getClass().equals(ResponseMapper.class);
        float topLeftSize = this.topLeftCornerSize.getSize(rectF);
        return edgesDefault && (this.topRightCornerSize.getSize(rectF) == topLeftSize && this.bottomLeftCornerSize.getSize(rectF) == topLeftSize && this.bottomRightCornerSize.getSize(rectF) == topLeftSize) && (this.topRightCornerTreatment instanceof CutCornerTreatment) && (this.topLeftCornerTreatment instanceof CutCornerTreatment) && (this.bottomRightCornerTreatment instanceof CutCornerTreatment) && (this.bottomLeftCornerTreatment instanceof CutCornerTreatment);
    }

    /**
     * Cross-maps names: the builder's *Edge fields take the corner sizes, and its topLeft,
     * topRight, bottomRight and bottomLeft CornerSize fields take the top, right, bottom and left
     * edge treatments.
     */
    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder(0);
        builder.topLeftCorner = this.topLeftCornerTreatment;
        builder.topRightCorner = this.topRightCornerTreatment;
        builder.bottomRightCorner = this.bottomRightCornerTreatment;
        builder.bottomLeftCorner = this.bottomLeftCornerTreatment;
        builder.topLeftEdge = this.topLeftCornerSize;
        builder.topRightEdge = this.topRightCornerSize;
        builder.bottomRightEdge = this.bottomRightCornerSize;
        builder.bottomLeftEdge = this.bottomLeftCornerSize;
        builder.topLeftCornerSize = this.topEdgeTreatment;
        builder.topRightCornerSize = this.rightEdgeTreatment;
        builder.bottomRightCornerSize = this.bottomEdgeTreatment;
        builder.bottomLeftCornerSize = this.leftEdgeTreatment;
        return builder;
    }

    /**
     * Prints only the four corner sizes, clockwise from top-left, so models that differ only in
     * treatments print alike.
     */
    @Override
    public String toString() {
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }
}
