/*
 * Keeps an insertion-ordered map whose values are ViewModelCleaner objects. clear empties the map
 * and then calls clear on each former value. toString reports the class name, identity hash and
 * keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class ViewModelRegistry {

    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.viewModels;
        // Works on a copy so the map can be cleared before the entries are cleaned up
        Collection<ViewModelCleaner> cleaners = MapsKt.toMap(linkedHashMap).values();

        linkedHashMap.clear();
        // Cleaners run in insertion order, because the copy keeps the LinkedHashMap's ordering.
        for (ViewModelCleaner registryCleaner : cleaners) {
            registryCleaner.clear();
        }
    }

    @Override
    public final String toString() {
        String simpleName = KotlinReflection.factory.getKotlinClass(ViewModelRegistry.class).getSimpleName();
        if (simpleName == null) {
            // Fallback name used when reflection yields no simple name.
            simpleName = "ViewModelStore";
        }
        int hashCode = hashCode();
        RadixUtil.checkRadix(16);
        // The identity hash is shown as lowercase hex, so a hash of 255 prints as ff.
        String hashString = Integer.toString(hashCode, 16);
        Set keys = this.viewModels.keySet();
        char[] closingParen = {')'};
        StringBuilder joinTo = new StringBuilder();
        joinTo.append(simpleName);
        joinTo.append('@');
        joinTo.append(hashString);
        joinTo.append("(keys=");
        joinTo.append(CollectionUtils.joinToString((Iterable) keys));
        joinTo.append(closingParen);
        return joinTo.toString();
    }
}
