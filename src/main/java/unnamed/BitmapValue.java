/*
 * Pairs a bitmap with an extras map as a value type whose equality, hash and text form cover both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.Map;

/**
 * BitmapValue
 */
public final class BitmapValue {
    /**
     * Bitmap
     */
    public final Bitmap bitmap;

    /**
     * extras
     */
    public final Map extras;
    public BitmapValue(Bitmap bitmap, Map extras) {
        this. bitmap = bitmap;
        this. extras = extras;
    }
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BitmapValue) {
                Bitmap list1 = this.bitmap;
                Bitmap  list2 = ((BitmapValue)o).bitmap;
                // The bitmap is compared with equals and must be non-null; extras go through
                // Intrinsics.areEqual, which accepts null.
                return list1.equals(list2) && Intrinsics.areEqual(this.extras, ((BitmapValue)o).extras);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    public int hashCode() {
        int a = this.bitmap.hashCode();
        // The hash is 31 times the bitmap hash plus the extras hash; both fields must be non-null
        // here.
        return this.extras.hashCode() + a * 31;
    }
    @Override
    public String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
