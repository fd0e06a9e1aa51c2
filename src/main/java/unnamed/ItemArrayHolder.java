/*
 * Holds a Ticker array with an initialized flag that starts false; class initialization builds one
 * empty-array instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ItemArrayHolder {
    public final Ticker[] items;

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public ItemArrayHolder(Ticker[] items) {
        this.items = items;
    }

    static {
        new ItemArrayHolder(new Ticker[0]);
    }
}
