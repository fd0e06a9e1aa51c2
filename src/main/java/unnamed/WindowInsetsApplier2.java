/*
 * Callback that receives a view, its window insets and its initial relative padding, and returns
 * the insets to pass on.
 */
package unnamed;

import com.google.android.material.internal.ViewUtils;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public interface WindowInsetsApplier2 {
   WindowInsetsCompat applyInsets(View insetsView, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState);
}
