/*
 * Derives all four intrinsic sizes of a layout from its single measure method. Each default wraps
 * every child with a min-or-max and width-or-height marker and wraps the scope with its layout
 * direction. It then runs measure under constraints built from the given cross-axis size and reads
 * back the result's width or height. Implementations supply only measure, and intrinsic queries
 * reuse that same logic.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicWidth(IntrinsicsScope scope, List list, int i) {
        // The list is presized to the child count, and it keeps the children's order so measure
        // sees them as the caller listed them.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper((IntrinsicMeasurableNode) list.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        // Width queries pass i as the second argument with 7. The height queries below pass i
        // first with 13.
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    default int minIntrinsicWidth(IntrinsicsScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper((IntrinsicMeasurableNode) list.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicsScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper((IntrinsicMeasurableNode) list.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicsScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicMeasurableWrapper((IntrinsicMeasurableNode) list.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    TileSource measure(ApiRequester apiRequester, List list, long j);
}
