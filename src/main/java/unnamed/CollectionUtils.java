package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.filterNotNull under the name the map observer calls it by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }
}
