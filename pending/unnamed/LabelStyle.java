/*
 * Immutable description of a label's title, items, count, brushes, spacing, insets, line limit,
 * gravity and padding, compared by value. equals checks every field, and hashCode folds the same
 * fields into one int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LabelStyle extends StyleBase {
  public final String title;
  public final Brush leading;
  public final float spacing;
  public final Brush trailing;
  public final float startInset;
  public final float endInset;
  public final int maxLines;
  public final int gravity;
  public final float topPad;
  public final float bottomPad;
  public final float leftPad;
  public final float rightPad;
  public final int count;
  public final List items;

  public LabelStyle(String title, List items, int count, Brush leading, float spacing, Brush trailing,
      float startInset, float endInset, int maxLines, int gravity, float topPad, float bottomPad,
      float leftPad, float rightPad) {
    this.title = title;
    this.items = items;
    this.count = count;
    this.leading = leading;
    this.spacing = spacing;
    this.trailing = trailing;
    this.startInset = startInset;
    this.endInset = endInset;
    this.maxLines = maxLines;
    this.gravity = gravity;
    this.topPad = topPad;
    this.bottomPad = bottomPad;
    this.leftPad = leftPad;
    this.rightPad = rightPad;
  }
  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    LabelStyle that = (LabelStyle) other;
    // title is compared with equals directly, so a null title here throws NullPointerException.
    // The brushes and items use Intrinsics.areEqual, which accepts nulls.
    if (!title.equals(that.title)) return false;
    if (!Intrinsics.areEqual(leading, that.leading)) return false;
    // Floats are compared with !=, so a NaN in either object makes them unequal, while 0.0f and
    // -0.0f count as equal.
    if (spacing != that.spacing) return false;
    if (!Intrinsics.areEqual(trailing, that.trailing)) return false;
    if (startInset != that.startInset) return false;
    if (endInset != that.endInset) return false;
    if (maxLines != that.maxLines) return false;
    if (gravity != that.gravity) return false;
    if (topPad != that.topPad) return false;
    if (bottomPad != that.bottomPad) return false;
    if (leftPad != that.leftPad) return false;
    if (rightPad != that.rightPad) return false;
    if (count != that.count) return false;
    if (!Intrinsics.areEqual(items, that.items)) return false;
    return true;
  }
  @Override public int hashCode() {
    // items is mixed in right after title, while equals checks it last. Only the set of fields has
    // to match equals, not their order.
    int result = HashMixer.mix(title.hashCode() * 31, 31, items);
    // A null brush adds 0 before the multiply, so with result 5 and leading null the value becomes
    // 5 * 31 = 155.
    result = (result + (leading != null ? leading.hashCode() : 0)) * 31;
    result = FloatHashMixer.mix(spacing, result, 31);
    result = (result + (trailing != null ? trailing.hashCode() : 0)) * 31;
    result = FloatHashMixer.mix(startInset, result, 31);
    result = FloatHashMixer.mix(endInset, result, 31);
    result = IntHashMixer.mix(maxLines, result, 31);
    result = IntHashMixer.mix(gravity, result, 31);
    result = FloatHashMixer.mix(topPad, result, 31);
    result = FloatHashMixer.mix(bottomPad, result, 31);
    result = FloatHashMixer.mix(leftPad, result, 31);
    result = FloatHashMixer.mix(rightPad, result, 31);
    // count is added last, without a further multiply by 31.
    return Integer.hashCode(count) + result;
  }
}
