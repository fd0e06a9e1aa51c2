/*
 * Holds the shared drawing state of a MaterialShapeDrawable: the shape model, overlay provider,
 * tints, scale, shadow offsets and colour, alpha, bounds, tint mode and paint style. One
 * constructor starts from a shape with default values and the other copies an existing state.
 * newDrawable builds a drawable backed by this state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shape;
    public ElevationOverlayProvider shapeAppearance;
    public ColorStateList backgroundTint = null;
    public ColorStateList backgroundTintMode = null;
    public float scaleX;
    public ColorStateList strokeTint = null;
    public float scaleY;
    public float shadowDx;
    public float shadowDy;
    public float cornerSize;
    public int shadowRadius;
    public int shadowColor;
    public int alpha;
    public Rect bounds;
    public PorterDuff.Mode tintMode;
    public Paint.Style paintStyle;

    public ShapeDrawableState(ShapeAppearanceModel shape){
        // Defaults are no scaling, fully opaque alpha, no shadow offset, radius or colour, no
        // bounds, SRC_IN tint and FILL_AND_STROKE paint; cornerSize keeps the language default of
        // 0.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;

        this.shadowDx = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowRadius = 0;
        this.shadowColor = 0;
        this.bounds = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shape;
        this.shapeAppearance = null;
    }

    /**
     * Copies every field, but the shape model, overlay provider and colour lists are copied as
     * references, so both states point at the same objects.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
        // These defaults are all overwritten below; only bounds keeps its null default, and only
        // when the source has no bounds.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.shadowDx = 0.0f;
        this.shadowDy = 0.0f;
        this.shadowRadius = 0;
        this.shadowColor = 0;
        this.bounds = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = orig.shape;
        this.shapeAppearance = orig.shapeAppearance;
        this.cornerSize = orig.cornerSize;
        this.backgroundTint = orig.backgroundTint;
        this.backgroundTintMode = orig.backgroundTintMode;
        this.tintMode = orig.tintMode;
        this.strokeTint = orig.strokeTint;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.shadowColor = orig.shadowColor;
        this.scaleY = orig.scaleY;
        this.shadowDx = orig.shadowDx;
        this.shadowDy = orig.shadowDy;
        this.shadowRadius = orig.shadowRadius;
        this.paintStyle = orig.paintStyle;
        if(orig.bounds != null) {
            // Bounds gets its own Rect, so changing one state's bounds leaves the copy's bounds
            // unchanged.
            this.bounds = new Rect(orig.bounds);
        }
    }


    @Override
    public Drawable newDrawable() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
        // Marks the fill and stroke paths as stale, so the new drawable recomputes them from this
        // state.
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // Reports that this state depends on no configuration changes.
        return 0;
    }
}
