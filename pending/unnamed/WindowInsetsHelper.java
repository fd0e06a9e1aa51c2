/*
 * Window-insets helpers that work through the view and its tags. computeInsets asks the view to
 * compute system window insets. setWindowInsetsListener installs an applier that wraps a listener,
 * or restores the listener stored in a tag, and dispatchWindowInsets forwards insets to that
 * stored listener.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

  public static WindowInsetsCompat computeInsets(View view, WindowInsetsCompat insets, Rect localAttrInsets) {
    WindowInsets platformInsets = insets.toWindowInsets();
    if (platformInsets != null) {
      return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(platformInsets, localAttrInsets), view);
    }
    // When the compat insets have no platform form, the local rect is emptied and the input is
    // returned unchanged.
    localAttrInsets.setEmpty();
    return insets;
  }

  public static void setWindowInsetsListener(View view, WindowInsetsListener windowInsetsListener) {
    WindowInsetsApplier applier;
    if (windowInsetsListener != null) {
      applier = new WindowInsetsApplier(view, windowInsetsListener);
    } else {
      applier = null;
    }

    // Below API 30 the applier, or null, is also recorded under a tag on the view.
    if (Build.VERSION.SDK_INT < 30) {
      view.setTag(2131429254, applier);
    }

    // A view carrying this tag keeps its current listener.
    if (view.getTag(2131429253) != null) {
      return;
    }

    if (applier != null) {
      view.setOnApplyWindowInsetsListener(applier);
      return;
    }

    // With no listener given, the view falls back to whatever listener is kept in tag 2131429263,
    // which clears it when that tag is empty.
    view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131429263));
  }

  public static void dispatchWindowInsets(WindowInsets insets, View view) {
    View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(2131429263);
    if (listener != null) listener.onApplyWindowInsets(view, insets);
  }
}
