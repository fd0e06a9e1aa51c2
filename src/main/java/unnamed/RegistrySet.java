/*
 * Exposes one process-wide mutable HashSet through a static field.
 */
package unnamed;

import java.util.HashSet;

public final class RegistrySet {
    public static final HashSet registry = new HashSet<>();
}
