/*
 * A check box that reads a button tint, a ripple color and a use-theme-colors flag from styled
 * attributes, and can build its own four-state tint from theme colors. The constructor applies an
 * explicit tint and ripple color when present and stores the flag. onAttachedToWindow then applies
 * the theme tint only if the flag is set and no tint was given. The theme tint list is computed on
 * first use and cached in materialThemeTintList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

public final class MaterialThemeCheckBox extends TintableCompoundButton {
    /**
     * Rows in order: enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked; a
     * leading minus means the state is absent. Each row pairs with the same index in the colors
     * array built by getMaterialThemeColorsTintList.
     */
    public static final int[][] checkedStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean useMaterialThemeColors;
    public ColorStateList materialThemeTintList;

    public MaterialThemeCheckBox(Context context, AttributeSet attr) {
        super(UtilHelpers.wrap(context, attr, 2130969841, 2132149840), attr);
        final Context context2 = getContext();
        final TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attr, StyleableAttrs.materialThemeCheckBox, 2130969841, 2132149840, new int[0]);
        if (attributes.hasValue(0)) setButtonTintList(StoreSingleton.getColorStateList(context2, attributes, 0));
        if (attributes.hasValue(1)) setRippleColor(StoreSingleton.getColorStateList(context2, attributes, 1));
        useMaterialThemeColors = attributes.getBoolean(2, false);
        // After recycle the TypedArray must not be read again, so every attribute is taken before
        // this line.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) setButtonTintList(getMaterialThemeColorsTintList());
        else setButtonTintList(null);
    }

    private void setRippleColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            Drawable rawDrawable = getBackground();
            // Unwraps one level so a ripple inside a DrawableWrapper is still recolored; any other
            // background is left unchanged.
            if (rawDrawable instanceof DrawableWrapper) rawDrawable = ((DrawableWrapper) rawDrawable).getDrawable();
            if (rawDrawable instanceof RippleDrawable) ((RippleDrawable) rawDrawable).setColor(rippleColor);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int[] colors = new int[checkedStates.length];
            int colorControlActivated = SuperCardsScreen.resolveColor(this, 2130968894);
            int colorOnSurface = SuperCardsScreen.resolveColor(this, 2130968914);
            int colorSurface = SuperCardsScreen.resolveColor(this, 2130968937);
            int i = 0;
            // Each entry comes from SuperCardsScreen.layerColors with colorSurface and a factor:
            // enabled+checked uses colorControlActivated at 1, enabled+unchecked uses
            // colorOnSurface at 0.54, and both disabled rows use colorOnSurface at 0.38.
            colors[i++] = SuperCardsScreen.layerColors(1f, colorSurface, colorControlActivated);
            colors[i++] = SuperCardsScreen.layerColors(0.54f, colorSurface, colorOnSurface);
            colors[i++] = SuperCardsScreen.layerColors(0.38f, colorSurface, colorOnSurface);
            colors[i++] = SuperCardsScreen.layerColors(0.38f, colorSurface, colorOnSurface);
            materialThemeTintList = new ColorStateList(checkedStates, colors);
        }
        return materialThemeTintList;
    }
}
