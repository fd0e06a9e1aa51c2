/*
 * Applies a given LineBreakConfig to a StaticLayout.Builder through one static method that
 * forwards the call unchanged.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class StaticLayoutBuilderHelper {
    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
