/*
 * Single-method callback that is handed a LayoutNodeDrawScope through onResult.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface ResultCallback3 {

    void onResult(LayoutNodeDrawScope drawScope);
}
