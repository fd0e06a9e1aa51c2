/*
 * Base listener whose onEvent, onItems and getValue each throw a NullPointerException through
 * throw null; subclasses must implement start and stop.
 */
package unnamed;

import java.util.List;

public abstract class AbstractListener {
    public void onEvent(Event event) {
        throw null;
    }

    public void onItems(List list) {
        throw null;
    }

    public Object getValue() {
        throw null;
    }

    public abstract void start();

    public abstract void stop();
}
