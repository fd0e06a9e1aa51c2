/*
 * Reacts to list-related updates for an item binding, and mode chooses the reaction. Modes 0 and 1
 * ignore their argument and refresh the binding; any other mode stores the list's size as the item
 * count. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListCallback implements unnamed.ReturnThrowInvoke {

    public final int mode;

    public final ItemBinding target;

    public ListCallback(ItemBinding diagnosisCallback, int i) {
        this.mode = i;
        this.target = diagnosisCallback;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ItemBinding binding = this.target;
        switch (i) {
            case 0:
                Boolean it = (Boolean) object;
                binding.refresh();
                return unit;
            case 1:
                List list = (List) object;
                binding.refresh();
                return unit;
            default:
                // A null or empty list counts as 0, so a list of three items sets the count to 3.
                List initialFillResult = (List) object;
                ((StateFlowHolder) binding.itemCountState).setValue(Integer.valueOf((initialFillResult == null || initialFillResult.isEmpty()) ? 0 : initialFillResult.size()));
                return unit;
        }
    }
}
