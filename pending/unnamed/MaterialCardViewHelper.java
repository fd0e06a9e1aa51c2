/*
 * Builds and keeps the background, foreground, ripple and checked-icon drawables of a
 * MaterialCardView, plus the padding that keeps content and shadows clear of its corners. The
 * constructor reads styled attributes, puts any stroke width on a shape-appearance builder, and
 * applies the built model through setShapeAppearanceInternal. Later model changes must also go
 * through that method so each existing shape drawable stays in sync. With compat padding on,
 * insets come from the maximum elevation plus, when corner overlap is prevented, the largest
 * corner inset. The foreground is either a lazily built layer stack or the plain background shape,
 * depending on clickability. The checked icon fades in and out through an animator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.focus.FocusRingDrawable;

public final class MaterialCardViewHelper {
    /**
     * Used to measure how far a corner sits inside its square: (1 - cos 45°) × size, about 0.293 ×
     * size.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0));
    // Placeholder icon on API 28 and below; null on newer versions.
    public static final ColorDrawable FALLBACK_BACKGROUND = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    /**
     * The drawable last picked by updateForeground; compared by identity so an unchanged choice
     * skips resetting the card foreground.
     */
    public Drawable foreground;
    public final qa3 cardShapeDrawable;
    public final qa3 backgroundShapeDrawable;
    public Drawable checkedIcon;
    public ColorStateList rippleColor;
    public ColorStateList checkedIconTint;
    public k55 shapeAppearanceModel;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    /**
     * Stays null until getRippleLayer runs, which is why setShapeAppearanceInternal null-checks
     * it.
     */
    public qa3 foregroundShapeDrawable;
    /**
     * -1 means the stroke width attribute (index 3) was absent.
     */
    public float strokeWidth = -1.0F;
    public int checkedIconInset;
    /**
     * When true, updateBackground leaves the card background alone and refreshes only the
     * foreground.
     */
    public boolean backgroundOverwritten = false;
    /**
     * Runs from 0 (icon hidden) to 1 (icon shown); it is also the start value of the next checked
     * animation.
     */
    public float checkedProgress = 0.0F;

    public final MaterialCardView card;
    public final Rect contentPaddingRect = new Rect();
    /**
     * In updateLayerInsets, insetLeft is the margin on every edge, and insetRight is subtracted
     * again on the far side.
     */
    public int insetLeft;
    public int insetRight;
    /**
     * Picks which corner the checked-icon layer is pinned to in updateLayerInsets.
     */
    public int gravity;

    /**
     * Null until getRippleLayer builds it; updateLayerInsets and setCheckedIconInternal skip their
     * layer work while it is null.
     */
    public LayerDrawable layerDrawable;

    public final TimeInterpolator checkedInterpolator;
    public final int checkedShowDuration;
    public final int checkedHideDuration;
    /**
     * At most one animator is kept; animateCheckedIcon cancels it before starting a new one.
     */
    public ValueAnimator checkedAnimator;
    public boolean checkedAnimating;

    /**
     * Order matters: the stroke width must be on the builder before builder.a() makes the model,
     * and the TypedArray is recycled only after every read from it.
     */
    public MaterialCardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        this.card = card;
        TypedArray attributes = card.getContext().obtainStyledAttributes(attrs, ij4.a, defStyleAttr, 2132148552);
        this.cardShapeDrawable = new qa3(card.getContext(), attrs, defStyleAttr, 2132149827);
        this.cardShapeDrawable.n(card.getContext());
        this.cardShapeDrawable.t();
        g7 builder = this.cardShapeDrawable.i().k();
        if (attributes.hasValue(3)) {
            this.strokeWidth = attributes.getDimension(3, 0.0F);
            builder.b(this.strokeWidth);
        }

        this.backgroundShapeDrawable = new qa3();
        this.setShapeAppearanceInternal(builder.a());
        this.checkedInterpolator = h32.x(card.getContext(), 2130969674, hf.a);
        this.checkedShowDuration = h32.w(card.getContext(), 2130969664, 300);
        this.checkedHideDuration = h32.w(card.getContext(), 2130969663, 300);
        attributes.recycle();
    }

    /**
     * Takes the largest inset over every non-null entry of the model's c(), checking all four
     * treatments per entry against the card shape's matching corner size. Sizes come from the o0
     * radii when present, otherwise from the shape model evaluated against h(). An empty array or
     * all-null entries give 0.
     */
    public final float getActualElevationPadding() {
        l55[] corners = this.shapeAppearanceModel.c();
        float padding = 0.0F;
        for (l55 corner : corners) {
            if (corner != null) {
                qa3 shape = this.cardShapeDrawable;
                float firstInset = getCornerEdgeInset(corner.a, shape.k());
                float[] radii = shape.o0;
                float maxInset = Math.max(firstInset, getCornerEdgeInset(corner.b, radii != null ? radii[0] : shape.N.a.d().f.a(shape.h())));
                radii = shape.o0;
                float thirdInset = getCornerEdgeInset(corner.c, radii != null ? radii[1] : shape.N.a.d().g.a(shape.h()));
                radii = shape.o0;
                padding = Math.max(padding, Math.max(maxInset, Math.max(thirdInset, getCornerEdgeInset(corner.d, radii != null ? radii[2] : shape.N.a.d().h.a(shape.h())))));
            }
        }
        return padding;
    }

    /**
     * Example with size 10: an su4 treatment gives 10 × (1 - 0.7071) ≈ 2.93, a zv0 treatment gives
     * 5, and any other treatment gives 0.
     */
    public static float getCornerEdgeInset(wj treatment, float size) {
        if (treatment instanceof su4) {
            return (float) ((1.0 - COS_45) * size);
        } else {
            return treatment instanceof zv0 ? size / 2.0F : 0.0F;
        }
    }

    /**
     * The ripple and the three-layer stack are each built once and then reused. LayerDrawable
     * draws index 0 first, so the checked icon at index 2 is drawn on top. Giving that layer an id
     * lets setCheckedIconInternal swap the icon without rebuilding the stack.
     */
    public final LayerDrawable getRippleLayer() {
        if (this.rippleDrawable == null) {
            this.foregroundShapeDrawable = new qa3(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.foregroundShapeDrawable);
        }

        if (this.layerDrawable == null) {
            Drawable[] layers = new Drawable[3];
            layers[0] = this.rippleDrawable;
            layers[1] = this.backgroundShapeDrawable;
            layers[2] = this.checkedIcon;
            LayerDrawable drawable = new LayerDrawable(layers);
            FocusRingDrawable.e(this.card.getContext(), drawable, this.foregroundShapeDrawable);
            drawable.setId(2, 2131428687);
            this.layerDrawable = drawable;
        }

        return this.layerDrawable;
    }

    /**
     * Example: compat padding on, max elevation 4, no overlap prevention gives vertical ceil(4 ×
     * 1.5) = 6 and horizontal ceil(4) = 4. Without compat padding both are 0.
     */
    public final ga3 wrapWithElevationPadding(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        if (this.card.getUseCompatPadding()) {
            verticalInset = (int) Math.ceil(this.card.getMaxCardElevation() * 1.5F + (this.shouldApplyPreventOverlap() ? this.getActualElevationPadding() : 0.0F));
            horizontalInset = (int) Math.ceil(this.card.getMaxCardElevation() + (this.shouldApplyPreventOverlap() ? this.getActualElevationPadding() : 0.0F));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }

        return new ga3(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * The corner inset is added to elevation insets only when overlap prevention, compat padding
     * and the shape's o() check all hold.
     */
    public final boolean shouldApplyPreventOverlap() {
        MaterialCardView cardView = this.card;
        return cardView.getPreventCornerOverlap() && this.cardShapeDrawable.o() && cardView.getUseCompatPadding();
    }

    /**
     * Pins layer 2 into one corner by giving it large insets on the far sides. The padding is
     * doubled so the subtraction removes the padding of both opposite edges. Example: width 100,
     * height 80, insetLeft 8, insetRight 24, no compat padding, gravity neither END nor BOTTOM.
     * That gives left 8, top 8, right 100 - 8 - 24 = 68 and bottom 80 - 8 - 24 = 48. With END,
     * left and right trade those values.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.layerDrawable != null) {
            int verticalPadding;
            int horizontalPadding;
            if (this.card.getUseCompatPadding()) {
                verticalPadding = (int) Math.ceil((this.card.getMaxCardElevation() * 1.5F + (this.shouldApplyPreventOverlap() ? this.getActualElevationPadding() : 0.0F)) * 2.0F);
                horizontalPadding = (int) Math.ceil((this.card.getMaxCardElevation() + (this.shouldApplyPreventOverlap() ? this.getActualElevationPadding() : 0.0F)) * 2.0F);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }

            // 0x800005 masks the horizontal gravity (8388613 is END), 0x50 is BOTTOM.
            boolean alignEnd = (this.gravity & 0x800005) == 8388613;
            boolean alignBottom = (this.gravity & 0x50) == 80;
            int margin = this.insetLeft;
            int left = alignEnd ? width - margin - this.insetRight - horizontalPadding : margin;
            int bottom = alignBottom ? margin : height - margin - this.insetRight - verticalPadding;
            int right = alignEnd ? margin : width - margin - this.insetRight - horizontalPadding;
            int top = alignBottom ? height - margin - this.insetRight - verticalPadding : margin;

            if (this.card.getLayoutDirection() == 1) {
                // Right-to-left layout mirrors the horizontal insets.
                int swapped = left;
                left = right;
                right = swapped;
            }

            // Only layer 2, the checked icon, is moved; the ripple and background layers keep full
            // bounds.
            this.layerDrawable.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * Background and foreground get the same elevation insets, so both line up with the shadow
     * area.
     */
    public final void updateBackground() {
        if (!this.backgroundOverwritten) {
            this.card.setBackgroundInternal(this.wrapWithElevationPadding(this.cardShapeDrawable));
        }

        this.card.setForeground(this.wrapWithElevationPadding(this.foreground));
    }

    public final void updateContentPadding() {
        // Example: overlap prevention on, compat padding off, o() false, largest corner inset 5
        // gives 5 - 0 = 5. The int cast truncates, so 2.93 would become 2.
        int inset = (int) ((this.card.getPreventCornerOverlap() && !this.cardShapeDrawable.o() || this.shouldApplyPreventOverlap() ? this.getActualElevationPadding() : 0.0F)
                - (this.card.getPreventCornerOverlap() && this.card.getUseCompatPadding() ? (float) ((1.0 - COS_45) * this.card.getCardViewRadius()) : 0.0F));
        // The user's content padding is grown by inset on all four sides; the stored rect itself
        // is not changed.
        Rect padding = this.contentPaddingRect;
        this.card.O.set(padding.left + inset, padding.top + inset, padding.right + inset, padding.bottom + inset);
        n50 cardImpl = this.card.Q;
        CardView cardView = (CardView) cardImpl.N;
        // Without compat padding the shadow padding is zeroed. With it, each side comes from ou4
        // using the background's e and a values, rounded up so fractional sizes are not cut short.
        if (!cardView.getUseCompatPadding()) {
            cardImpl.t(0, 0, 0, 0);
            return;
        }

        nu4 background = (nu4) cardImpl.M;
        float shadowSize = background.e;
        float cornerRadius = background.a;
        int horizontal = (int) Math.ceil(ou4.a(shadowSize, cornerRadius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ou4.b(shadowSize, cornerRadius, cardView.getPreventCornerOverlap()));
        cardImpl.t(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Climbs only while the view duplicates its parent's state and the parent is a View; the view
     * where the climb stops decides the result.
     */
    public final boolean isClickableCard() {
        View view = this.card;
        if (view.isClickable()) {
            return true;
        }
        // Walk up to the view whose state this card duplicates.
        while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    public final void updateForeground() {
        final Drawable previousForeground = this.foreground;
        // Clickable cards get the ripple stack; others get the plain background shape, so no
        // ripple is drawn.
        final Drawable newForeground = this.isClickableCard() ? getRippleLayer() : this.backgroundShapeDrawable;
        this.foreground = newForeground;

        if (previousForeground != newForeground) {
            final Drawable currentForeground = this.card.getForeground();
            // An existing InsetDrawable foreground keeps its insets and only its inner drawable is
            // swapped; otherwise a freshly wrapped drawable is set.
            if (currentForeground instanceof InsetDrawable) {
                ((InsetDrawable) currentForeground).setDrawable(newForeground);
            } else {
                this.card.setForeground(wrapWithElevationPadding(newForeground));
            }
        }
    }

    public final void setShapeAppearanceInternal(k55 model) {
        this.shapeAppearanceModel = model;
        qa3 cardShape = this.cardShapeDrawable;
        cardShape.u(model);
        this.backgroundShapeDrawable.u(model);
        qa3 foregroundShape = this.foregroundShapeDrawable;
        if (foregroundShape != null) {
            foregroundShape.u(model);
        }

        // Must come after u(model) so that o() is evaluated on the new shape.
        cardShape.j0 = !cardShape.o();
    }

    /**
     * Example: checking at progress 0.25 with a 300 ms show duration animates 0.25 to 1 over 300 ×
     * 0.75 = 225 ms. Unchecking from 0.25 animates to 0 over the hide duration × 0.25. Without an
     * icon nothing happens.
     */
    public final void animateCheckedIcon(boolean checked, boolean animate) {
        Drawable icon = this.checkedIcon;
        if (icon != null) {
            float target = 0.0F;
            if (animate) {
                if (checked) {
                    target = 1.0F;
                }

                // Fraction of the full duration still left to run.
                float remaining = this.checkedProgress;
                if (checked) {
                    remaining = 1.0F - remaining;
                }

                ValueAnimator previousAnimator = this.checkedAnimator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                    this.checkedAnimator = null;
                }
                this.checkedAnimator = ValueAnimator.ofFloat(this.checkedProgress, target);
                this.checkedAnimator.addUpdateListener(new ib1(this, 2));
                this.checkedAnimator.setInterpolator(this.checkedInterpolator);
                this.checkedAnimator.setDuration((long) ((checked ? this.checkedShowDuration : this.checkedHideDuration) * remaining));
                this.checkedAnimator.start();
                return;
            }

            // Without animation the icon snaps to fully shown or hidden, and progress is set to
            // match so the next animated toggle starts from the right value.
            icon.setAlpha(checked ? 255 : 0);
            this.checkedProgress = checked ? 1.0F : 0.0F;
        }
    }

    public final void setCheckedIconInternal(Drawable drawable) {
        if (drawable != null) {
            // mutate() keeps tint and alpha changes from reaching other users of the same
            // drawable; the icon's alpha and progress are then set at once from card.U, without
            // animation.
            this.checkedIcon = drawable.mutate();
            this.checkedIcon.setTintList(this.checkedIconTint);
            this.animateCheckedIcon(this.card.U, false);
        } else {
            // FALLBACK_BACKGROUND is itself null above API 28, so the icon can end up null.
            this.checkedIcon = FALLBACK_BACKGROUND;
        }

        LayerDrawable layers = this.layerDrawable;
        if (layers != null) {
            // Replaces only the checked-icon layer in place; this does nothing if the layer stack
            // has not been built yet.
            layers.setDrawableByLayerId(2131428687, this.checkedIcon);
        }
    }
}
