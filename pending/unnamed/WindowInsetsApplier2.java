package unnamed;

import android.view.View;

/**
 * Takes the view, the current insets and the view's initial state, and returns an insets snapshot.
 */
public interface WindowInsetsApplier2 {
   InsetsSnapshot applyInsets(View insetsView, InsetsSnapshot insets, InitialState initialState);
}
