/*
 * Plain mutable holder for a tint color list and a PorterDuff mode plus two boolean flags; it has
 * no logic, so callers keep flags and values in step.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSettings {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
