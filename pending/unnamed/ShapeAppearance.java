/*
 * Collects four corner treatments, four corner sizes and four edge treatments as untyped fields,
 * and copies them into a ShapeAppearanceModel2 in build. The no-argument constructor gives every
 * field a default: CutCornerTreatment corners, zero FixedCornerSize sizes and ResponseMapper(0)
 * edges. The int constructor leaves all twelve fields null. build casts each field to the type the
 * model expects, so a field holding another type fails there with ClassCastException, while a null
 * field passes through as null.
 */
package unnamed;

public final class ShapeAppearance {
    public Object topLeftCornerTreatment;
    public Object topRightCornerTreatment;
    public Object bottomRightCornerTreatment;
    public Object bottomLeftCornerTreatment;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdgeTreatment;
    public Object rightEdgeTreatment;
    public Object bottomEdgeTreatment;
    public Object leftEdgeTreatment;

    /**
     * Each of the twelve fields gets its own new instance, so no two fields start out sharing an
     * object.
     */
    public ShapeAppearance() {
        this.topLeftCornerTreatment = new CutCornerTreatment();
        this.topRightCornerTreatment = new CutCornerTreatment();
        this.bottomRightCornerTreatment = new CutCornerTreatment();
        this.bottomLeftCornerTreatment = new CutCornerTreatment();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topEdgeTreatment = new ResponseMapper(0);
        this.rightEdgeTreatment = new ResponseMapper(0);
        this.bottomEdgeTreatment = new ResponseMapper(0);
        this.leftEdgeTreatment = new ResponseMapper(0);
    }

    public ShapeAppearanceModel2 build() {
        // The model is created first, and then each of its twelve fields is assigned from this
        // builder.
        ShapeAppearanceModel2 shapeAppearanceModel2 = new ShapeAppearanceModel2(0);
        shapeAppearanceModel2.topLeftCornerTreatment = (ViewUtils2) this.topLeftCornerTreatment;
        shapeAppearanceModel2.topRightCornerTreatment = (ViewUtils2) this.topRightCornerTreatment;
        shapeAppearanceModel2.bottomRightCornerTreatment = (ViewUtils2) this.bottomRightCornerTreatment;
        shapeAppearanceModel2.bottomLeftCornerTreatment = (ViewUtils2) this.bottomLeftCornerTreatment;
        shapeAppearanceModel2.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
        shapeAppearanceModel2.topRightCornerSize = (CornerSize) this.topRightCornerSize;
        shapeAppearanceModel2.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
        shapeAppearanceModel2.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
        shapeAppearanceModel2.topEdgeTreatment = (ResponseMapper) this.topEdgeTreatment;
        shapeAppearanceModel2.rightEdgeTreatment = (ResponseMapper) this.rightEdgeTreatment;
        shapeAppearanceModel2.bottomEdgeTreatment = (ResponseMapper) this.bottomEdgeTreatment;
        shapeAppearanceModel2.leftEdgeTreatment = (ResponseMapper) this.leftEdgeTreatment;
        // References are copied, not the objects, so the builder and every model it builds share
        // the same corner and edge objects. Two calls to build give two models that hold identical
        // instances.
        return shapeAppearanceModel2;
    }

    /**
     * Replaces only the four corner sizes, each with its own new FixedCornerSize of f. Corner
     * treatments and the four edge fields keep their current values.
     */
    public void setAllEdgeSizes(float f) {
        this.topLeftCornerSize = new FixedCornerSize(f);
        this.topRightCornerSize = new FixedCornerSize(f);
        this.bottomRightCornerSize = new FixedCornerSize(f);
        this.bottomLeftCornerSize = new FixedCornerSize(f);
    }

    /** Leaves every field unset. */
    public ShapeAppearance(int ignored) {
    }
}
