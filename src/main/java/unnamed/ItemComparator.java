/*
 * Declares one check of whether an old and a new ListItem are equal.
 */
package unnamed;

public interface ItemComparator {
    boolean areItemsEqual(ListItem oldItem, ListItem newItem);
}
