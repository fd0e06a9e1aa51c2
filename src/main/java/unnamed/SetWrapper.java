/*
 * Exposes a Set as a SetSource by keeping the reference it is given.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements SetSource {

    public SetWrapper(Set set) {
        this.set = set;
    }

    public final Set set;
}
