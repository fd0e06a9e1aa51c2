package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.joinToString under the name the delivery-date handler calls it by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.joinToString (Kotlin's $default form: the mask says which arguments were left out). */
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
