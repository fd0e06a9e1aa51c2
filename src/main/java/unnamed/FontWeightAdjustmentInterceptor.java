/*
 * Compose font resolve interceptor that holds a single font weight adjustment and has value
 * semantics. Equality, hash and text form all depend only on that int.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontWeightAdjustmentInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // For example, two instances built with 300 are equal and share one hash code, so either
        // can stand in for the other as a key.
        return this == obj || ((obj instanceof FontWeightAdjustmentInterceptor) && this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) obj).fontWeightAdjustment);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // Prints, for example, AndroidFontResolveInterceptor(fontWeightAdjustment=300).
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }
}
