package unnamed;

import java.util.ArrayList;

public final class FlexLineBuilder {
  public Widget headWidget;
  public Widget tailWidget;

  public boolean isWrapped;

  public final Widget anchor;
  public final int orientation;
  public final boolean isReversed;
  public boolean isEnabled;

  public boolean hasFirst;
  public Widget firstWidget;
  public boolean hasLast;
  public Widget lastWidget;
  public ArrayList widgets;

  public Widget nextWidget;
  public Widget previousWidget;

  public int firstIndex;
  public int lastIndex;

  public float weight = 0.0f;

  /**
   * Only anchor, orientation and isReversed are set here; other fields keep Java defaults, and
   * weight starts at 0.
   */
  public FlexLineBuilder(Widget anchor, int orientation, boolean reverse) {
    this.anchor = anchor;
    this.orientation = orientation;
    this.isReversed = reverse;
  }
}
