/*
 * Navigation destination that also keeps a text value read from XML when it is inflated. onInflate
 * reads index 0 of the fragment navigator's styleable and stores it only when it is present.
 * Equality and hash code combine this text with those of the base destination.
 */
package unnamed;

import androidx.navigation.Navigator;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttributedTextView extends NavDestination {
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && obj instanceof AttributedTextView && super.equals(obj)
                && Intrinsics.areEqual(this.text, ((AttributedTextView) obj).text);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        return hashCode + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        Resources resources = context.getResources();
        int[] attrs = androidx.navigation.fragment.R.styleable.FragmentNavigator;
        TypedArray obtainAttributes = resources.obtainAttributes(attributeSet, attrs);
        String string = obtainAttributes.getString(0);
        // An absent attribute leaves any earlier value in place instead of clearing it.
        if (string != null) {
            this.text = string;
        }
        // Gives the typed array back to the framework for reuse; it must not be read after this.
        obtainAttributes.recycle();
    }

    public AttributedTextView(Navigator navigator) {
        super(navigator);
    }
}
