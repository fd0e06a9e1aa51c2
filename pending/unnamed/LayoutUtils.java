package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

public abstract class LayoutUtils {
    public static final ProductMapper LAYOUT_PLACER = new ProductMapper(6);

    public static final void placeAt(View view, LayoutNode layoutNode) {
        // The offset packs x and y as two float bit patterns in one long.
        long position = ((NodeCoordinator) layoutNode.nodes.innerCoordinator).localToRoot(0L);
        // The high 32 bits hold x and the low 32 bits hold y. Each is rounded to the nearest
        // pixel, so 10.6 gives 11.
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        // Keeps the measured size and only moves the view.
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }
}
