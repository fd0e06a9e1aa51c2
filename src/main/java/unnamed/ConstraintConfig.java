package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

/** ConstraintLayout's ConstraintSet under the name the freebie rows use. */
public class ConstraintConfig extends ConstraintSet {
}
