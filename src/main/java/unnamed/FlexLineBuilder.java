/*
 * Mutable record for one chain of ConstraintWidgets along an orientation. The constructor fixes
 * the anchor, orientation and direction. Every other field starts as null, false or zero until
 * callers fill it in.
 */
package unnamed;

import java.util.ArrayList;

public final class FlexLineBuilder {
  public androidx.constraintlayout.core.widgets.ConstraintWidget headWidget;
  public androidx.constraintlayout.core.widgets.ConstraintWidget tailWidget;

  public boolean isWrapped;

  public final androidx.constraintlayout.core.widgets.ConstraintWidget anchor;
  public final int orientation;
  public final boolean isReversed;
  public boolean isEnabled;

  public boolean hasFirst;
  public androidx.constraintlayout.core.widgets.ConstraintWidget firstWidget;
  public boolean hasLast;
  public androidx.constraintlayout.core.widgets.ConstraintWidget lastWidget;
  /**
   * Not allocated here; it stays null until a caller assigns a list.
   */
  public ArrayList widgets;

  public androidx.constraintlayout.core.widgets.ConstraintWidget nextWidget;
  public androidx.constraintlayout.core.widgets.ConstraintWidget previousWidget;

  public int firstIndex;
  public int lastIndex;

  /**
   * Starts at 0, like the other numeric fields.
   */
  public float weight = 0.0f;

  public FlexLineBuilder(androidx.constraintlayout.core.widgets.ConstraintWidget anchor, int orientation, boolean reverse) {
    this.anchor = anchor;
    this.orientation = orientation;
    this.isReversed = reverse;
  }
}
