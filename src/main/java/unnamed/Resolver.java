/*
 * Turns a font request into a loaded result of unspecified type.
 */
package unnamed;

import androidx.core.provider.FontRequest;

public interface Resolver {
    Object resolve(FontRequest fontRequest);
}
