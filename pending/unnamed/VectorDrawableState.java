/*
 * Wraps a platform drawable constant state so that drawables made from it come back as
 * CompatVectorDrawable wrappers. Theme and configuration queries pass straight to the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public VectorDrawableState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each newDrawable variant asks the delegate for a fresh drawable with the same resources
        // and theme arguments, casts it to VectorDrawable and stores it in a new wrapper; a
        // delegate that produces any other drawable type fails here with ClassCastException.
        VectorDrawableWrapper vectorDrawableCompat = new CompatVectorDrawable();
        vectorDrawableCompat.drawable = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper vectorDrawableCompat = new CompatVectorDrawable();
        vectorDrawableCompat.drawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper vectorDrawableCompat = new CompatVectorDrawable();
        vectorDrawableCompat.drawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorDrawableCompat;
    }
}
