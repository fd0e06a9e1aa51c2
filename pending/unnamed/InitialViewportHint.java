/*
 * Marks a paging viewport hint as the initial one. The constructor hands its four int arguments
 * unchanged to the androidx ViewportHint superclass, and toString builds a multi-line labelled
 * text from this.a through this.d and passes it through xe5.O before returning it.
 */
package unnamed;

import androidx.paging.ViewportHint;

public final class InitialViewportHint
extends ViewportHint {
    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }

    @Override
    public final String toString() {
        return xe5.O("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.a + ",\n            |    presentedItemsAfter=" + this.b + ",\n            |    originalPageOffsetFirst=" + this.c + ",\n            |    originalPageOffsetLast=" + this.d + ",\n            |)");
    }
}
