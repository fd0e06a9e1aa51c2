package unnamed;

import android.graphics.Typeface;

/**
 * Implementations build a Typeface for the style; the second form also takes a LabeledValue.
 */
public interface TypefaceProvider {
    Typeface createTypeface(wt1 weight, int style);

    Typeface createTypefaceWithWeight(LabeledValue labeledValue, wt1 weight, int style);
}
