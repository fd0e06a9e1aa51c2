/*
 * Subclass of EventReporter whose constructors only pass their argument through to it.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class BaseSerializer extends EventReporter {
    public BaseSerializer() {
    }

    public BaseSerializer(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
