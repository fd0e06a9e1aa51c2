/*
 * Tints drawables with the checkbox's d0 color list. One method applies a single color resolved
 * for h0, with d0's default as fallback; the other applies the whole state list. Both do nothing
 * when d0 is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class CheckBoxTintHelper {
    public final com.google.android.material.checkbox.b checkBox;
    public DrawableAnimationCallback delegate;

    public CheckBoxTintHelper(final com.google.android.material.checkbox.b checkBox) {
        this.checkBox = checkBox;
    }

    public void applyTintWithState(final Drawable drawable) {
        final ColorStateList d0 = checkBox.d0;
        if (d0 != null) {
            drawable.setTint(d0.getColorForState(checkBox.h0, d0.getDefaultColor()));
        }
    }

    public void applyTint(final Drawable drawable) {
        final ColorStateList d0 = checkBox.d0;
        if (d0 != null) {
            drawable.setTintList(d0);
        }
    }
}
