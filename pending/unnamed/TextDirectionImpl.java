/*
 * Sets a StaticLayout builder's text direction to the TextView's own heuristic, read by name
 * through ReflectionHelper, with FIRSTSTRONG_LTR passed as the default value.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionImpl extends StaticLayoutImpl {
    public TextDirectionImpl() {
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) ReflectionHelper.invokeOrDefault("getTextDirectionHeuristic", textView, TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
