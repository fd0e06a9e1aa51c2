/*
 * Declares two Typeface factories: one built from a weight and a style, and one that also takes a
 * LabeledValue.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface createTypeface(androidx.compose.ui.text.font.FontWeight weight, int style);

    Typeface createTypefaceWithWeight(LabeledValue labeledValue, androidx.compose.ui.text.font.FontWeight weight, int style);
}
