/*
 * Pairs a header item with an untyped ArrayList of items; both references are final, but the list
 * is stored as given and not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsHolder {
    public final HeaderItem head;
    public final ArrayList items;

    public ItemsHolder(HeaderItem obj, ArrayList arrayList) {
        this.head = obj;
        this.items = arrayList;
    }
}
