/*
 * A ListEntry that reports item view type 4 and prints as :blank.
 */
package unnamed;

public final class BlankEntry extends ListEntry {
    @Override
    public final int getItemViewType() {
        return 4;
    }

    @Override
    public final String toString() {
        return ":blank";
    }
}
