package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeights {

    public static final LayoutWeights INSTANCE = new LayoutWeights();

    /**
     * Weight 1 with fill true makes the element take its whole share of leftover space.
     */
    public static ComposableContent3 applyWeight(ComposableContent3 wrapContentHeight) {
        return wrapContentHeight.then(new LayoutWeightElement(1.0f, true));
    }
}
