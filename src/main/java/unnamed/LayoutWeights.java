/*
 * Appends a Compose layout weight of 1, with fill true, after the existing modifiers in a chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class LayoutWeights {

    public static final LayoutWeights INSTANCE = new LayoutWeights();

    public static Modifier applyWeight(Modifier wrapContentHeight) {
        return wrapContentHeight.then(new LayoutWeightElement(1.0f, true));
    }
}
