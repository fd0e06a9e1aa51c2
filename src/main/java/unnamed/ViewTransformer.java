/*
 * Adjusts a page view according to its float position, with one call per page.
 */
package unnamed;

import android.view.View;

public interface ViewTransformer {
   void transformPage(View page, float position);
}
