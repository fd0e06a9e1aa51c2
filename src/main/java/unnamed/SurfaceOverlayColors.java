package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * Tints a surface color with an overlay whose strength grows with the given elevation.
 */
public final class SurfaceOverlayColors {

  /** Alpha given to the second overlay color before it is composited. */
  public static final int MAX_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

  public final boolean enabled;
  public final int themeSurfaceColor;
  public final int overlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public SurfaceOverlayColors(Context context) {
    this.enabled = com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, 2130969113, false);
    Integer colorValue = com.google.android.material.color.MaterialColors.getColorOrNull(context, 2130969112);
    // Missing theme colors fall back to 0; a zero overlayColor turns off the second overlay.
    this.themeSurfaceColor = colorValue != null ? colorValue : 0;
    colorValue = com.google.android.material.color.MaterialColors.getColorOrNull(context, 2130969111);
    this.overlayColor = colorValue != null ? colorValue : 0;
    colorValue = com.google.android.material.color.MaterialColors.getColorOrNull(context, 2130968937);
    this.surfaceColor = colorValue != null ? colorValue : 0;
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns {@code color} with the overlay for {@code elevation} applied, or {@code color}
   * unchanged when overlays are disabled or it is not the surface color.
   */
  public int compositeOverlay(int color, float elevation) {
    float fraction;
    int overlay;
    // Alpha is ignored when matching, so translucent versions of the surface color are tinted too.
    if (!this.enabled || androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor)
        return color;
    float density = this.displayDensity;
    if (density <= 0.0f || elevation <= 0.0f) {
        fraction = 0.0f;
    } else {
        float log = (float) Math.log1p(elevation / density);
        // fraction = (4.5 * ln(1 + elevation / density) + 2) / 100, capped at 1. Density 2 and
        // elevation 2 give about 0.051.
        fraction = Math.min(((log * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }
    int alpha = Color.alpha(color);
    int blended = com.google.android.material.color.MaterialColors.layer(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255), this.themeSurfaceColor, fraction);
    if (fraction > 0.0f && (overlay = this.overlayColor) != 0) {
        blended = androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, MAX_OVERLAY_ALPHA), blended);
    }
    // The caller's original alpha is restored on the result.
    return androidx.core.graphics.ColorUtils.setAlphaComponent(blended, alpha);
  }
}
