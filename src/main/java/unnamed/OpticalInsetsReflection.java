/*
 * Looks up, once at class load, the reflective handles needed to read a Drawable's optical insets:
 * Drawable.getOpticalInsets and the left, top, right and bottom fields of android.graphics.Insets.
 * The results are stored in static fields, with reflectionAvailable as the gate. All handles are
 * null when that flag is false, so callers should check it before using them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflection {

    public static Method getOpticalInsetsMethod;
    public static Field insetsLeftField;
    public static Field insetsTopField;
    public static Field insetsRightField;
    public static Field insetsBottomField;
    public static boolean reflectionAvailable;

    static {
        Method getOpticalInsetsMethodLocal;
        Field insetsLeftFieldLocal;
        Field insetsTopFieldLocal;
        Field insetsRightFieldLocal;
        Field insetsBottomFieldLocal;
        // A missing class, method or field lands in the catch, which nulls every handle so none is
        // left half-set.
        try {
            Class insetsClass = Class.forName("android.graphics.Insets");
            getOpticalInsetsMethodLocal = Drawable.class.getMethod("getOpticalInsets");
            Field insetsLeftFieldLocalTemp = insetsClass.getField("left");
            insetsTopFieldLocal = insetsClass.getField("top");
            insetsRightFieldLocal = insetsClass.getField("right");
            insetsBottomFieldLocal = insetsClass.getField("bottom");
            // left is held in a temporary and assigned last, so it is non-null only if all four
            // getField calls returned.
            insetsLeftFieldLocal = insetsLeftFieldLocalTemp;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignored) {
            insetsLeftFieldLocal = null;
            insetsTopFieldLocal = null;
            insetsRightFieldLocal = null;
            insetsBottomFieldLocal = null;
            getOpticalInsetsMethodLocal = null;
        }
        // all lookups succeeded only when every field was found
        if (insetsLeftFieldLocal != null && insetsTopFieldLocal != null && insetsRightFieldLocal != null && insetsBottomFieldLocal != null) {
            // The method handle is not part of the null test; it is set whenever the fields are,
            // because the try assigns it before any getField call.
            getOpticalInsetsMethod = getOpticalInsetsMethodLocal;
            insetsLeftField = insetsLeftFieldLocal;
            insetsTopField = insetsTopFieldLocal;
            insetsRightField = insetsRightFieldLocal;
            insetsBottomField = insetsBottomFieldLocal;
            reflectionAvailable = true;
        } else {
            getOpticalInsetsMethod = null;
            insetsLeftField = null;
            insetsTopField = null;
            insetsRightField = null;
            insetsBottomField = null;
            reflectionAvailable = false;
        }
    }
}
