/*
 * Provides a shared instance whose map field is the immutable Collections.EMPTY_MAP.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder instance = new EmptyMapHolder();
    public final Map map;

    public EmptyMapHolder() {
        this.map = Collections.EMPTY_MAP;
    }
}
