package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Adds no members of its own beyond those of Density.
 */
public interface ActionTarget extends Density {
}
