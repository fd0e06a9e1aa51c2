/*
 * Wraps a list of items; EMPTY is one shared instance over Kotlin's empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ListHolder {

    public static final ListHolder EMPTY = new ListHolder(EmptyList.INSTANCE);
    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
