/*
 * Holds one raw ArrayList, created empty in the constructor and never reassigned.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder {
    public final ArrayList list;

    public ArrayListHolder() {
        list = new ArrayList();
    }
}
