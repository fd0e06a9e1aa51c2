/*
 * Orders accessibility nodes by screen bounds, comparing top, left, bottom and right edges in
 * turn, with reverse flipping only the horizontal comparisons. The two Rect fields are overwritten
 * on every call, so one instance must not run comparisons from several threads at once.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

/**
 * Compares {@link AccessibilityNodeInfoCompat}s top-to-bottom, then left-to-right
 * (right-to-left when reversed).
 */
public final class ScreenPositionComparator implements Comparator<AccessibilityNodeInfoCompat> {
    public final Rect leftBounds = new Rect();
    public final Rect rightBounds = new Rect();

    public final boolean reverse;
    public final EqualityPolicy host;

    public ScreenPositionComparator(boolean reverse, EqualityPolicy host) {
        this.host = host;
        this.reverse = reverse;
    }

    @Override
    public int compare(AccessibilityNodeInfoCompat first, AccessibilityNodeInfoCompat second) {
        // host is only checked for null here; getClass throws if it is missing.
        host.getClass();
        AccessibilityNodeInfo firstNode = first.unwrap();
        firstNode.getBoundsInScreen(leftBounds);
        AccessibilityNodeInfo secondNode = second.unwrap();
        secondNode.getBoundsInScreen(rightBounds);

        if (leftBounds.top < rightBounds.top) {
            return -1;
        } else if (leftBounds.top > rightBounds.top) {
            return 1;
        }

        // Example: equal tops with lefts 10 and 20 give -1, or 1 when reverse is set.
        if (leftBounds.left < rightBounds.left) {
            return reverse ? 1 : -1;
        } else if (leftBounds.left > rightBounds.left) {
            return reverse ? -1 : 1;
        }

        // Bottom edges break ties between nodes sharing a top-left corner; the one ending higher
        // sorts first whatever reverse says.
        if (leftBounds.bottom < rightBounds.bottom) {
            return -1;
        } else if (leftBounds.bottom > rightBounds.bottom) {
            return 1;
        }

        if (leftBounds.right < rightBounds.right) {
            return reverse ? 1 : -1;
        } else if (leftBounds.right > rightBounds.right) {
            return reverse ? -1 : 1;
        }

        // Identical bounds compare equal.
        return 0;
    }
}
