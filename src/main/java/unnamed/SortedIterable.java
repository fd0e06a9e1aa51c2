/*
 * An Iterable that also exposes a Comparator through comparator().
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
