/*
 * Wraps the stored value, cast to a List, in a new ListHolder on each createResult call.
 */
package unnamed;

import java.util.List;

public final class ListBackedResult extends ReceiverValue {
    @Override
    public final ListHolder createResult() {
        return new ListHolder((List) this.value);
    }

    public ListBackedResult(Object obj, int i) {
        super(obj, i);
    }
}
