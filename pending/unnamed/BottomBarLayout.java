/*
 * Measures and places a single horizontal row of bottom-bar items. In onMeasure, when icon gravity
 * is 0, a width is worked out for each child and stored in itemWidths, and each child is then
 * measured at exactly that width. In shifting mode the selected item gets a wider slot. Otherwise
 * the width is split evenly. With any other icon gravity, each child is sized between a computed
 * minimum and maximum width instead. onLayout then places the visible children side by side using
 * the widths measured in onMeasure, so measurement must run first. Gone children take no space.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class BottomBarLayout extends BottomBarBase {

  /**
   * Holds one entry per child, in child order, and a gone child's entry is 0. It is cleared and
   * rebuilt on every measure pass, but only filled when icon gravity is 0.
   */
  public final ArrayList<Integer> itemWidths = new ArrayList<>();

  public final int itemMaxWidth;
  public final int itemMinWidth;
  public final int activeItemMaxWidth;
  public final int activeItemMinWidth;

  /**
   * Shifting widths are used only when this is true. Otherwise even widths are used, even in
   * shifting label mode.
   */
  public boolean itemHorizontalTranslationEnabled;

  public BottomBarLayout(Context context) {
    super(context);
    // Sets wrap-content in both directions (-2), and gravity 17 centers the bar inside a
    // FrameLayout parent.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    layoutParams.gravity = 17;
    setLayoutParams(layoutParams);
    Resources resources = getResources();
    // These four limits are read once from dimension resources and stay fixed for the life of the
    // view.
    itemMaxWidth = resources.getDimensionPixelSize(2131165338);
    itemMinWidth = resources.getDimensionPixelSize(2131165339);
    activeItemMaxWidth = resources.getDimensionPixelSize(2131165332);
    activeItemMinWidth = resources.getDimensionPixelSize(2131165333);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    int width = r - l;
    int height = b - t;
    int childLeft = 0;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != 8) {
        // In right-to-left layout, childLeft is counted from the right edge. For example, with
        // width 300 and two 100-pixel children, the first child spans 200–300 and the second spans
        // 100–200.
        if (getLayoutDirection() == 1) {
          child.layout(width - childLeft - child.getMeasuredWidth(), 0, width - childLeft, height);
        } else {
          child.layout(childLeft, 0, child.getMeasuredWidth() + childLeft, height);
        }
        childLeft += child.getMeasuredWidth();
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int currentVisibleContentItemCount = getCurrentVisibleContentItemCount();
    int childCount = getChildCount();
    itemWidths.clear();
    // Children may use at most the available height, since the Integer.MIN_VALUE mode is AT_MOST.
    int childHeightMeasure = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), Integer.MIN_VALUE);
    int totalWidth;
    int maxHeight;
    if (getItemIconGravity() == 0) {
      int labelVisibilityMode = getLabelVisibilityMode();
      boolean shifting;
      // In mode -1, shifting turns on once more than three items are visible. Any other mode
      // shifts only when the mode is 0.
      if (labelVisibilityMode == -1) {
        shifting = currentVisibleContentItemCount > 3;
      } else {
        shifting = labelVisibilityMode == 0;
      }
      if (shifting && itemHorizontalTranslationEnabled) {
        View selectedItem = getChildAt(getSelectedItemPosition());
        int selectedWidth = activeItemMinWidth;
        if (selectedItem.getVisibility() != 8) {
          selectedItem.measure(MeasureSpec.makeMeasureSpec(activeItemMaxWidth, Integer.MIN_VALUE), childHeightMeasure);
          selectedWidth = Math.max(
                  activeItemMinWidth,
                  selectedItem.getMeasuredWidth());
        }
        // Counts the visible items other than the selected one.
        int visibleItems = currentVisibleContentItemCount - (selectedItem.getVisibility() != 8 ? 1 : 0);
        // Caps the active width so that every other item keeps at least itemMinWidth. For example,
        // with width 400, three others, itemMinWidth 80 and selectedWidth 150, the result is
        // min(400-240, 150) = 150.
        int activeItemSize = Math.min(
                width - itemMinWidth * visibleItems,
                Math.min(selectedWidth, activeItemMaxWidth));
        int remainingWidth = width - activeItemSize;
        // The ternary avoids dividing by zero. Continuing the example, 250/3 gives 83 each, as
        // long as itemMaxWidth is at least 83, which leaves extraWidth = 1.
        int itemSize = Math.min(remainingWidth / (visibleItems != 0 ? visibleItems : 1), itemMaxWidth);
        int extraWidth = remainingWidth - visibleItems * itemSize;
        for (int i = 0; i < childCount; i++) {
          int value = 0;
          if (getChildAt(i).getVisibility() != 8) {
            if (i == getSelectedItemPosition()) {
              value = activeItemSize;
            } else {
              value = itemSize;
            }
            // Hands out leftover pixels one at a time to the earliest visible children, so that
            // uncapped widths add up exactly to the available width.
            if (extraWidth > 0) {
              extraWidth--;
              value++;
            }
          }
          itemWidths.add(value);
        }
      } else {
        // Splits the width evenly, capped at activeItemMaxWidth. For example, 361 pixels over 3
        // items gives 120 each, and the first visible child gets 121.
        int itemSize = Math.min(width / (currentVisibleContentItemCount != 0 ? currentVisibleContentItemCount : 1), activeItemMaxWidth);
        int extraWidth = width - currentVisibleContentItemCount * itemSize;
        for (int i = 0; i < childCount; i++) {
          int childWidth = 0;
          if (getChildAt(i).getVisibility() != 8) {
            childWidth = itemSize;
            if (extraWidth > 0) {
              childWidth = itemSize + 1;
              extraWidth--;
            }
          }
          itemWidths.add(childWidth);
        }
      }
      totalWidth = 0;
      maxHeight = 0;
      for (int i = 0; i < childCount; i++) {
        View childAt = getChildAt(i);
        if (childAt.getVisibility() != 8) {
          childAt.measure(
                  MeasureSpec.makeMeasureSpec((itemWidths.get(i)), MeasureSpec.EXACTLY),
                  childHeightMeasure);
          // Writes the measured width back into the child's layout params.
          childAt.getLayoutParams().width = childAt.getMeasuredWidth();
          totalWidth += childAt.getMeasuredWidth();
          maxHeight = Math.max(maxHeight, childAt.getMeasuredHeight());
        }
      }
    } else {
      if (currentVisibleContentItemCount == 0) {
        // Forcing the count to 1 avoids dividing by zero in the two width formulas below.
        currentVisibleContentItemCount = 1;
      }
      float f = 0.9f;
      // The minimum share is (count+3)/10 of the width, capped at 0.9 and split across the items.
      // For example, width 400 with 3 items gives 0.6*400/3 = 80, while the maximum is 133.
      int minItemWidth = Math.round(width * Math.min((currentVisibleContentItemCount + 3) / 10f, f) / currentVisibleContentItemCount);
      int maxItemWidth = Math.round(width / (float) currentVisibleContentItemCount);
      totalWidth = 0;
      maxHeight = 0;
      for (int i = 0; i < childCount; i++) {
        View child = getChildAt(i);
        if (child.getVisibility() != 8) {
          child.measure(
                  MeasureSpec.makeMeasureSpec(maxItemWidth, Integer.MIN_VALUE),
                  childHeightMeasure);
          // A child that measured narrower than the minimum is measured again at exactly
          // minItemWidth, since 1073741824 is EXACTLY.
          if (child.getMeasuredWidth() < minItemWidth) {
            child.measure(MeasureSpec.makeMeasureSpec(minItemWidth, 1073741824),
                    childHeightMeasure);
          }
          totalWidth = totalWidth + child.getMeasuredWidth();
          maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
      }
    }
    // The bar's width is the sum of its children's widths, not the width it was offered. Its
    // height is at least the suggested minimum height.
    setMeasuredDimension(totalWidth, Math.max(maxHeight, getSuggestedMinimumHeight()));
  }

  /**
   * This does not request a new layout, so the change takes effect on the next measure pass.
   */
  public void setItemHorizontalTranslationEnabled(boolean enabled) {
    itemHorizontalTranslationEnabled = enabled;
  }
}
