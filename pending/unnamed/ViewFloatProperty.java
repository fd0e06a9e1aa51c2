/*
 * Reads and writes one float property of a View, chosen by which. 0 is alpha, 1 scaleX, 2 scaleY,
 * 3 rotation, 4 rotationX, and any other value rotationY. p reads the property and v writes it,
 * both with the same mapping, so a read/write pair always touches one property.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends kn2 {
    public final int which;

    public ViewFloatProperty(int i) {
        super();
        this.which = i;
    }

    @Override
    public final float p(Object obj) {
        // Values outside 0 to 4, negatives included, fall to the default; for example, which = 9
        // reads getRotationY.
        switch (this.which) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void v(PropertyTarget target, float f) {
        switch (this.which) {
            case 0:
                ((View) (Object) target).setAlpha(f);
                return;
            case 1:
                ((View) (Object) target).setScaleX(f);
                return;
            case 2:
                ((View) (Object) target).setScaleY(f);
                return;
            case 3:
                ((View) (Object) target).setRotation(f);
                return;
            case 4:
                ((View) (Object) target).setRotationX(f);
                return;
            default:
                ((View) (Object) target).setRotationY(f);
                return;
        }
    }
}
