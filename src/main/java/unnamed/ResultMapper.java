package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * Single-method mapping from a TwoWayConverter to a VectorizedAnimationSpec.
 */
public interface ResultMapper {
    VectorizedAnimationSpec transform(TwoWayConverter sourceValue);
}
