package unnamed;

/**
 * Told when an item changes and asked whether an item is expanded.
 */
public interface ItemStateListener {
    void onItemChanged(ChipGroupState pair, boolean value);

    boolean isItemExpanded(ChipGroupState pair);
}
