package unnamed;

import android.view.View;

public abstract class ViewLayoutUtils {
  /**
   * Set the bounds of a target view to the specified pixel values
   * @param view the target view
   * @param left the left value in pixels
   * @param top the top value in pixels
   * @param right the right value in pixels
   * @param bottom the bottom value in pixels
   */
  public static void setBounds(View view, int left, int top, int right, int bottom) {
    // Sets all four edges in a single call rather than four separate setters.
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

}
